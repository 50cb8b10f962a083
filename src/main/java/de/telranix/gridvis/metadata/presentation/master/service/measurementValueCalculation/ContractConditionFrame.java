/*
 * Pairs one contract condition with the time span it applies to. Start and end are read from that
 * span, and the fixed-rate tariff price lookup is handed on to the wrapped condition.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyContractConditionWrapper;

import java.time.ZonedDateTime;
import java.util.Optional;

public class ContractConditionFrame {

    private final ZonedDateTimeInterval conditionInterval;
    private final EnergyContractConditionWrapper contractConditionWrapper;

    public ContractConditionFrame(
            ZonedDateTimeInterval contractInterval,
            EnergyContractConditionWrapper contractConditionWrapper
    ) {
        this.conditionInterval = contractInterval;
        this.contractConditionWrapper = contractConditionWrapper;
    }

    public ZonedDateTime getStart() {
        return conditionInterval.getStart();
    }

    public ZonedDateTime getEnd() {
        return conditionInterval.getEnd();
    }

    public EnergyContractConditionWrapper getContractConditionWrapper() {
        return contractConditionWrapper;
    }

    /**
     * Returns exactly the Optional the wrapper gives, with no caching, so every call asks the
     * wrapper again.
     */
    public Optional<Double> getFixedRateTariffPrice() {
        return contractConditionWrapper.getFixedRateTariffPrice();
    }
}
