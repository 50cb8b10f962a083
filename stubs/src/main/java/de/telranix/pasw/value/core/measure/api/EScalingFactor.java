// Stand-in for the GridVis platform: the scaling factors of a measurement value.
package de.telranix.pasw.value.core.measure.api;

public enum EScalingFactor {
    MILLI, NONE, KILO, MEGA
}
