/*
 * Holds the fixed catalogue of 36 mediums, each identified by a string that serves as both id and
 * display name. The map from id to medium is built on the first call to getMediumId2MediumMap and
 * kept in a static field for the rest of the run. The repositories look mediums up in it by id,
 * scan its values by name, or return all of them. Ids must match the keys in
 * PersistedMediumMediumSubGroup, since the hierarchy lookups go by medium id.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PersistedMedium {

    /**
     * Stays null until the first getter call fills it; after that it always refers to the same
     * unmodifiable map.
     */
    private static Map<String, PersistedMedium> MEDIUM_ID_TO_MEDIUM = null;

    private final String id;
    private final String name;

    /**
     * Private, so instances are created only in genMediumId2Medium. The id and the name receive
     * the same string, which is why a search by name can compare ids.
     */
    private PersistedMedium(final String name) {
        this.id = name;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Synchronized so that concurrent first calls build the map only once; later calls also take
     * the lock but just return the cached map.
     */
    public static synchronized Map<String, PersistedMedium> getMediumId2MediumMap() {
        if (PersistedMedium.MEDIUM_ID_TO_MEDIUM == null) {
            PersistedMedium.MEDIUM_ID_TO_MEDIUM = PersistedMedium.genMediumId2Medium();
        }

        return PersistedMedium.MEDIUM_ID_TO_MEDIUM;
    }

    private static Map<String, PersistedMedium> genMediumId2Medium() {
        // A second put with an existing id would silently replace the earlier medium in the
        // HashMap, so every id below must be distinct.
        final Map<String, PersistedMedium> mediumId2Medium = new HashMap<>();

        PersistedMedium m = new PersistedMedium("ActiveEnergyConsumed");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("ActiveEnergySupplied");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Biodiesel");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Bioethanol");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Diesel");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Ethanol");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Fuel");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Gasoline");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Kerosene");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Biogas");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Gas");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("LiquidGas");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("NaturalGas");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("NaturalGasHighGas");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("NaturalGasLowGas");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("BrownCoal");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("SolidFuel");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("StoneCoal");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Wood");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("WoodPellet");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("CompressedAir");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Cooling");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("DistrictCooling");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("DistrictHeating");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("GeothermalEnergy");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("HeatQuantity");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("FuelOil");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("HeatingOil");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("LightOil");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Hydrogen");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Lubricant");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("CoolingWater");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("DrinkingWater");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("HotWater");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Water");
        mediumId2Medium.put(m.getId(), m);
        m = new PersistedMedium("Fluid");
        mediumId2Medium.put(m.getId(), m);

        // Wrapped read-only, so callers of the getter, including those using the values view
        // returned by getAll, cannot add or remove mediums.
        return Collections.unmodifiableMap(mediumId2Medium);
    }
}
