/*
 * Mutation result listing the ids of the created default device lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.createDefaultLists;

import java.util.Set;

public record CreateDefaultDeviceListsOutput(Set<String> deviceListIds) { //NOSONAR
}
