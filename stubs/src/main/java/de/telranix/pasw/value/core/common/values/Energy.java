// Stand-in for the GridVis platform: well-known Energy values; each names an entry of values.csv.
package de.telranix.pasw.value.core.common.values;

import de.telranix.pasw.value.core.api.lightweight.IValueToken;

public enum Energy implements IValueToken {
    ActiveEnergyConsumed("ActiveEnergyConsumed"), ActiveEnergySupplied("ActiveEnergySupplied"), ActiveEnergy("ActiveEnergy"), ApparentEnergy("ApparentEnergy"), ReactiveEnergy("ReactiveEnergy");

    private final String name;

    Energy(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
