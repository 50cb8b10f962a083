// Stand-in for the GridVis platform: the units of the legacy measurement values, deduced from their unit symbol.
package de.telranix.pasw.value.core.legacy.api;

import java.util.Arrays;

public enum ScientificUnitSymbol {
    UNKNOWN(null), NO_UNIT(""), PERCENT("%"), PARTS_PER_MILLION("ppm"), SECONDS("s"), MILLI_SECONDS("ms"), MILLI_AMPERE("mA"),
    MILLI_BAR("mbar"), KILO_WATT("kW"), KILO_WATT_HOUR("kWh"), KILO_GRAMS("kg"), AMPERE("A"), HERTZ("Hz"), OHM("Ω"), VOLT("V"),
    WATT("W"), WATT_HOUR("Wh"), BAR("bar"), VOLT_AMPERE("VA"), VOLT_AMPERE_HOUR("VAh"), VOLT_AMPERE_REACTIVE("var"),
    VOLT_AMPERE_REACTIVE_HOUR("varh"), KELVIN("K"), DEGREE_PHASE_SHIFT("°"), DEGREE_TEMPERATURE_CELSIUS("°C"),
    DEGREE_TEMPERATURE_FAHRENHEIT("°F"), METER("m"), SQUARE_METER("m²"), CUBIC_METER("m³"), CUBIC_METER_PER_HOUR("m³/h"),
    NEWTON_TIMES_CUBIC_METRES("Nm³"), NEWTON_TIMES_CUBIC_METRES_PER_HOUR("Nm³/h"), LITRE("l"), LITRE_PER_HOUR("l/h"), GRAMS("g"),
    GRAMS_PER_HOUR("g/h"), TONS("t"), TONS_PER_HOUR("t/h"), IMPERIAL_GALLON("gal (UK)"), US_LIQUID_GALLON("gal (US)");

    private final String symbol;

    ScientificUnitSymbol(final String symbol) {
        this.symbol = symbol;
    }

    public static ScientificUnitSymbol deduceUnit(final Values values) {
        return Arrays.stream(values()).filter(u -> values.getUnit().equals(u.symbol)).findFirst().orElse(UNKNOWN);
    }
}
