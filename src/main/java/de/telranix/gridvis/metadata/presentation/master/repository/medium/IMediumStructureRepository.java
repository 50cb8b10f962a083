package de.telranix.gridvis.metadata.presentation.master.repository.medium;

import java.util.Collection;
import java.util.Optional;

/**
 * Extract group / subgroup / medium structure
 *
 */
public interface IMediumStructureRepository {

    /**
     * Resolves the group a subGroup belongs to, e.g. Energy is the parent of
     * Electricity
     *
     * @param subGroupId The id of the subgroup for which the parent gets resolved
     * @return The fitting parent id or optional empty
     */
    public Optional<String> getMediumGroupIdForSubGroupId(final String subGroupId);

    /**
     * Resolves the subgroup of a medium
     *
     * @param mediumId The medium id to find the subgroup of
     * @return The fitting subgroup id or optional empty
     */
    public Optional<String> getMediumSubGroupIdForMediumId(final String mediumId);

    /**
     *
     * @param id A medium sub group id
     * @return The medium sub group name for the given sub group id or optional empty
     */
    public Optional<String> getMediumSubGroupNameForSubGroupId(final String id);

    /**
     *
     * @param id A medium group id
     * @return A set of valid medium subgroup ids of the given group id or null
     *         if the group is unknown
     */
    public Collection<String> getSubGroupIdsOfGroupId(final String id);

    /**
     * Resolves the subgroup id of a medium, or optional empty if the medium has none. The
     * implementation shown answers exactly as getMediumSubGroupIdForMediumId does.
     */
    public Optional<String> getSubGroupForMediumId(final String mediumId);
}
