/*
 * Supplies the IValues behind deprecated measurement value type queries. Values come either from a
 * device looked up by id, or from a value set chosen by a tree node enum and sorted with the
 * default comparator. The enum-based fetch then applies the caller's predicate, and when an id
 * argument is given it keeps only values whose derived id matches.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.EMeasurementValueTreeNode;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeFromDeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ValueType;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.SortedSet;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class DeprecatedMeasurementValueTypesService {

    /**
     * Each service instance creates its own collaborators, and none are shared between instances.
     */
    private final DeviceService deviceService = new DeviceService();
    private final MeasurementValueTypeService service = new MeasurementValueTypeService();
    private final MeasurementValueTypeFromDeviceService mvtFromDeviceService = new MeasurementValueTypeFromDeviceService();

    public SortedSet<IValue> getSortedMeasurementValueTypesByEnum(final EMeasurementValueTreeNode node) {
        // The switch expression must cover every enum constant, so a new constant fails to compile
        // until it is mapped. AllValues and Default both use getAll.
        return MeasurementValueTypeService.sortIValuesByDefaultComparator(switch (node) {
            case EnergyValues -> service.getDeviceListColumnEnergyIValues();
            case MeasurementValues -> service.getDeviceListColumnMeasurementIValues();
            case AllValues, Default -> service.getAll();
        });
    }

    public Collection<IValue> fetchFromDevice(
            final Optional<String> optIdArg,
            final String deviceId
    ) {
        // Wrapping the optional device in a zero- or one-element list lets a missing device
        // produce an empty result instead of an exception.
        return deviceService.getById(deviceId)
                .map(Collections::singletonList)
                .orElse(Collections.emptyList())
                .stream()
                .flatMap(di -> mvtFromDeviceService.getIValuesFromDevice(optIdArg, di).stream())
                .collect(Collectors.toList());
    }

    public Collection<IValue> fetch(
            final Predicate<IValue> filter,
            final EMeasurementValueTreeNode parentValueEnum,
            final Optional<String> optIdArg
    ) {
        // Uses the same helper calls as the description controller, but on the value with its tags
        // intact, and compares the result exactly with the argument; get() throws when the value
        // has no ValueType.
        final BiPredicate<IValue, String> FILTER_FOR_ID = (iVal, id) -> {
            final ValueType valueType = MeasurementValueTypeBridge.toValueType(iVal).get();

            final String valueId = valueType.getValue().name();
            final String typeId = MeasurementValueTypeIdHelper.getValueTypeCompatibleTypeIdFromIValue(iVal);

            return MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, typeId).equals(id);
        };

        // Filters run in order on the sorted set, so the result keeps that order; without an id
        // argument only the caller's predicate applies.
        return getSortedMeasurementValueTypesByEnum(parentValueEnum)
                .stream()
                .filter(filter)
                .filter(it -> optIdArg.map(idArg -> FILTER_FOR_ID.test(it, idArg)).orElse(true))
                .collect(Collectors.toList());
    }
    
}
