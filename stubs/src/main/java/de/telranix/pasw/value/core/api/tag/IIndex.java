// Stand-in for the GridVis platform: the index tag of a measurement value (harmonic number, channel...).
package de.telranix.pasw.value.core.api.tag;

public interface IIndex extends ITag {

    int getIndex();
}
