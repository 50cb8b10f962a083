/*
 * Turns the value descriptions cached for a device into IValues, either as a flat list or grouped
 * by value type id, and answers whether a given value and type are stored with a nonzero time
 * base. The two time-base queries share one private helper. That helper resolves the ids to a
 * value type and collects the matching time bases together with their online flags.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.db.core.measurement.value.calc.impl.MeasurementValueCalculatorHelper;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openide.util.Pair;

public class MeasurementValueDescriptionService {

    public static Collection<IValue> historicalIValuesFromDevice(final DeviceInformation di) {
        // @formatter:off
        return di
                .getValueDescCache()
                .getValueDescriptions()
                .stream()
                .map(vd -> MeasurementValueTypeBridge.BRIDGE_VD_IVAL.convert(vd, Optional.ofNullable(di.getDevice())))
                .collect(Collectors.toList());
        // @formatter:on
    }
    
    /**
     * Sorting comes before grouping on purpose. The LinkedHashMap keeps its keys in the order each
     * type id first appears after the register-number sort, and each list keeps that order as
     * well.
     */
    public static Map<String, List<IValue>> historicalIValuesFromDeviceGroupedByValues(final DeviceInformation di) {
        // @formatter:off
        return di
                .getValueDescCache()
                .getValueDescriptions()
                .stream()
                .sorted(new ValueDescription.RegisterNumberBasedFullComparator())
                .map(vd -> MeasurementValueTypeBridge.BRIDGE_VD_IVAL.convert(vd, Optional.ofNullable(di.getDevice())))
                .collect(Collectors.groupingBy(MeasurementValueTypeIdHelper::getValueTypeId, LinkedHashMap::new, Collectors.toList()));
        // @formatter:on
    }

    /**
     * Resolves the ids to legacy Values and Types, then keeps the descriptions whose value and
     * type are the same constants, compared by reference. It drops descriptions with time base 0
     * and reads getValueDescriptions(true), unlike the public conversion methods.
     */
    private static List<Pair<Integer, Boolean>> getTimeBasesWithOnlineFlag(
            final DeviceInformation di,
            final String valueId,
            final String typeId) {

        final var vt = MeasurementValueCalculatorHelper.getValueType(valueId, typeId, di);
        final Values values = vt.getValue();
        final Types types = vt.getType();

        // @formatter:off
        return di.getValueDescCache()
                 .getValueDescriptions(true)
                 .stream()
                 .filter(it -> values == it.getValueType().getValue())
                 .filter(it -> types == it.getValueType().getType())
                 .filter(it -> it.getTimeBase() != 0)
                 .map(it -> Pair.of(it.getTimeBase(), it.isOnline()))
                 .toList();
        // @formatter:on
    }

    /**
     * Compares each Integer with Objects.equals, so a null timeBase gives false. The online flag
     * of each pair is ignored here.
     */
    public static boolean hasRequestedTimeBase(
            final DeviceInformation di,
            final String valueId,
            final String typeId,
            final Integer timeBase) {

        // @formatter:off
        return getTimeBasesWithOnlineFlag(di, valueId, typeId)
                .stream()
                .anyMatch(it -> Objects.equals(it.first(), timeBase));
        // @formatter:on
    }

    /**
     * True when no matching description has a nonzero time base, so descriptions stored only with
     * time base 0 count as none.
     */
    public static boolean hasNoTimeBase(
            final DeviceInformation di,
            final String valueId,
            final String typeId) {

        // @formatter:off
        return getTimeBasesWithOnlineFlag(di, valueId, typeId)
                .isEmpty();
        // @formatter:on
    }
}
