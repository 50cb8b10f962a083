/*
 * Empty delete result; the controller resolves the filter list beneath it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.delete;

public record DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput() {}
