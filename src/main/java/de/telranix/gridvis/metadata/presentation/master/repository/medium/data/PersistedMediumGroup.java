/*
 * Keeps the three top-level medium groups, each with an id and a display name, in a static map
 * built on first request. The ids equal the keys of PersistedMediumGroupStructure, which is where
 * groups are tied to their subgroups.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PersistedMediumGroup {

    public static Map<String, PersistedMediumGroup> allMediumGroups = null;

    private final String                            id;
    private final String                            name;

    /**
     * Synchronized lazy initialisation: the first call builds the read-only map, and later calls
     * return the same instance.
     */
    public static synchronized Map<String, PersistedMediumGroup> getAllMediumGroups() {
        if (PersistedMediumGroup.allMediumGroups == null) {
            PersistedMediumGroup.allMediumGroups = PersistedMediumGroup.genAllMediumGroups();
        }
        return PersistedMediumGroup.allMediumGroups;
    }

    private static Map<String, PersistedMediumGroup> genAllMediumGroups() {
        final Map<String, PersistedMediumGroup> map = new HashMap<>();

        // Display names differ from ids where a space is needed; for example, AuxiliaryMaterial is
        // shown as Auxiliary material.
        var group = new PersistedMediumGroup("AuxiliaryMaterial", "Auxiliary material");
        map.put(group.getId(), group);
        group = new PersistedMediumGroup("EnergySource", "Energy source");
        map.put(group.getId(), group);
        group = new PersistedMediumGroup("Energy", "Energy");
        map.put(group.getId(), group);

        return Collections.unmodifiableMap(map);
    }

    PersistedMediumGroup(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
