/*
 * Holds one shared, lazily built lookup that maps each stored value identifier to the medium
 * identifier it belongs to, and answers queries in both directions. The first getInstance call
 * builds the instance from the fixed table in genInstance, and every later call returns that same
 * object. Lookups from value to medium are a single map get, while lookups from medium to values
 * scan every entry. The table is wrapped unmodifiable before the constructor stores it, so no
 * method here can change it after construction.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium.data;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class PersistedMediumValues {
    /**
     * Stays null until the first getInstance call. Because the field is private and only
     * getInstance touches it, the synchronized method is the only place it is read or written.
     */
    private static PersistedMediumValues INSTANCE;

    /**
     * Key is a value identifier and value is a medium identifier. Keys are unique, but many keys
     * share one medium, so this is a many-to-one table. Reverse queries have to search it, because
     * it holds no inverse index.
     */
    private final Map<String, String> valueId2MediumId;

    /**
     * Private, so genInstance is the only way to build one. The map is stored as passed, without a
     * further copy, so it must already be in its final, unmodifiable form.
     */
    private PersistedMediumValues(final Map<String, String> valueId2MediumId) {
        this.valueId2MediumId = valueId2MediumId;
    }

    /**
     * Synchronizing makes the null check and the assignment one atomic step, so concurrent first
     * callers cannot build two instances. The cost is that every call takes the class lock, even
     * after the instance exists.
     */
    public static synchronized PersistedMediumValues getInstance() {
        if (INSTANCE == null) {
            INSTANCE = genInstance();
        }
        return INSTANCE;
    }

    /**
     * Walks every entry and keeps the keys whose medium equals the argument, so the cost grows
     * with the table size. For "Cooling" the result is {"Cooling", "Cooling_Intvl"}, and an
     * unknown medium gives an empty set rather than an error. Because equals is called on the
     * argument against a table that is never empty, a null mediumId throws NullPointerException.
     * The result is an unmodifiable set with no defined order.
     */
    public Collection<String> valuesOfMediumId(final String mediumId) {
        return valueId2MediumId.entrySet().stream() //
            .filter(it -> mediumId.equals(it.getValue())) //
            .map(Map.Entry::getKey) //
            .collect(Collectors.toUnmodifiableSet());
    }

    /**
     * A single hash lookup. An unknown value gives an empty Optional instead of null; for example,
     * "Diesel_l_Intvl" gives Optional.of("Diesel") and "Diesel_x" gives Optional.empty().
     */
    public Optional<String> mediumIdOfValue(final String value) {
        return Optional.ofNullable(valueId2MediumId.get(value));
    }

    /**
     * Returns the key set of the unmodifiable map as a live view, not a copy, so any attempt to
     * remove through it throws UnsupportedOperationException.
     */
    public Collection<String> values() {
        return valueId2MediumId.keySet();
    }

    /**
     * Set.copyOf removes the duplicates among the map values. The eight Diesel entries, for
     * example, add just one "Diesel" to the result. The returned set is an immutable snapshot with
     * no defined order.
     */
    public Collection<String> mediumIds() {
        return Set.copyOf(valueId2MediumId.values());
    }

    /**
     * Builds the whole table in one pass. Each base value identifier is paired with an "_Intvl"
     * variant that maps to the same medium, so mediumIdOfValue returns one medium for both forms.
     * A repeated key would silently replace the earlier put, because HashMap keeps only the last
     * mapping per key. The order of the puts has no effect on lookups.
     */
    private static PersistedMediumValues genInstance() {
        final var valueId2MediumId = new HashMap<String, String>();
        // For these two media the bare value identifier equals the medium identifier, so
        // valuesOfMediumId("ActiveEnergyConsumed") returns the key itself plus its "_Intvl" twin.
        valueId2MediumId.put("ActiveEnergyConsumed", "ActiveEnergyConsumed");
        valueId2MediumId.put("ActiveEnergyConsumed_Intvl", "ActiveEnergyConsumed");
        valueId2MediumId.put("ActiveEnergySupplied", "ActiveEnergySupplied");
        valueId2MediumId.put("ActiveEnergySupplied_Intvl", "ActiveEnergySupplied");
        // From here on, most media have several keys that share a prefix and differ only in
        // suffix. valuesOfMediumId("Biodiesel") returns all eight Biodiesel keys.
        valueId2MediumId.put("Biodiesel_G_UK", "Biodiesel");
        valueId2MediumId.put("Biodiesel_G_UK_Intvl", "Biodiesel");
        valueId2MediumId.put("Biodiesel_G_US", "Biodiesel");
        valueId2MediumId.put("Biodiesel_G_US_Intvl", "Biodiesel");
        valueId2MediumId.put("Biodiesel_l", "Biodiesel");
        valueId2MediumId.put("Biodiesel_l_Intvl", "Biodiesel");
        valueId2MediumId.put("Biodiesel_Wh", "Biodiesel");
        valueId2MediumId.put("Biodiesel_Wh_Intvl", "Biodiesel");
        valueId2MediumId.put("Bioethanol_G_UK", "Bioethanol");
        valueId2MediumId.put("Bioethanol_G_UK_Intvl", "Bioethanol");
        valueId2MediumId.put("Bioethanol_G_US", "Bioethanol");
        valueId2MediumId.put("Bioethanol_G_US_Intvl", "Bioethanol");
        valueId2MediumId.put("Bioethanol_l", "Bioethanol");
        valueId2MediumId.put("Bioethanol_l_Intvl", "Bioethanol");
        valueId2MediumId.put("Bioethanol_Wh", "Bioethanol");
        valueId2MediumId.put("Bioethanol_Wh_Intvl", "Bioethanol");
        valueId2MediumId.put("Diesel_G_UK", "Diesel");
        valueId2MediumId.put("Diesel_G_UK_Intvl", "Diesel");
        valueId2MediumId.put("Diesel_G_US", "Diesel");
        valueId2MediumId.put("Diesel_G_US_Intvl", "Diesel");
        valueId2MediumId.put("Diesel_l", "Diesel");
        valueId2MediumId.put("Diesel_l_Intvl", "Diesel");
        valueId2MediumId.put("Diesel_Wh", "Diesel");
        valueId2MediumId.put("Diesel_Wh_Intvl", "Diesel");
        valueId2MediumId.put("Ethanol_G_UK", "Ethanol");
        valueId2MediumId.put("Ethanol_G_UK_Intvl", "Ethanol");
        valueId2MediumId.put("Ethanol_G_US", "Ethanol");
        valueId2MediumId.put("Ethanol_G_US_Intvl", "Ethanol");
        valueId2MediumId.put("Ethanol_l", "Ethanol");
        valueId2MediumId.put("Ethanol_l_Intvl", "Ethanol");
        valueId2MediumId.put("Ethanol_Wh", "Ethanol");
        valueId2MediumId.put("Ethanol_Wh_Intvl", "Ethanol");
        valueId2MediumId.put("Fuel_G_UK", "Fuel");
        valueId2MediumId.put("Fuel_G_UK_Intvl", "Fuel");
        valueId2MediumId.put("Fuel_G_US", "Fuel");
        valueId2MediumId.put("Fuel_G_US_Intvl", "Fuel");
        valueId2MediumId.put("Fuel_l", "Fuel");
        valueId2MediumId.put("Fuel_l_Intvl", "Fuel");
        valueId2MediumId.put("Fuel_Wh", "Fuel");
        valueId2MediumId.put("Fuel_Wh_Intvl", "Fuel");
        valueId2MediumId.put("Gasoline_G_UK", "Gasoline");
        valueId2MediumId.put("Gasoline_G_UK_Intvl", "Gasoline");
        valueId2MediumId.put("Gasoline_G_US", "Gasoline");
        valueId2MediumId.put("Gasoline_G_US_Intvl", "Gasoline");
        valueId2MediumId.put("Gasoline_l", "Gasoline");
        valueId2MediumId.put("Gasoline_l_Intvl", "Gasoline");
        valueId2MediumId.put("Gasoline_Wh", "Gasoline");
        valueId2MediumId.put("Gasoline_Wh_Intvl", "Gasoline");
        valueId2MediumId.put("Kerosene_G_UK", "Kerosene");
        valueId2MediumId.put("Kerosene_G_UK_Intvl", "Kerosene");
        valueId2MediumId.put("Kerosene_G_US", "Kerosene");
        valueId2MediumId.put("Kerosene_G_US_Intvl", "Kerosene");
        valueId2MediumId.put("Kerosene_l", "Kerosene");
        valueId2MediumId.put("Kerosene_l_Intvl", "Kerosene");
        valueId2MediumId.put("Kerosene_Wh", "Kerosene");
        valueId2MediumId.put("Kerosene_Wh_Intvl", "Kerosene");
        valueId2MediumId.put("Biogas_m3", "Biogas");
        valueId2MediumId.put("Biogas_m3_Intvl", "Biogas");
        valueId2MediumId.put("Biogas_Wh", "Biogas");
        valueId2MediumId.put("Biogas_Wh_Intvl", "Biogas");
        // Gas collects keys under two different prefixes: "Gas_" and "GasConsumption_". A reverse
        // lookup by "Gas" returns six keys, so the medium cannot be rebuilt by cutting the suffix
        // off a key.
        valueId2MediumId.put("Gas_Wh", "Gas");
        valueId2MediumId.put("Gas_Wh_Intvl", "Gas");
        valueId2MediumId.put("GasConsumption_l", "Gas");
        valueId2MediumId.put("GasConsumption_l_Intvl", "Gas");
        valueId2MediumId.put("GasConsumption_m3", "Gas");
        valueId2MediumId.put("GasConsumption_m3_Intvl", "Gas");
        valueId2MediumId.put("LiquidGas_G_UK", "LiquidGas");
        valueId2MediumId.put("LiquidGas_G_UK_Intvl", "LiquidGas");
        valueId2MediumId.put("LiquidGas_G_US", "LiquidGas");
        valueId2MediumId.put("LiquidGas_G_US_Intvl", "LiquidGas");
        valueId2MediumId.put("LiquidGas_kg", "LiquidGas");
        valueId2MediumId.put("LiquidGas_kg_Intvl", "LiquidGas");
        valueId2MediumId.put("LiquidGas_l", "LiquidGas");
        valueId2MediumId.put("LiquidGas_l_Intvl", "LiquidGas");
        valueId2MediumId.put("LiquidGas_Wh", "LiquidGas");
        valueId2MediumId.put("LiquidGas_Wh_Intvl", "LiquidGas");
        valueId2MediumId.put("NaturalGas_m3", "NaturalGas");
        valueId2MediumId.put("NaturalGas_m3_Intvl", "NaturalGas");
        valueId2MediumId.put("NaturalGas_Wh", "NaturalGas");
        valueId2MediumId.put("NaturalGas_Wh_Intvl", "NaturalGas");
        // "NaturalGasHighGas" and "NaturalGasLowGas" are separate media, not members of
        // "NaturalGas". valuesOfMediumId("NaturalGas") returns only the four NaturalGas_ keys.
        valueId2MediumId.put("NaturalGasHighGas_m3", "NaturalGasHighGas");
        valueId2MediumId.put("NaturalGasHighGas_m3_Intvl", "NaturalGasHighGas");
        valueId2MediumId.put("NaturalGasHighGas_Wh", "NaturalGasHighGas");
        valueId2MediumId.put("NaturalGasHighGas_Wh_Intvl", "NaturalGasHighGas");
        valueId2MediumId.put("NaturalGasLowGas_m3", "NaturalGasLowGas");
        valueId2MediumId.put("NaturalGasLowGas_m3_Intvl", "NaturalGasLowGas");
        valueId2MediumId.put("NaturalGasLowGas_Wh", "NaturalGasLowGas");
        valueId2MediumId.put("NaturalGasLowGas_Wh_Intvl", "NaturalGasLowGas");
        valueId2MediumId.put("BrownCoal_kg", "BrownCoal");
        valueId2MediumId.put("BrownCoal_kg_Intvl", "BrownCoal");
        valueId2MediumId.put("BrownCoal_Wh", "BrownCoal");
        valueId2MediumId.put("BrownCoal_Wh_Intvl", "BrownCoal");
        valueId2MediumId.put("SolidFuel_kg", "SolidFuel");
        valueId2MediumId.put("SolidFuel_kg_Intvl", "SolidFuel");
        valueId2MediumId.put("SolidFuel_Wh", "SolidFuel");
        valueId2MediumId.put("SolidFuel_Wh_Intvl", "SolidFuel");
        valueId2MediumId.put("StoneCoal_kg", "StoneCoal");
        valueId2MediumId.put("StoneCoal_kg_Intvl", "StoneCoal");
        valueId2MediumId.put("StoneCoal_Wh", "StoneCoal");
        valueId2MediumId.put("StoneCoal_Wh_Intvl", "StoneCoal");
        valueId2MediumId.put("Wood_kg", "Wood");
        valueId2MediumId.put("Wood_kg_Intvl", "Wood");
        valueId2MediumId.put("Wood_Wh", "Wood");
        valueId2MediumId.put("Wood_Wh_Intvl", "Wood");
        valueId2MediumId.put("WoodPellet_kg", "WoodPellet");
        valueId2MediumId.put("WoodPellet_kg_Intvl", "WoodPellet");
        valueId2MediumId.put("WoodPellet_Wh", "WoodPellet");
        valueId2MediumId.put("WoodPellet_Wh_Intvl", "WoodPellet");
        valueId2MediumId.put("CompressedAir_l", "CompressedAir");
        valueId2MediumId.put("CompressedAir_l_Intvl", "CompressedAir");
        valueId2MediumId.put("CompressedAir_m3", "CompressedAir");
        valueId2MediumId.put("CompressedAir_m3_Intvl", "CompressedAir");
        valueId2MediumId.put("CompressedAir_Wh", "CompressedAir");
        valueId2MediumId.put("CompressedAir_Wh_Intvl", "CompressedAir");
        // Like the two energy media at the top, Cooling has only the bare key and its "_Intvl"
        // twin, with no suffixed variants.
        valueId2MediumId.put("Cooling", "Cooling");
        valueId2MediumId.put("Cooling_Intvl", "Cooling");
        // DistrictCooling is its own medium, distinct from Cooling, even though both names contain
        // the same word.
        valueId2MediumId.put("DistrictCooling_Wh", "DistrictCooling");
        valueId2MediumId.put("DistrictCooling_Wh_Intvl", "DistrictCooling");
        valueId2MediumId.put("DistrictHeating_Wh", "DistrictHeating");
        valueId2MediumId.put("DistrictHeating_Wh_Intvl", "DistrictHeating");
        valueId2MediumId.put("GeothermalEnergy_Wh", "GeothermalEnergy");
        valueId2MediumId.put("GeothermalEnergy_Wh_Intvl", "GeothermalEnergy");
        valueId2MediumId.put("HeatQuantity_Wh", "HeatQuantity");
        valueId2MediumId.put("HeatQuantity_Wh_Intvl", "HeatQuantity");
        valueId2MediumId.put("FuelOil_G_UK", "FuelOil");
        valueId2MediumId.put("FuelOil_G_UK_Intvl", "FuelOil");
        valueId2MediumId.put("FuelOil_G_US", "FuelOil");
        valueId2MediumId.put("FuelOil_G_US_Intvl", "FuelOil");
        valueId2MediumId.put("FuelOil_l", "FuelOil");
        valueId2MediumId.put("FuelOil_l_Intvl", "FuelOil");
        valueId2MediumId.put("FuelOil_Wh", "FuelOil");
        valueId2MediumId.put("FuelOil_Wh_Intvl", "FuelOil");
        valueId2MediumId.put("HeatingOil_G_UK", "HeatingOil");
        valueId2MediumId.put("HeatingOil_G_UK_Intvl", "HeatingOil");
        valueId2MediumId.put("HeatingOil_G_US", "HeatingOil");
        valueId2MediumId.put("HeatingOil_G_US_Intvl", "HeatingOil");
        valueId2MediumId.put("HeatingOil_l", "HeatingOil");
        valueId2MediumId.put("HeatingOil_l_Intvl", "HeatingOil");
        valueId2MediumId.put("HeatingOil_Wh", "HeatingOil");
        valueId2MediumId.put("HeatingOil_Wh_Intvl", "HeatingOil");
        valueId2MediumId.put("LightOil_G_UK", "LightOil");
        valueId2MediumId.put("LightOil_G_UK_Intvl", "LightOil");
        valueId2MediumId.put("LightOil_G_US", "LightOil");
        valueId2MediumId.put("LightOil_G_US_Intvl", "LightOil");
        valueId2MediumId.put("LightOil_l", "LightOil");
        valueId2MediumId.put("LightOil_l_Intvl", "LightOil");
        valueId2MediumId.put("LightOil_Wh", "LightOil");
        valueId2MediumId.put("LightOil_Wh_Intvl", "LightOil");
        valueId2MediumId.put("Hydrogen_kg", "Hydrogen");
        valueId2MediumId.put("Hydrogen_kg_Intvl", "Hydrogen");
        valueId2MediumId.put("Hydrogen_l", "Hydrogen");
        valueId2MediumId.put("Hydrogen_l_Intvl", "Hydrogen");
        valueId2MediumId.put("Hydrogen_m3", "Hydrogen");
        valueId2MediumId.put("Hydrogen_m3_Intvl", "Hydrogen");
        valueId2MediumId.put("Hydrogen_Wh", "Hydrogen");
        valueId2MediumId.put("Hydrogen_Wh_Intvl", "Hydrogen");
        valueId2MediumId.put("Lubricant_G_UK", "Lubricant");
        valueId2MediumId.put("Lubricant_G_UK_Intvl", "Lubricant");
        valueId2MediumId.put("Lubricant_G_US", "Lubricant");
        valueId2MediumId.put("Lubricant_G_US_Intvl", "Lubricant");
        valueId2MediumId.put("Lubricant_kg", "Lubricant");
        valueId2MediumId.put("Lubricant_kg_Intvl", "Lubricant");
        valueId2MediumId.put("Lubricant_l", "Lubricant");
        valueId2MediumId.put("Lubricant_l_Intvl", "Lubricant");
        valueId2MediumId.put("Lubricant_Wh", "Lubricant");
        valueId2MediumId.put("Lubricant_Wh_Intvl", "Lubricant");
        valueId2MediumId.put("CoolingWater_G_UK", "CoolingWater");
        valueId2MediumId.put("CoolingWater_G_UK_Intvl", "CoolingWater");
        valueId2MediumId.put("CoolingWater_G_US", "CoolingWater");
        valueId2MediumId.put("CoolingWater_G_US_Intvl", "CoolingWater");
        valueId2MediumId.put("CoolingWater_l", "CoolingWater");
        valueId2MediumId.put("CoolingWater_l_Intvl", "CoolingWater");
        valueId2MediumId.put("CoolingWater_Wh", "CoolingWater");
        valueId2MediumId.put("CoolingWater_Wh_Intvl", "CoolingWater");
        // These keys use the "CoolingWaterConsumption" prefix but map to "CoolingWater", so that
        // medium has ten keys in all.
        valueId2MediumId.put("CoolingWaterConsumption_m3", "CoolingWater");
        valueId2MediumId.put("CoolingWaterConsumption_m3_Intvl", "CoolingWater");
        valueId2MediumId.put("DrinkingWater_G_UK", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_G_UK_Intvl", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_G_US", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_G_US_Intvl", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_l", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_l_Intvl", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_m3", "DrinkingWater");
        valueId2MediumId.put("DrinkingWater_m3_Intvl", "DrinkingWater");
        valueId2MediumId.put("HotWater_G_UK", "HotWater");
        valueId2MediumId.put("HotWater_G_UK_Intvl", "HotWater");
        valueId2MediumId.put("HotWater_G_US", "HotWater");
        valueId2MediumId.put("HotWater_G_US_Intvl", "HotWater");
        valueId2MediumId.put("HotWater_l", "HotWater");
        valueId2MediumId.put("HotWater_l_Intvl", "HotWater");
        valueId2MediumId.put("HotWater_Wh", "HotWater");
        valueId2MediumId.put("HotWater_Wh_Intvl", "HotWater");
        // As with cooling water, the "HotWaterConsumption" keys fold into the "HotWater" medium,
        // which gives it ten keys.
        valueId2MediumId.put("HotWaterConsumption_m3", "HotWater");
        valueId2MediumId.put("HotWaterConsumption_m3_Intvl", "HotWater");
        // The Water medium has no bare "Water_" key for every suffix. Its keys come from both
        // "Water_" and "WaterConsumption_" prefixes and total eight.
        valueId2MediumId.put("Water_G_UK", "Water");
        valueId2MediumId.put("Water_G_UK_Intvl", "Water");
        valueId2MediumId.put("Water_G_US", "Water");
        valueId2MediumId.put("Water_G_US_Intvl", "Water");
        valueId2MediumId.put("WaterConsumption_l", "Water");
        valueId2MediumId.put("WaterConsumption_l_Intvl", "Water");
        valueId2MediumId.put("WaterConsumption_m3", "Water");
        valueId2MediumId.put("WaterConsumption_m3_Intvl", "Water");
        // The last group. Fluid has five suffixed keys, each with its "_Intvl" twin, so it
        // contributes ten entries.
        valueId2MediumId.put("Fluid_G_UK", "Fluid");
        valueId2MediumId.put("Fluid_G_UK_Intvl", "Fluid");
        valueId2MediumId.put("Fluid_G_US", "Fluid");
        valueId2MediumId.put("Fluid_G_US_Intvl", "Fluid");
        valueId2MediumId.put("Fluid_kg", "Fluid");
        valueId2MediumId.put("Fluid_kg_Intvl", "Fluid");
        valueId2MediumId.put("Fluid_l", "Fluid");
        valueId2MediumId.put("Fluid_l_Intvl", "Fluid");
        valueId2MediumId.put("Fluid_Wh", "Fluid");
        valueId2MediumId.put("Fluid_Wh_Intvl", "Fluid");
        // Wrapping the map before passing it in makes every put, remove or clear through the
        // stored reference throw. No other reference to the underlying HashMap leaves this method,
        // so the table stays fixed for the life of the instance.
        return new PersistedMediumValues(Collections.unmodifiableMap(valueId2MediumId));
    }
}
