// Stand-in for the GridVis platform: the scaling factors of a measurement value, each with its factor and SI prefix.
package de.telranix.pasw.value.core.measure.api;

public enum EScalingFactor {
    MILLI(0.001, "m"), NONE(1, ""), KILO(1_000, "k"), MEGA(1_000_000, "M");

    private final double factor;
    private final String siPrefix;

    EScalingFactor(final double factor, final String siPrefix) {
        this.factor = factor;
        this.siPrefix = siPrefix;
    }

    public double getFactor() {
        return factor;
    }

    public String getSiPrefix() {
        return siPrefix;
    }
}
