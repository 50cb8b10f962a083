// Stand-in for the GridVis platform: the type tag of a measurement value (phase L1, L2, sum...).
package de.telranix.pasw.value.core.api.tag;

public interface IType extends ITag {

    String getName();
}
