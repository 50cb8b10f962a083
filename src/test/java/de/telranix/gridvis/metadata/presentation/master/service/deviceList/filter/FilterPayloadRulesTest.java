/*
 * Checks the filter predicates used on device list rows: each helper's filterPredicate takes a
 * filter payload and a row and answers whether the row passes. Rows are built straight from seeded
 * devices, with a null assignment key and only the facade filled. In these cases an inactive
 * filter, an empty value or value list, a malformed bound or a payload without a stored filter
 * lets the row pass.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class FilterPayloadRulesTest {

    /** Seeded devices: Main/1 a UMG604PRO at 127.0.0.1 (ModbusTCP), Main/3 an AartesysGateway at localhost. */
    private static Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> row(final String id) {
        // Wraps the device found under the id, or an empty facade if there is none, with no
        // assignment key.
        return new AbstractMap.SimpleEntry<>(null, new DeviceInformationFacade(DeviceService.getById(id)));
    }

    private static IpAddressOrHostnameFilterPayload ipRange(final boolean active, final String lower, final String upper) {
        // Builds an IP-or-host-name payload that stores a range from lower to upper, active or
        // not.
        return new IpAddressOrHostnameFilterPayload(EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME, Optional.of(
                PersistedDeviceListDeviceIpAddressOrHostnameFilter.builder().isActive(active).lowerIp(lower).upperIp(upper).build()));
    }

    @Test
    void ipFilterKeepsAddressesInRangeAndHostNamesAndIsOpenWhenInactiveOrMalformed() {
        final var in = IpAddressOrHostnameFilterHelper.filterPredicate;
        // Bounds are inclusive: device 1's address equals the lower bound and passes, and moving
        // the lower bound up by one excludes it.
        assertThat(in.test(ipRange(true, "127.0.0.1", "127.0.0.3"), row("Main/1"))).isTrue();
        assertThat(in.test(ipRange(true, "127.0.0.2", "127.0.0.3"), row("Main/1"))).isFalse();
        // An inactive filter passes the row even when its address is out of range.
        assertThat(in.test(ipRange(false, "127.0.0.2", "127.0.0.3"), row("Main/1"))).isTrue();
        // Device 3 has a host name instead of an address and passes whatever the range.
        assertThat(in.test(ipRange(true, "127.0.0.2", "127.0.0.3"), row("Main/3"))).isTrue();
        // A bound that is not an address makes the filter pass the row rather than fail.
        assertThat(in.test(ipRange(true, "not-an-ip", "127.0.0.3"), row("Main/1"))).isTrue();
        // A payload with no stored filter also passes the row.
        assertThat(in.test(new IpAddressOrHostnameFilterPayload(EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME, Optional.empty()),
                row("Main/1"))).isTrue();
    }

    @Test
    void valueListValueAndBooleanFiltersMatchTheirDeviceProperty() {
        final var list = ValueListFilterHelper.filterPredicate;
        // The device type must be one of the listed unique names; device 1 is a UMG604PRO.
        assertThat(list.test(new ValueListFilterPayload(List.of("UMG96RM", "UMG604PRO"), EDeviceListColumnFilterType.DEVICE_TYPE), row("Main/1"))).isTrue();
        assertThat(list.test(new ValueListFilterPayload(List.of("UMG96RM"), EDeviceListColumnFilterType.DEVICE_TYPE), row("Main/1"))).isFalse();
        // An empty value list applies no restriction.
        assertThat(list.test(new ValueListFilterPayload(List.of(), EDeviceListColumnFilterType.CONNECTION_TYPE), row("Main/1"))).isTrue();

        // The expected serial is read from the device, so the cases below hold for whatever serial
        // is seeded.
        final String serial = row("Main/1").getValue().getSerialNumber();
        // All but the first character of the serial matches, while the serial plus one extra
        // character does not.
        assertThat(ValueFilterHelper.filterPredicate.test(serialFilter(true, serial.substring(1)), row("Main/1"))).isTrue();
        assertThat(ValueFilterHelper.filterPredicate.test(serialFilter(true, serial + "x"), row("Main/1"))).isFalse();
        // An empty value lets the row pass, and so does an inactive filter.
        assertThat(ValueFilterHelper.filterPredicate.test(serialFilter(true, ""), row("Main/1"))).isTrue();
        assertThat(ValueFilterHelper.filterPredicate.test(serialFilter(false, serial + "x"), row("Main/1"))).isTrue();

        // a device with an IP address and no host name passes the "without host name" filter, one with a host name does not
        assertThat(BooleanFilterHelper.filterPredicate.test(booleanFilter(EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME), row("Main/1"))).isTrue();
        assertThat(BooleanFilterHelper.filterPredicate.test(booleanFilter(EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME), row("Main/3"))).isFalse();
        // A row whose facade holds no device does not count as a measurement device.
        assertThat(BooleanFilterHelper.filterPredicate.test(booleanFilter(EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE),
                new AbstractMap.SimpleEntry<>(null, new DeviceInformationFacade(Optional.empty())))).isFalse();
    }

    private static ValueFilterPayload serialFilter(final boolean active, final String value) {
        // A serial number payload with the given value, active or not.
        return new ValueFilterPayload(EDeviceListColumnFilterType.SERIAL_NUMBER,
                Optional.of(PersistedPrimitiveDeviceListDeviceValueFilter.builder().isActive(active).value(value).build()));
    }

    private static BooleanFilterPayload booleanFilter(final EDeviceListColumnFilterType type) {
        // A boolean payload carries no value, only the active flag, which is always true here.
        return new BooleanFilterPayload(type, Optional.of(PersistedPrimitiveDeviceListDeviceFilter.builder().isActive(true).build()));
    }
}
