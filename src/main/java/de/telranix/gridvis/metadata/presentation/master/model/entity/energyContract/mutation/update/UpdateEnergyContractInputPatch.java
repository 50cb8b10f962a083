/*
 * Changes for an energy contract update; a field that was not given arrives as an empty Optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.update;

import java.util.Optional;

public record UpdateEnergyContractInputPatch(
    Optional<String> color,
    Optional<String> currency,
    Optional<String> name
) {}
