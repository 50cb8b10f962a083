package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ICategory;

/**
 * Helper class to simplify working with {@link IValue}'s. This utility class checks if an iValues has a category
 * filtered by using {@link ICategory}.
 */
public class MeasurementValueTypeCategoryTagHelper {

    private MeasurementValueTypeCategoryTagHelper() {}

    /**
     * Checks the {@link IValue} has a given category.
     *
     * @param ival iValue
     * @param categoryName e.g. "power", "waveform", "devicedefined", "energysources", "auxiliarymaterials", "nondeducibleunit" etc.
     * @return true if the iValue has the category, false if not. (false if iValue has no iCategory)
     */
    public static boolean hasCategory(final IValue ival, final String categoryName) {
        // Category names are compared exactly, so case matters. One matching category among
        // several is enough.
        return ival.lookupAll(ICategory.class).stream().anyMatch(c -> c.getName().equals(categoryName));
    }

    /**
     * Checks the {@link IValue} has not a given category.
     *
     * @param ival iValue
     * @param categoryName e.g. "power", "waveform", "devicedefined", "energysources", "auxiliarymaterials", "nondeducibleunit" etc.
     * @return true if the iValue does not have the category, false if it has. (true if iValue has no iCategory)
     */
    static boolean hasNotCategory(final IValue ival, final String categoryName) {
        // This is the exact complement of hasCategory. It is package-private, so only code in this
        // package calls it.
        return ival.lookupAll(ICategory.class).stream().noneMatch(c -> c.getName().equals(categoryName));
    }

}
