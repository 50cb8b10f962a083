/*
 * Answers hierarchy questions about mediums by reading lazily built static tables: the group of a
 * subgroup, the subgroup of a medium, a subgroup's name and the subgroups of a group. Both
 * singletons are fetched once in the constructor, so all instances share the same unmodifiable
 * data.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium;

import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMediumGroupStructure;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMediumMediumSubGroup;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMediumSubGroup;

import java.util.Collection;
import java.util.Optional;

public class MediumStructureRepositoryImpl implements IMediumStructureRepository {

    private final PersistedMediumGroupStructure mediumGroupStructure;
    private final PersistedMediumMediumSubGroup  mediumMediumSubGroup;

    public MediumStructureRepositoryImpl() {
        this.mediumGroupStructure = PersistedMediumGroupStructure.getInstance();
        this.mediumMediumSubGroup = PersistedMediumMediumSubGroup.getInstance();
    }

    @Override
    public Optional<String> getMediumGroupIdForSubGroupId(final String subGroupId) {
        // Reverse lookup by a linear scan over the group structure. For example, Heat is found in
        // the EnergySource set, so EnergySource is returned. Each subgroup id appears in only one
        // set, so at most one group can match.
        for (final var entry : this.mediumGroupStructure.getStructure().entrySet()) {
            if (entry.getValue().contains(subGroupId)) {
                return Optional.of(entry.getKey());
            }
        }

        return Optional.empty();
    }

    @Override
    public Optional<String> getMediumSubGroupIdForMediumId(final String mediumId) {
        return this.mediumMediumSubGroup.subGroupForMediumId(mediumId);
    }

    @Override
    public Optional<String> getMediumSubGroupNameForSubGroupId(final String mediumSubGroupId) {
        // An unknown id gives empty; the id Compressedair maps to the name Compressed air.
        return Optional.ofNullable(PersistedMediumSubGroup.getAllMediumSubGroups().get(mediumSubGroupId))
                       .map(PersistedMediumSubGroup::getName);
    }

    @Override
    public Collection<String> getSubGroupIdsOfGroupId(final String groupId) {
        // Returns the immutable set itself, or null when the group id is not a key.
        return this.mediumGroupStructure.getStructure().get(groupId);
    }

    @Override
    public Optional<String> getSubGroupForMediumId(final String mediumId) {
        // Same lookup as getMediumSubGroupIdForMediumId, so both methods always agree.
        return this.mediumMediumSubGroup.subGroupForMediumId(mediumId);
    }
}
