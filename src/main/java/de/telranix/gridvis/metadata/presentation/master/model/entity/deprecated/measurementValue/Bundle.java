/*
 * Supplies localized labels for the measurement value tree through NetBeans NbBundle. Each
 * accessor fetches one message by key from this package's resource bundle.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue;

import org.openide.util.NbBundle;

class Bundle {

    static String EMeasurementTree_AllValues() {
        return NbBundle.getMessage(Bundle.class, "EMeasurementTree.AllValues");
    }

    static String EMeasurementTree_EnergySources() {
        return NbBundle.getMessage(Bundle.class, "EMeasurementTree.EnergySources");
    }

    static String EMeasurementTree_MeasurementValues() {
        return NbBundle.getMessage(Bundle.class, "EMeasurementTree.MeasurementValues");
    }

    static String EMeasurementTree_Values() {
        return NbBundle.getMessage(Bundle.class, "EMeasurementTree.Values");
    }

    /**
     * Private constructor, since only the static accessors are used.
     */
    private Bundle() {
    }
}
