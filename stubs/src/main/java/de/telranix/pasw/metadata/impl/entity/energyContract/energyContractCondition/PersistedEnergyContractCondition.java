// Stand-in for the GridVis platform: a stored energy contract condition; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.energyContract.energyContractCondition;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;

import java.util.Optional;
import java.util.UUID;

public record PersistedEnergyContractCondition(String id, String energyContractId, String effectiveFrom, Optional<Double> carbonDioxideEmissionFactor, Optional<Double> carbonDioxidePricePerTon, Optional<Double> conversionFactor, Optional<Double> netCalorificValue, Optional<String> netCalorificValueBaseUnitId, Optional<Double> grossCalorificValue, Optional<String> grossCalorificValueBaseUnitId, Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission, Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent, Optional<String> contractPartnerName, Optional<String> customerNumber, Optional<Integer> contractPeriodMonths, Optional<Double> fixedRateTariffPrice, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedEnergyContractCondition {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String energyContractId;
        private String effectiveFrom;
        private Optional<Double> carbonDioxideEmissionFactor = Optional.empty();
        private Optional<Double> carbonDioxidePricePerTon = Optional.empty();
        private Optional<Double> conversionFactor = Optional.empty();
        private Optional<Double> netCalorificValue = Optional.empty();
        private Optional<String> netCalorificValueBaseUnitId = Optional.empty();
        private Optional<Double> grossCalorificValue = Optional.empty();
        private Optional<String> grossCalorificValueBaseUnitId = Optional.empty();
        private Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission = Optional.empty();
        private Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent = Optional.empty();
        private Optional<String> contractPartnerName = Optional.empty();
        private Optional<String> customerNumber = Optional.empty();
        private Optional<Integer> contractPeriodMonths = Optional.empty();
        private Optional<Double> fixedRateTariffPrice = Optional.empty();
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedEnergyContractCondition instance) {
            return id(instance.id()).energyContractId(instance.energyContractId()).effectiveFrom(instance.effectiveFrom()).carbonDioxideEmissionFactor(instance.carbonDioxideEmissionFactor()).carbonDioxidePricePerTon(instance.carbonDioxidePricePerTon()).conversionFactor(instance.conversionFactor()).netCalorificValue(instance.netCalorificValue()).netCalorificValueBaseUnitId(instance.netCalorificValueBaseUnitId()).grossCalorificValue(instance.grossCalorificValue()).grossCalorificValueBaseUnitId(instance.grossCalorificValueBaseUnitId()).shouldUseGrossCalorificValueForCarbonEmission(instance.shouldUseGrossCalorificValueForCarbonEmission()).shouldUseGrossCalorificValueForEnergyEquivalent(instance.shouldUseGrossCalorificValueForEnergyEquivalent()).contractPartnerName(instance.contractPartnerName()).customerNumber(instance.customerNumber()).contractPeriodMonths(instance.contractPeriodMonths()).fixedRateTariffPrice(instance.fixedRateTariffPrice()).createdByUserId(instance.createdByUserId()).createdAt(instance.createdAt()).lastUpdatedAt(instance.lastUpdatedAt());
        }

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder energyContractId(final String energyContractId) {
            this.energyContractId = energyContractId;
            return this;
        }

        public Builder effectiveFrom(final String effectiveFrom) {
            this.effectiveFrom = effectiveFrom;
            return this;
        }

        public Builder carbonDioxideEmissionFactor(final Double carbonDioxideEmissionFactor) {
            return carbonDioxideEmissionFactor(Optional.of(carbonDioxideEmissionFactor));
        }

        public Builder carbonDioxideEmissionFactor(final Optional<Double> carbonDioxideEmissionFactor) {
            this.carbonDioxideEmissionFactor = carbonDioxideEmissionFactor;
            return this;
        }

        public Builder carbonDioxidePricePerTon(final Double carbonDioxidePricePerTon) {
            return carbonDioxidePricePerTon(Optional.of(carbonDioxidePricePerTon));
        }

        public Builder carbonDioxidePricePerTon(final Optional<Double> carbonDioxidePricePerTon) {
            this.carbonDioxidePricePerTon = carbonDioxidePricePerTon;
            return this;
        }

        public Builder conversionFactor(final Double conversionFactor) {
            return conversionFactor(Optional.of(conversionFactor));
        }

        public Builder conversionFactor(final Optional<Double> conversionFactor) {
            this.conversionFactor = conversionFactor;
            return this;
        }

        public Builder netCalorificValue(final Double netCalorificValue) {
            return netCalorificValue(Optional.of(netCalorificValue));
        }

        public Builder netCalorificValue(final Optional<Double> netCalorificValue) {
            this.netCalorificValue = netCalorificValue;
            return this;
        }

        public Builder netCalorificValueBaseUnitId(final String netCalorificValueBaseUnitId) {
            return netCalorificValueBaseUnitId(Optional.of(netCalorificValueBaseUnitId));
        }

        public Builder netCalorificValueBaseUnitId(final Optional<String> netCalorificValueBaseUnitId) {
            this.netCalorificValueBaseUnitId = netCalorificValueBaseUnitId;
            return this;
        }

        public Builder grossCalorificValue(final Double grossCalorificValue) {
            return grossCalorificValue(Optional.of(grossCalorificValue));
        }

        public Builder grossCalorificValue(final Optional<Double> grossCalorificValue) {
            this.grossCalorificValue = grossCalorificValue;
            return this;
        }

        public Builder grossCalorificValueBaseUnitId(final String grossCalorificValueBaseUnitId) {
            return grossCalorificValueBaseUnitId(Optional.of(grossCalorificValueBaseUnitId));
        }

        public Builder grossCalorificValueBaseUnitId(final Optional<String> grossCalorificValueBaseUnitId) {
            this.grossCalorificValueBaseUnitId = grossCalorificValueBaseUnitId;
            return this;
        }

        public Builder shouldUseGrossCalorificValueForCarbonEmission(final Boolean shouldUseGrossCalorificValueForCarbonEmission) {
            return shouldUseGrossCalorificValueForCarbonEmission(Optional.of(shouldUseGrossCalorificValueForCarbonEmission));
        }

        public Builder shouldUseGrossCalorificValueForCarbonEmission(final Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission) {
            this.shouldUseGrossCalorificValueForCarbonEmission = shouldUseGrossCalorificValueForCarbonEmission;
            return this;
        }

        public Builder shouldUseGrossCalorificValueForEnergyEquivalent(final Boolean shouldUseGrossCalorificValueForEnergyEquivalent) {
            return shouldUseGrossCalorificValueForEnergyEquivalent(Optional.of(shouldUseGrossCalorificValueForEnergyEquivalent));
        }

        public Builder shouldUseGrossCalorificValueForEnergyEquivalent(final Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent) {
            this.shouldUseGrossCalorificValueForEnergyEquivalent = shouldUseGrossCalorificValueForEnergyEquivalent;
            return this;
        }

        public Builder contractPartnerName(final String contractPartnerName) {
            return contractPartnerName(Optional.of(contractPartnerName));
        }

        public Builder contractPartnerName(final Optional<String> contractPartnerName) {
            this.contractPartnerName = contractPartnerName;
            return this;
        }

        public Builder customerNumber(final String customerNumber) {
            return customerNumber(Optional.of(customerNumber));
        }

        public Builder customerNumber(final Optional<String> customerNumber) {
            this.customerNumber = customerNumber;
            return this;
        }

        public Builder contractPeriodMonths(final Integer contractPeriodMonths) {
            return contractPeriodMonths(Optional.of(contractPeriodMonths));
        }

        public Builder contractPeriodMonths(final Optional<Integer> contractPeriodMonths) {
            this.contractPeriodMonths = contractPeriodMonths;
            return this;
        }

        public Builder fixedRateTariffPrice(final Double fixedRateTariffPrice) {
            return fixedRateTariffPrice(Optional.of(fixedRateTariffPrice));
        }

        public Builder fixedRateTariffPrice(final Optional<Double> fixedRateTariffPrice) {
            this.fixedRateTariffPrice = fixedRateTariffPrice;
            return this;
        }

        public Builder createdByUserId(final String createdByUserId) {
            this.createdByUserId = createdByUserId;
            return this;
        }

        public Builder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder lastUpdatedAt(final String lastUpdatedAt) {
            return lastUpdatedAt(Optional.of(lastUpdatedAt));
        }

        public Builder lastUpdatedAt(final Optional<String> lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
            return this;
        }

        public PersistedEnergyContractCondition build() {
            return new PersistedEnergyContractCondition(id, energyContractId, effectiveFrom, carbonDioxideEmissionFactor, carbonDioxidePricePerTon, conversionFactor, netCalorificValue, netCalorificValueBaseUnitId, grossCalorificValue, grossCalorificValueBaseUnitId, shouldUseGrossCalorificValueForCarbonEmission, shouldUseGrossCalorificValueForEnergyEquivalent, contractPartnerName, customerNumber, contractPeriodMonths, fixedRateTariffPrice, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
