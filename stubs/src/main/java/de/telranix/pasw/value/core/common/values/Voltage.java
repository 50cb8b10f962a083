// Stand-in for the GridVis platform: well-known Voltage values; each names an entry of values.csv.
package de.telranix.pasw.value.core.common.values;

import de.telranix.pasw.value.core.api.lightweight.IValueToken;

public enum Voltage implements IValueToken {
    Effective("Voltage"), TotalHarmonicDisturbation_U("THD_U");

    private final String name;

    Voltage(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
