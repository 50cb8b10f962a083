// Stand-in for the GridVis platform: well-known Power values; each names an entry of values.csv.
package de.telranix.pasw.value.core.common.values;

import de.telranix.pasw.value.core.api.lightweight.IValueToken;

public enum Power implements IValueToken {
    Active("PowerActive"), Reactivefund("PowerReactivefund"), Apparent("PowerApparent");

    private final String name;

    Power(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
