// Stand-in for the GridVis platform: the legacy types (phases) of measurement values.
package de.telranix.pasw.value.core.legacy.api;

public enum Types {
    L1, L2, L3, L4, L5, L6, SUM13, SUM14, L1L3, L2L1, L3L2;

    public static Types valueOfFixed(final String name) {
        return valueOf(name);
    }
}
