/*
 * Upsert request carrying an optional id, the active flag and the lower and upper IP bounds.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.upsert;

import java.util.Optional;

public record UpsertDeviceListDeviceIpAddressOrHostnameFilterInput(Optional<String> id, Boolean isActive,
    String lowerIp, String upperIp) {}
