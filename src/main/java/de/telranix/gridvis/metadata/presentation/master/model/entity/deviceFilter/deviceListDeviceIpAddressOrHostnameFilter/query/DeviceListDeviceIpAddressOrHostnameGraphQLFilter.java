/*
 * Recursive filter input: AND and OR nest filters of this same type, while idIs and idIsIn select
 * by one id or a list.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.query;

import java.util.List;
import java.util.Optional;

public record DeviceListDeviceIpAddressOrHostnameGraphQLFilter(
    Optional<List<DeviceListDeviceIpAddressOrHostnameGraphQLFilter>> AND,
    Optional<List<DeviceListDeviceIpAddressOrHostnameGraphQLFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn) {}
