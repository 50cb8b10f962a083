package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;
import java.util.Set;

import org.immutables.value.Value;

/**
 * This interface contains the information which {@link IMeasurementValueType}s should be used to filter a
 * given collection of value types.
 * <ul>
 * <li>An {@code Optional.empty}-filter criteria does not restrict the filter result.</li>
 * <li>Filters which are not {@code Optional.empty-filter} are combined with AND-operations. (e.g.
 * value-ids are unambiguous, so the filter value-id+value-type would deliver only exact two possibilities)
 *
 * </ul>
 *
 */
@Value.Immutable
@TelranixStyle
public interface IMeasurementValueTypeFilterInput {

    /**
     * @see IMeasurementValueType#getUuid()
     */
    Optional<String> idIs();

    /**
     * @see IMeasurementValueType#getUuid()
     */
    Optional<Set<String>> idIsIn();

    /**
     * If present, in the resulting value types the {@link ValueId} is unmodifiable.
     *
     * @see IMeasurementValueType#getValueId()
     */
    Optional<String> valueIdIs();

    /**
     * If present, in the resulting value types the {@link ValueType} is unmodifiable.
     *
     * @see IMeasurementValueType#getValueType()
     */
    Optional<String> typeIdIs();

    /**
     * The value has a {@link ValueType} whose
     * {@link de.telranix.pasw.communication.core.api.PType#getAccRes()} is different from {@code 0} (and value
     * is not {@code true})
     * <ul>
     * <li>this is some kind of "is a energy-channel" filter.</li>
     * <li>energy channel filter is based on {@link PType}, so it only distinguishes between Consumption and
     * not Consumption.</li>
     * </ul>
     */
    Optional<Boolean> isConsumptionValueIs();

    /**
     * If present the value type is exported by the given devices, combined by the given combine operation
     */
    Optional<IDevicesContextData> isSupportedByDevices();

    /**
     * If present the value type has historical values at the given devices, combined by the given combine
     * operation
     */
    Optional<IDevicesContextData> hasHistoricalValuesOnDevices();

    /**
     * If present, only value types of the given predefined selection are considered.
     */
    Optional<EDefinedMeasurementValueTypeSelection> isInSelection();

    /**
     * Immutables generates the implementation and builder; every accessor below is an attribute of
     * it.
     */
    @Value.Immutable
    @TelranixStyle
    interface IDevicesContextData {

        /**
         * Only the specified device-ids are considered:
         * <ul>
         * <li>at {@link #isSupportedByDevices} context: a value type matching the criteria must exist for each
         * device.</li>
         * <li>at {@link #hasHistoricalValuesOnDevices} context: at least one value type matching the criteria
         * must have a historical value on each device.</li>
         * </ul>
         */
        Set<String> deviceIds();

        /**
         * UNION accepts a value type that matches on any listed device, and INTERSECTION needs a
         * match on every device. As a non-Optional attribute of an immutable, it must be set
         * before the builder builds, while deviceIds defaults to an empty set.
         */
        EMeasurementValueTypeFilterCombineOperation setCombineOperation();
    }
}
