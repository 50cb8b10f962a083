// Stand-in for the GridVis platform: well-known Current values; each names an entry of values.csv.
package de.telranix.pasw.value.core.common.values;

import de.telranix.pasw.value.core.api.lightweight.IValueToken;

public enum Current implements IValueToken {
    Effective("Current"), TotalHarmonicDisturbation_I("THD_I");

    private final String name;

    Current(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
