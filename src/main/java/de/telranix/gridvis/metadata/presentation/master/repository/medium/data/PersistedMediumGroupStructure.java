/*
 * Holds the group-to-subgroup tree as an immutable map from group id to the set of its subgroup
 * ids. The tree is created once, on the first getInstance call, and shared through a static
 * singleton. MediumStructureRepositoryImpl reads it in both directions.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium.data;

import java.util.Map;
import java.util.Set;

public class PersistedMediumGroupStructure {

    private final Map<String, Set<String>> structure;

    private static PersistedMediumGroupStructure INSTANCE = null;

    private PersistedMediumGroupStructure(final Map<String, Set<String>> structure) {
        this.structure = structure;
    }

    public static synchronized PersistedMediumGroupStructure getInstance() {
        if (PersistedMediumGroupStructure.INSTANCE == null) {
            PersistedMediumGroupStructure.INSTANCE = PersistedMediumGroupStructure.genInstance();
        }

        return PersistedMediumGroupStructure.INSTANCE;
    }

    public Map<String, Set<String>> getStructure() {
        return this.structure;
    }

    private static PersistedMediumGroupStructure genInstance() {
        // Map.of and Set.of throw an exception at creation if given duplicate keys or elements,
        // and the resulting collections cannot be changed.
        return new PersistedMediumGroupStructure(Map.of("Energy", Set.of("Electricity"),
                "EnergySource", Set.of("Fuels", "Gas", "Solidfuels", "Compressedair", "Cooling", "Heat",
                        "Heatingoil", "Hydrogen"),
                "AuxiliaryMaterial", Set.of("Lubricants", "Water", "Fluids")));

    }
}
