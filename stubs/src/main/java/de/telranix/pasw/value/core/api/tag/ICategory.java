// Stand-in for the GridVis platform: the category tag of a measurement value (power, consumption, energysources, devicedefined...).
package de.telranix.pasw.value.core.api.tag;

public interface ICategory extends ITag {

    String getName();
}
