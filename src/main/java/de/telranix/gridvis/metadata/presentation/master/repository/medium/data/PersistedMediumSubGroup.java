/*
 * Lists the twelve medium subgroups, each with an id and a display name, in a static read-only map
 * created on first request. MediumStructureRepositoryImpl turns a subgroup id into its name
 * through this map.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PersistedMediumSubGroup {

    /**
     * Null until getAllMediumSubGroups fills it.
     */
    public static Map<String, PersistedMediumSubGroup> allMediumSubGroups = null;

    private final String                               id;
    private final String                               name;

    /**
     * Synchronized lazy initialisation, so concurrent first calls build the map only once.
     */
    public static synchronized Map<String, PersistedMediumSubGroup> getAllMediumSubGroups() {
        if (PersistedMediumSubGroup.allMediumSubGroups == null) {
            PersistedMediumSubGroup.allMediumSubGroups = PersistedMediumSubGroup.genAllMediumSubGroups();
        }
        return PersistedMediumSubGroup.allMediumSubGroups;
    }

    private static Map<String, PersistedMediumSubGroup> genAllMediumSubGroups() {
        final Map<String, PersistedMediumSubGroup> map = new HashMap<>();

        // Ids must match the subgroup ids in PersistedMediumMediumSubGroup and
        // PersistedMediumGroupStructure exactly, including case; a missing key makes the name
        // lookup return empty.
        var subGroup = new PersistedMediumSubGroup("Gas", "Gas");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Water", "Water");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Heat", "Heat");
        map.put(subGroup.getId(), subGroup);
        // Names may differ from ids; for example, Compressedair is shown as Compressed air, and
        // Heatingoil as Heating oil.
        subGroup = new PersistedMediumSubGroup("Compressedair", "Compressed air");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Cooling", "Cooling");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Lubricants", "Lubricants");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Fluids", "Fluids");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Fuels", "Fuels");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Hydrogen", "Hydrogen");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Heatingoil", "Heating oil");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Solidfuels", "Solid fuels");
        map.put(subGroup.getId(), subGroup);
        subGroup = new PersistedMediumSubGroup("Electricity", "Electricity");
        map.put(subGroup.getId(), subGroup);

        return Collections.unmodifiableMap(map);
    }

    /**
     * Package-private, so instances can be created only within this package, as
     * genAllMediumSubGroups does.
     */
    PersistedMediumSubGroup(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getId() {
        return this.id;
    }
}
