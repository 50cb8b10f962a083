/*
 * Builds the IValues a device offers, reached either by device id or by DeviceInformation. Without
 * a value type id it gathers the device's fixed value types from IValuesService, excluding
 * user-defined and global values. It adds the named user and global values from
 * IDeviceValueService, imports each as an IValue and drops waveforms. With an id it splits the id
 * into value and type ids and asks MeasurementValueTypeService to compute the single IValue for
 * the device.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import com.google.common.base.Strings;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceValueService;
import de.telranix.pasw.device.core.api.IUserValue;
import de.telranix.pasw.device.core.service.api.services.IValuesService;
import de.telranix.pasw.server.spi.IServerLookup;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.openide.util.Lookup;

public class MeasurementValueTypeFromDeviceService {

    /**
     * Resolves device ids to DeviceInformation for the id-based entry points.
     */
    private final DeviceService deviceService;
    /**
     * Used only when a value type id is given, to compute one IValue within the device's context.
     */
    private final MeasurementValueTypeService mvtService;

    /**
     * DeviceService is created directly, while MeasurementValueTypeService is taken from
     * IServerLookup's default lookup.
     */
    public MeasurementValueTypeFromDeviceService() {
        final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        this.deviceService = new DeviceService();
        this.mvtService = serverLookup.getDefault().lookup(MeasurementValueTypeService.class);
    }

    /**
     * An empty optId returns every non-waveform IValue of the device. A present id returns at most
     * one element, and the result is empty when the id does not parse into value and type ids or
     * when no IValue is computed for it.
     */
    public Collection<IValue> getIValuesFromDevice(final Optional<String> optId, final DeviceInformation di) {

        if (optId.isEmpty()) {
            return getIValuesWithoutWaveformFromDevice(di);
        }

        // @formatter:off
        return MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId(optId.get())
            .map(idPair -> mvtService
                .computeIValue(idPair.first(), idPair.second(), di)
                .map(Collections::singletonList)
                .orElse(Collections.emptyList()))
            .orElse(Collections.emptyList());
        // @formatter:on
    }

    /**
     * An unknown device id yields an empty collection rather than an error.
     */
    public Collection<IValue> getAllForDevice(final String deviceId) {
        // @formatter:off
        return deviceService
            .getById(deviceId)
            .map(di -> getIValuesFromDevice(Optional.empty(), di))
            .orElse(Collections.emptyList());
        // @formatter:on
    }

    /**
     * An unknown device, an unparsable id or an id that computes to nothing all give
     * Optional.empty().
     */
    public Optional<IValue> generateByIdWithinDeviceContext(final String deviceId, final String valueTypeId) {
        // @formatter:off
        return deviceService
            .getById(deviceId)
            .map(di -> getIValuesFromDevice(Optional.of(valueTypeId), di))
            .orElse(Collections.emptyList())
            .stream()
            .findFirst();
        // @formatter:on
    }

    /**
     * Replaces the device-dependent content of the value type with the device. A null device is
     * handed on as an empty Optional.
     */
    private static ValueType transformValueType(final ValueType valueType, final DeviceInformation di) {
        // @formatter:off
        return ValueType.valueOfWithContentReplace(
            valueType,
            IDevice.class,
            Optional.ofNullable(di.getDevice()));
        // @formatter:on
    }

    /**
     * Returns an empty stream when the device is null or does not provide an IValuesService.
     */
    private static Stream<ValueType> getNormalValueTypesFromDevice(final DeviceInformation di) {

        // @formatter:off
        final var device = Optional.ofNullable(di.getDevice());
        final var optService = device.map(d -> d.getService(IValuesService.class));
        // @formatter:on

        if (device.isEmpty() || optService.isEmpty()) {
            return Stream.empty();
        }
        
        // Each remaining value yields one value type per type the service reports for it, so a
        // value with three types gives three entries. The results are collected into a list before
        // the finally block closes the service, and the returned stream runs over that list.
        try {
            // @formatter:off
            return optService.get()
                .getValues()
                .stream()
                .filter(value -> !Values.UserDefined.equals(value) && !Values.GlobalValue.equals(value))
                .flatMap(value ->  optService.get()
                    .getTypes(value)
                    .stream()
                    .map(type -> ValueType.valueOf(value, type))
                    .map(valueType -> transformValueType(valueType, di)))
                .collect(Collectors.toList())
                .stream();
            // @formatter:on
        } finally {
            // Runs on normal return and on exception alike, and only once the service has been
            // obtained.
            optService.get().closeService();
        }
    }

    /**
     * Applies the same guard as the normal-value helper, but against IDeviceValueService.
     */
    private static Stream<ValueType> getUserValueTypesFromDevice(final DeviceInformation di) {

        // @formatter:off
        final var device = Optional.ofNullable(di.getDevice());
        final var optService = device.map(d -> d.getService(IDeviceValueService.class));

        if (device.isEmpty() || optService.isEmpty()) {
            return Stream.empty();
        }
        
        try {
            // User values come first, then global values. Only those with a non-null, non-empty
            // user name are kept, and each value type is rewritten for the device.
            return Stream
                .concat(
                    optService.get().getUserValues().stream(),
                    optService.get().getGlobalValues().stream())
                .filter(userValue -> !Strings.isNullOrEmpty(userValue.getUserName()))
                .map(IUserValue::getValueType)
                .map(valueType -> transformValueType(valueType, di));
        } finally {
            optService.get().closeService();
        }
        // @formatter:on
    }

    /**
     * Normal value types come before user and global ones. Waveform values are filtered out only
     * after import, because the predicate works on IValues.
     */
    public Collection<IValue> getIValuesWithoutWaveformFromDevice(final DeviceInformation devInfo) {
        // @formatter:off
        return Stream
            .concat(
                getNormalValueTypesFromDevice(devInfo),
                getUserValueTypesFromDevice(devInfo))
            .map(MeasurementValueTypeBridge.BRIDGE_VT_IVAL::importByValueType)
            .filter(MeasurementValueTypePredicate.HAS_NO_WAVEFORM)
            .collect(Collectors.toList());
        // @formatter:on
    }
}
