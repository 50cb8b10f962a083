// Stand-in for the GridVis platform: how the energy of a measurement value is calculated.
package de.telranix.pasw.value.core.api.tag;

public interface IEnergyCalcMode extends ITag {

    enum Mode {
        Avg, Counter, Interval
    }

    Mode getMode();
}
