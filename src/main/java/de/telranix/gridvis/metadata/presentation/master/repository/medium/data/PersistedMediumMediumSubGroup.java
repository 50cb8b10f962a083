/*
 * Assigns each medium id to the id of its subgroup, in an immutable map held by a lazily created
 * singleton. It covers the same 36 medium ids as PersistedMedium. Its twelve subgroup ids are
 * exactly the keys of PersistedMediumSubGroup and the entries of PersistedMediumGroupStructure, so
 * a medium can be followed to its subgroup, its group and their display names. The repository
 * reaches this map only through subGroupForMediumId.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class PersistedMediumMediumSubGroup {

    private static PersistedMediumMediumSubGroup INSTANCE = null;

    private final Map<String, String>            mediumId2MediumSubGroupId;

    /**
     * Synchronized so that concurrent first calls create a single instance; every later call
     * returns that same instance.
     */
    public static synchronized PersistedMediumMediumSubGroup getInstance() {
        if (PersistedMediumMediumSubGroup.INSTANCE == null) {
            PersistedMediumMediumSubGroup.INSTANCE = PersistedMediumMediumSubGroup.genInstance();
        }

        return PersistedMediumMediumSubGroup.INSTANCE;
    }

    private PersistedMediumMediumSubGroup(final Map<String, String> mediumId2MediumSubGroupId) {
        this.mediumId2MediumSubGroupId = mediumId2MediumSubGroupId;
    }

    public Optional<String> subGroupForMediumId(final String mediumId) {
        // A medium id without an entry gives empty; keys are case-sensitive, so a differently
        // cased id also gives empty.
        return Optional.ofNullable(this.mediumId2MediumSubGroupId.get(mediumId));
    }

    private static PersistedMediumMediumSubGroup genInstance() {
        // All entries are collected in a local HashMap and wrapped read-only before the instance
        // is built, so the map is never changed after construction.
        final Map<String, String> mediumId2MediumSubGroupId = new HashMap<>();

        {
            // Each block names one subgroup id once and reuses it, so all mediums in that block
            // carry the same spelling.
            final var electricity = "Electricity";
            mediumId2MediumSubGroupId.put("ActiveEnergyConsumed", electricity);
            mediumId2MediumSubGroupId.put("ActiveEnergySupplied", electricity);
        }

        {
            final String fuels = "Fuels";
            mediumId2MediumSubGroupId.put("Biodiesel", fuels);
            mediumId2MediumSubGroupId.put("Bioethanol", fuels);
            mediumId2MediumSubGroupId.put("Diesel", fuels);
            mediumId2MediumSubGroupId.put("Ethanol", fuels);
            mediumId2MediumSubGroupId.put("Fuel", fuels);
            mediumId2MediumSubGroupId.put("Gasoline", fuels);
            mediumId2MediumSubGroupId.put("Kerosene", fuels);
        }

        {
            final String gas = "Gas";
            mediumId2MediumSubGroupId.put("Biogas", gas);
            mediumId2MediumSubGroupId.put("Gas", gas);
            mediumId2MediumSubGroupId.put("LiquidGas", gas);
            mediumId2MediumSubGroupId.put("NaturalGas", gas);
            mediumId2MediumSubGroupId.put("NaturalGasHighGas", gas);
            mediumId2MediumSubGroupId.put("NaturalGasLowGas", gas);
        }

        {
            // Subgroup ids can differ in case from similar medium ids: the subgroup is Solidfuels
            // while the medium is SolidFuel. Lookups in the other tables need this exact form.
            final String solidFuels = "Solidfuels";
            mediumId2MediumSubGroupId.put("BrownCoal", solidFuels);
            mediumId2MediumSubGroupId.put("SolidFuel", solidFuels);
            mediumId2MediumSubGroupId.put("StoneCoal", solidFuels);
            mediumId2MediumSubGroupId.put("Wood", solidFuels);
            mediumId2MediumSubGroupId.put("WoodPellet", solidFuels);
        }

        {
            // The subgroup id Compressedair and the medium id CompressedAir differ only in case,
            // so the two must not be interchanged.
            final String compressedAir = "Compressedair";
            mediumId2MediumSubGroupId.put("CompressedAir", compressedAir);
        }

        {
            final String cooling = "Cooling";
            mediumId2MediumSubGroupId.put("Cooling", cooling);
            mediumId2MediumSubGroupId.put("DistrictCooling", cooling);
        }

        {
            final String heat = "Heat";
            mediumId2MediumSubGroupId.put("DistrictHeating", heat);
            mediumId2MediumSubGroupId.put("GeothermalEnergy", heat);
            mediumId2MediumSubGroupId.put("HeatQuantity", heat);
        }

        {
            final String heatingOil = "Heatingoil";
            mediumId2MediumSubGroupId.put("FuelOil", heatingOil);
            mediumId2MediumSubGroupId.put("HeatingOil", heatingOil);
            mediumId2MediumSubGroupId.put("LightOil", heatingOil);
        }

        {
            final var hydrogen = "Hydrogen";
            mediumId2MediumSubGroupId.put("Hydrogen", hydrogen);
        }

        {
            final String lubricants = "Lubricants";
            mediumId2MediumSubGroupId.put("Lubricant", lubricants);
        }

        {
            // Water is both a medium id and a subgroup id: the medium Water maps to the subgroup
            // Water, and the two live in separate tables.
            final String water = "Water";
            mediumId2MediumSubGroupId.put("CoolingWater", water);
            mediumId2MediumSubGroupId.put("DrinkingWater", water);
            mediumId2MediumSubGroupId.put("HotWater", water);
            mediumId2MediumSubGroupId.put("Water", water);
        }

        {
            final var fluids = "Fluids";
            mediumId2MediumSubGroupId.put("Fluid", fluids);
        }

        return new PersistedMediumMediumSubGroup(Collections.unmodifiableMap(mediumId2MediumSubGroupId));
    }
}
