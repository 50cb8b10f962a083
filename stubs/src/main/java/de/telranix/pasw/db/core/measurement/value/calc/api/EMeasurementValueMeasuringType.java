// Stand-in for the GridVis platform: how a measurement value is measured.
package de.telranix.pasw.db.core.measurement.value.calc.api;

public enum EMeasurementValueMeasuringType {
    ENERGY_CONSUMPTION, ENERGY_COUNTER_READING, AVG, MIN, MAX, CARBON_DIOXIDE_EMISSION, ENERGY_EQUIVALENT, ENERGY_COST,
    CARBON_DIOXIDE_EMISSION_COST
}
