/*
 * Names the nodes of the measurement value tree, each tied to a localized label from Bundle. Both
 * getDisplayName and toString return that label.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue;

import java.util.function.Supplier;

public enum EMeasurementValueTreeNode {
    Default(Bundle::EMeasurementTree_Values),
    MeasurementValues(Bundle::EMeasurementTree_MeasurementValues),
    EnergyValues(Bundle::EMeasurementTree_EnergySources),
    AllValues(Bundle::EMeasurementTree_AllValues);

    /**
     * The label is fetched on each call rather than stored when the enum is initialized.
     */
    private final Supplier<String> m_Translation;

    private EMeasurementValueTreeNode(final Supplier<String> translation) {
        m_Translation = translation;
    }

    public String getDisplayName() {
        return m_Translation.get();
    }

    /**
     * Returns the localized label rather than the constant name, so anything that renders the enum
     * as text shows the label.
     */
    @Override
    public String toString() {
        return m_Translation.get();
    }

}
