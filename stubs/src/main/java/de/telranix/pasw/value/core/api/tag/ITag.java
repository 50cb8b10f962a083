// Stand-in for the GridVis platform: a tag of a measurement value.
package de.telranix.pasw.value.core.api.tag;

public interface ITag {
}
