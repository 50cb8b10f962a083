package de.telranix.gridvis.metadata.presentation.master.repository.unit.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class that holds information about possible reference units in energy contracts.
 */
public class PersistedEnergyContractReferenceUnit {

    /**
     * All possible reference units in energy contracts.
     */
    private static Map<String, PersistedEnergyContractReferenceUnit> allUnits;
    /**
     * Type IDs are the prefix of every unit ID and the values that forTypeId compares against.
     */
    private static final String UNITTYPEVOLUME = "Volume";
    private static final String UNITTYPEMASS = "Mass";
    private static final String UNITTYPEENERGY = "Energy";
    private final String id;
    private final String typeId;
    private final String symbol;
    private final String name;
    /**
     * Each type has exactly one SI base unit. It is the one created with factor 1.
     */
    private final boolean isSIBaseUnit;
    /**
     * Multiply a value in this unit by the factor to get the base unit of its type. For example, 3
     * kWh × 1000 = 3000 Wh, and 2 l × 0.001 = 0.002 m^3.
     */
    private final double siBaseUnitFactor;

    /**
     * Gets the units.
     *
     * @return the units.
     */
    public static synchronized Map<String, PersistedEnergyContractReferenceUnit> getUnitMap() {
        // The method is static synchronized, so concurrent first callers build the map only once.
        // Later calls return the same instance.
        if (allUnits == null) {
            allUnits = genAllUnits();
        }
        return allUnits;
    }

    /**
     * Gets all units.
     *
     * @return the units as map.
     */
    private static Map<String, PersistedEnergyContractReferenceUnit> genAllUnits() {
        // Entries are keyed by getId(). A unit added later with the same type and symbol silently
        // replaces the earlier one.
        Map<String, PersistedEnergyContractReferenceUnit> map = new HashMap<>();

        // volume units
        PersistedEnergyContractReferenceUnit unit = new PersistedEnergyContractReferenceUnit(UNITTYPEVOLUME, "m^3", "cubic metre", true, 1);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEVOLUME, "l", "litre", false, 0.001);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEVOLUME, "US liq.gal", "US liquid gallon", false, 0.003785411784);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEVOLUME, "Imp.gal", "Imperial gallon", false, 0.00454609);
        map.put(unit.getId(), unit);

        // mass units
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEMASS, "kg", "kilogram", true, 1);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEMASS, "g", "gram", false, 0.001);
        map.put(unit.getId(), unit);
        // 1 t = 1000 kg, so the factor is above 1 here, unlike the smaller units.
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEMASS, "t", "metric ton", false, 1_000);
        map.put(unit.getId(), unit);

        // energy units
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEENERGY, "Wh", "watt hour", true, 1);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEENERGY, "kWh", "kilowatt hour", false, 1_000);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEENERGY, "MWh", "megawatt hour", false, 1_000_000);
        map.put(unit.getId(), unit);
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEENERGY, "GWh", "gigawatt hour", false, 1_000_000_000);
        map.put(unit.getId(), unit);
        // The L suffix is required because 1_000_000_000_000 exceeds the int range. 1_000_000_000
        // on the GWh line still fits in an int.
        unit = new PersistedEnergyContractReferenceUnit(UNITTYPEENERGY, "TWh", "terawatt hour", false, 1_000_000_000_000L);
        map.put(unit.getId(), unit);

        // The map is wrapped as unmodifiable, so users of getUnitMap cannot add or remove units.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Constructor with specific properties.
     *
     * @param typeId - the type ID of the wanted {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}.
     * @param symbol - the symbol of the unit.
     * @param name - the name of the unit.
     * @param isSIBaseUnit - true, if the unit is the SI base.
     * @param SIBaseUnitFactor - the SI base factor.
     */
    PersistedEnergyContractReferenceUnit(final String typeId, final String symbol, final String name, final boolean isSIBaseUnit,
            final double SIBaseUnitFactor) {
        // Symbols are used as they are, with spaces and dots, e.g. "Volume:US liq.gal".
        this.id = String.format("%s:%s", typeId, symbol);
        this.typeId = typeId;
        this.symbol = symbol;
        this.name = name;
        this.isSIBaseUnit = isSIBaseUnit;
        this.siBaseUnitFactor = SIBaseUnitFactor;
    }

    /**
     * Gets the ID.
     *
     * @return the ID consisting of "{typeId}:{symbol}".
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the type ID.
     *
     * @return the type ID ("Energy", "Mass", "Volume").
     */
    public String getTypeId() {
        return typeId;
    }

    /**
     * Gets the symbol.
     *
     * @return the symbol.
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Gets the name.
     *
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * Checks if this unit is the SI base.
     *
     * @return true if this unit is the SI base.
     */
    public boolean isSIBaseUnit() {
        return isSIBaseUnit;
    }

    /**
     * Gets to the SI base factor.
     *
     * @return the SI base factor.
     */
    public double getSiBaseUnitFactor() {
        return siBaseUnitFactor;
    }

}
