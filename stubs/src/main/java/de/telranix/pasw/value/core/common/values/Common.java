// Stand-in for the GridVis platform: well-known Common values; each names an entry of values.csv.
package de.telranix.pasw.value.core.common.values;

import de.telranix.pasw.value.core.api.lightweight.IValueToken;

public enum Common implements IValueToken {
    Powerfactor("PowerFactor");

    private final String name;

    Common(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
