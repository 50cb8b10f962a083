/*
 * Narrows a set of measurement value types by the criteria in an IMeasurementValueTypeFilterInput.
 * getFilteredSet applies each present criterion in a fixed order to a running result. In that
 * result, null stands for all types, and it is only filled from mvtService.getAll() when a
 * criterion needs a base set or at the end. Device-based criteria fetch per-device value sets
 * through DeviceService and merge them with the static union or intersection helpers, which
 * compare values through EqualityByIdIValue wrappers. When the initial values carry exactly one
 * device tag, ids are resolved against that device and every returned value is tagged with it.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueDescriptionService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeFromDeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MeasurementValueTypeFilterService {

    /**
     * Wraps each value of each set in EqualityByIdIValue and tells it whether to drop the device
     * tag for comparison. The flag can only be true when the family has more than one set, so with
     * a single set every value keeps its tag. Because the outer result is collected into a set,
     * inner sets that compare equal collapse into one.
     */
    private static Collection<Set<EqualityByIdIValue>> convertToComparableFamily(final Collection<Set<IValue>> family,
            final EMeasurementValueTypeFilterCombineOperation combineOperation) {
        Function<IValue, Boolean> shouldRemoveDeviceTag = iValue -> {
            if (family.size() > 1) {
                return switch(combineOperation) {
                    case UNION -> {
                        //With union, user-defined values keep their device tag; all other values are compared without it
                        yield !MeasurementValueTypePredicate.IS_USER_DEFINED.test(iValue);
                    }
                    case INTERSECTION -> {
                        //With intersection, no value keeps its device tag,
                        // otherwise a user-defined value in one set wouldn't match the same user-defined value in another set
                        yield true;
                    }
                };
            } else {
                return false;
            }
        };

        return family.stream()
                .map(iValues -> iValues.stream()
                        .map(iValue -> new EqualityByIdIValue(iValue, shouldRemoveDeviceTag.apply(iValue)))
                        .collect(Collectors.toSet())).collect(Collectors.toSet());
    }

    /**
     * Flattens all sets into one, and elements that compare equal after wrapping appear once. The
     * returned elements are the wrappers themselves, collected as IValue. An empty family gives an
     * empty set.
     */
    private static Set<IValue> union(final Set<Set<IValue>> family) {
        return convertToComparableFamily(family, EMeasurementValueTypeFilterCombineOperation.UNION).stream().flatMap(Collection::stream).collect(Collectors.toSet());
    }

    /**
     * Keeps the elements present in every set; for example, {a, b} and {b, c} give {b}. The empty
     * check is needed because the collector reads the first set through iterator().next(), which
     * would throw on an empty family.
     */
    private static Set<IValue> intersection(final Collection<Set<IValue>> family) {
        if (family.isEmpty()) {
            return new HashSet<>();
        }

        final var comparableFamily = convertToComparableFamily(family, EMeasurementValueTypeFilterCombineOperation.INTERSECTION);

        // The supplier copies the first set and skip(1) drops that same set from the stream,
        // because both follow the set's iteration order. Each remaining set is then applied once
        // through retainAll on the copy.
        return comparableFamily.stream().skip(1).collect(() -> new HashSet<>(comparableFamily.iterator().next()), Set::retainAll, Set::retainAll);
    }

    private final DeviceService deviceService = new DeviceService();
    private final MeasurementValueTypeService mvtService = new MeasurementValueTypeService();
    private final MeasurementValueTypeFromDeviceService mvtFromDeviceService = new MeasurementValueTypeFromDeviceService();

    /**
     * Ignores device ids for which getByIds yields an empty Optional, then merges the per-device
     * value sets by combineOperation. With intersection, only values offered by every found device
     * remain. When no device is found, both operations return an empty set.
     */
    private Set<IValue> getFlatSetOfDeviceIValues(final Set<String> deviceIds,
            final EMeasurementValueTypeFilterCombineOperation combineOperation,
            final Function<DeviceInformation, Collection<IValue>> iValueRetriever) {
        final Set<Set<IValue>> iValueFamily = deviceService.getByIds(deviceIds)
                .stream().filter(Optional::isPresent).map(Optional::get)
                .map(it -> new HashSet<>(iValueRetriever.apply(it)))
                .collect(Collectors.toSet());

        return switch(combineOperation) {
            case UNION -> union(iValueFamily);
            case INTERSECTION -> intersection(iValueFamily);
        };
    }

    /**
     * With no initial set, idIs 'x' and typeIdIs 't', ret first becomes the single value found for
     * 'x' (or an empty set). The type criterion then keeps that value only if its type id equals
     * 't'. If no criterion is present, all known types are returned, re-tagged as described below.
     */
    public Set<IValue> getFilteredSet(final Optional<Set<IValue>> initialSet, final IMeasurementValueTypeFilterInput filter) {
        //Lazy initialization by java Supplier interface
        final Supplier<Set<IValue>> allIValuesSupplier = () -> new HashSet<>(mvtService.getAll());

        // Null means nothing has restricted the result yet, so the criterion's set is taken as it
        // is. An empty running result stays empty without any further work.
        final BiFunction<Set<IValue>, Set<IValue>, Set<IValue>> intersectRetValue = (prevRet, result) -> {
            if (prevRet == null) {
                return result;
            }
            if (prevRet.isEmpty()) {
                return Collections.emptySet();
            }
            return intersection(Arrays.asList(prevRet, result));
        };
        final Set<IDeviceTag> deviceTags = initialSet.map(it -> it.stream()
                .map(iValue -> iValue.lookup(IDeviceTag.class))
                .filter(Optional::isPresent).map(Optional::get).collect(Collectors.toSet()))
                .orElse(Collections.emptySet());

        // A device context is used only when exactly one distinct tag exists. Zero tags, or two or
        // more, fall back to device-independent lookups by id and no re-tagging.
        Optional<IDeviceTag> optSingleDeviceTag = deviceTags.size() == 1
                ? deviceTags.stream().findFirst()
                : Optional.empty();

        //Each filter narrows the previous result; once the result is empty, the remaining filters are skipped
        Function<String, Optional<IValue>> iValueGetter = id -> optSingleDeviceTag
                            .map(it -> mvtService.computeIValue(id, it.getDevice()
                                    .getLookup().lookup(DeviceInformation.class)))
                            .orElse(mvtService.getById(id));
        Set<IValue> ret = initialSet.orElse(null);

        if ((ret == null || !ret.isEmpty()) && filter.idIs().isPresent()) {
            ret = intersectRetValue.apply(
                    ret, iValueGetter.apply(filter.idIs().get()).map(Set::of).orElse(Collections.emptySet()));
        }
        if ((ret == null || !ret.isEmpty()) && filter.idIsIn().isPresent()) {
            ret = intersectRetValue.apply(ret, filter.idIsIn().get().stream()
                    .map(iValueGetter)
                    .filter(Optional::isPresent).map(Optional::get)
                    .collect(Collectors.toSet()));
        }
        if ((ret == null || !ret.isEmpty()) && filter.valueIdIs().isPresent()) {
            final String desiredValueId = filter.valueIdIs().get();

            // This criterion and the two after it filter instead of intersecting, so with no prior
            // restriction they start from the full set of types.
            ret = (ret == null ? allIValuesSupplier.get() : ret)
                    .stream().filter(iVal -> MeasurementValueTypeIdHelper.getIdPairForIValue(iVal).first().equals(desiredValueId))
                    .collect(Collectors.toSet());
        }
        if ((ret == null || !ret.isEmpty()) && filter.typeIdIs().isPresent()) {
            final String desiredTypeId = filter.typeIdIs().get();

            // A value that has no type id never matches.
            ret = (ret == null ? allIValuesSupplier.get() : ret)
                    .stream()
                    .filter(iVal -> MeasurementValueTypeIdHelper.getIdPairForIValue(iVal)
                            .second()
                            .map(typeId -> typeId.equals(desiredTypeId)).orElse(false))
                    .collect(Collectors.toSet());
        }
        if ((ret == null || !ret.isEmpty()) && filter.isConsumptionValueIs().isPresent()) {
            final boolean desiredIsConsumption = filter.isConsumptionValueIs().get();

            ret = (ret == null ? allIValuesSupplier.get() : ret)
                    .stream().filter(iVal -> MeasurementValueTypePredicate.IS_CONSUMPTION.test(iVal) == desiredIsConsumption)
                    .collect(Collectors.toSet());
        }
        // This criterion uses device values without waveforms, and the next one uses historical
        // values. Each merges its devices by the requested combine operation before it narrows
        // ret.
        if ((ret == null || !ret.isEmpty()) && filter.isSupportedByDevices().isPresent()) {
            ret = intersectRetValue.apply(ret, getFlatSetOfDeviceIValues(
                            filter.isSupportedByDevices().get().deviceIds(), filter.isSupportedByDevices().get().setCombineOperation(), mvtFromDeviceService::getIValuesWithoutWaveformFromDevice));
        }
        if ((ret == null || !ret.isEmpty()) && filter.hasHistoricalValuesOnDevices().isPresent()) {
            ret = intersectRetValue.apply(ret, getFlatSetOfDeviceIValues(
                            filter.hasHistoricalValuesOnDevices().get().deviceIds(), filter.hasHistoricalValuesOnDevices().get().setCombineOperation(), MeasurementValueDescriptionService::historicalIValuesFromDevice));
        }
        if ((ret == null || !ret.isEmpty()) && filter.isInSelection().isPresent()) {
            // The selection is the combined device list column measurement and energy values,
            // intersected with ret.
            ret = switch(filter.isInSelection().get()) {
                case DEVICE_LIST_COLUMN_VALUE_TYPES ->
                        intersectRetValue.apply(
                                ret,
                                Stream.concat(
                                        mvtService.getDeviceListColumnMeasurementIValues().stream(),
                                        mvtService.getDeviceListColumnEnergyIValues().stream())
                                .collect(Collectors.toSet()));
            };
        }

        ret = ret == null ? allIValuesSupplier.get() : ret;

        // Re-tags every result with the single device tag, so the caller receives values bound to
        // that device.
        if (optSingleDeviceTag.isPresent()) {
            ret = ret.stream().map(it -> ValueBuilder.of(it).tagged(optSingleDeviceTag.get()).build())
                    .collect(Collectors.toSet());
        }

        return ret;
    }
}
