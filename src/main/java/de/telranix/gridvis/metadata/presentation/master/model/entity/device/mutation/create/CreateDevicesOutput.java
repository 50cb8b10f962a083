/*
 * Mutation result listing the identifiers of the created devices.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create;

import java.util.List;

public record CreateDevicesOutput(List<String> deviceIds) {
}
