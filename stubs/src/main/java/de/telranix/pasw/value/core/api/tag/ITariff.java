// Stand-in for the GridVis platform: the tariff tag of a measurement value; index 0 is the total.
package de.telranix.pasw.value.core.api.tag;

public interface ITariff extends ITag {

    int getIndex();
}
