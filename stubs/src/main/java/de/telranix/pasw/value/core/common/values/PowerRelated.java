// Stand-in for the GridVis platform: well-known PowerRelated values; each names an entry of values.csv.
package de.telranix.pasw.value.core.common.values;

import de.telranix.pasw.value.core.api.lightweight.IValueToken;

public enum PowerRelated implements IValueToken {
    CosPhi("CosPhi");

    private final String name;

    PowerRelated(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
