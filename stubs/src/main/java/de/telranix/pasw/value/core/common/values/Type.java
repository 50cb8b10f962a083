// Stand-in for the GridVis platform: the phase types of a measurement value.
package de.telranix.pasw.value.core.common.values;

public enum Type {
    L1, L2, L3, L4, L5, L6, SUM13, SUM14, L1L3, L2L1, L3L2
}
