/*
 * Maps each medium type argument to the category text that the list query checks on a medium's
 * values.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query;

public enum EMediumType {
    ENERGY_SOURCE("energysources"),
    AUXILIARY_MATERIAL("auxiliarymaterials");

    public final String toCategory;

    private EMediumType(String toCategory) {
        this.toCategory = toCategory;
    }
}
