/*
 * Builds a predicate that decides whether a device in a device list passes every active
 * measurement-value filter. For each filter, the predicate looks up the device list id and column
 * meta linked to that filter in the payload. It then fetches the device's current value for that
 * column through the measurement-value column service and compares the value with the filter's
 * thresholds. Filters that are inactive or have no linked column never exclude a device. A lookup
 * that fails with a storage or custom exception excludes the device.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.gridvis.metadata.presentation.master.error.CustomException;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.MeasurementValueDeviceListColumnService;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MeasurementValueFilterHelper {

    private static final Logger LOGGER = Logger.getLogger(MeasurementValueFilterHelper.class.getName());

    private final MeasurementValueDeviceListColumnService measurementValueDeviceListColumnService;


    /**
     * The column service is created here rather than passed in, so each helper instance has its
     * own service object.
     */
    public MeasurementValueFilterHelper() {
        this.measurementValueDeviceListColumnService =
            new MeasurementValueDeviceListColumnService();
    }


    /**
     * Asks the column service for the value of the given column for this device, passing the
     * current time and two empty optionals. Both caught exception types produce an empty result,
     * which filterForComparisonType treats as a failed match. Storage failures are logged as
     * warnings. CustomException is logged only at FINE level, so it does not appear under default
     * java.util.logging settings.
     */
    private Optional<Double> getEnergyValue(
        final IPersistedMeasurementValueDeviceListColumnMeta columnMeta,
        final String deviceListId,
        final DeviceInformationFacade deviceInformationFacade) {
        try {
            return Optional.of(this.measurementValueDeviceListColumnService
                .getMeasurementValueByMeasurementValueDeviceListColumnMeta(
                    columnMeta,
                    deviceListId,
                    deviceInformationFacade.getDeviceIdWithProjectName(),
                    Optional.of(LocalDateTime.now()),
                    Optional.empty(),
                    Optional.empty()
                )
            );
        } catch (final StorageException ex) {
            LOGGER.log(
                Level.WARNING,
                "Could not get measurement value for deviceListId %s and deviceInformation %s"
                    .formatted(deviceListId, deviceInformationFacade.getDeviceIdWithProjectName()),
                ex
            );
            return Optional.empty();
        } catch (final CustomException ex) {
            LOGGER.log(
                Level.FINE,
                "Could not get measurement value for deviceListId %s and deviceInformation %s"
                    .formatted(deviceListId, deviceInformationFacade.getDeviceIdWithProjectName()),
                ex
            );
            return Optional.empty();
        }
    }


    /**
     * Compares the fetched value with the thresholds. threshold1 is the single or lower bound, and
     * optUpper is the upper bound, read only by the two range types. An empty value always yields
     * false. Range bounds are exclusive: with threshold1 10 and upper 20, a value of 15 is
     * IN_RANGE, 25 is OUT_OF_RANGE, and 10 or 20 is neither.
     */
    private static boolean filterForComparisonType(
        final EMeasurementValueComparisonType comparisonType,
        final Double threshold1,
        final Optional<Double> optUpper,
        final Optional<Double> optEnergyValue
    ) {
        return optEnergyValue.map(
            energyValue -> switch (comparisonType) {
                // The threshold stands on the left, so MORE_THAN holds when the value exceeds
                // threshold1, e.g. threshold 5 and value 6 gives true.
                case MORE_THAN -> threshold1 < energyValue;
                case MORE_THAN_OR_EQUAL -> threshold1 <= energyValue;
                case LESS_THAN -> threshold1 > energyValue;
                case LESS_THAN_OR_EQUAL -> threshold1 >= energyValue;
                case IN_RANGE -> {
                    // Without an upper bound the range cannot be checked, so the device is
                    // excluded and a warning is logged once for every device checked.
                    if (optUpper.isEmpty()) {
                        LOGGER.log(
                            Level.WARNING,
                            "IN_RANGE comparisonType requires threshold2 to be set"
                        );
                        yield false;
                    }
                    yield threshold1 < energyValue && energyValue < optUpper.get();
                }
                case OUT_OF_RANGE -> {
                    if (optUpper.isEmpty()) {
                        LOGGER.log(
                            Level.WARNING,
                            "OUT_OF_RANGE comparisonType requires threshold2 to be set"
                        );
                        yield false;
                    }
                    yield threshold1 > energyValue || optUpper.get() < energyValue;
                }
                // Any other comparison type throws from inside the predicate, so the exception
                // propagates out of filterPredicate instead of excluding a single device.
                default -> throw new UnsupportedOperationException(
                    String.format(
                        "ComparisonType %s is not supported",
                        comparisonType
                    )
                );
            }
        ).orElse(false);
    }


    /**
     * This is an instance field rather than static because it calls getEnergyValue. A device
     * passes only if every filter passes. allMatch stops at the first failing filter, so later
     * filters are not evaluated and no values are fetched for them.
     */
    public final BiPredicate<
        MeasurementValueFilterPayload,
        Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>
        > filterPredicate =
            (
                filterPayload,
                deviceAssignmentEntry
            ) -> {
                final var deviceInformationFacade = deviceAssignmentEntry.getValue();
                final var measurementValueFilters =
                    filterPayload.measurementValueFilters();

                // With no filters every device passes; allMatch on an empty stream would also
                // return true.
                if (measurementValueFilters.isEmpty()) {
                    return true;
                }

                return measurementValueFilters
                    .stream()
                    .allMatch(
                        measurementValueFilter -> {
                            if (!measurementValueFilter.isActive()) {
                                // just ignore deactivated filters
                                return true;
                            }

                            final var comparisonType = measurementValueFilter.comparisonType();
                            final var threshold1 = measurementValueFilter.threshold1();
                            final var optUpper = measurementValueFilter.threshold2();

                            // The map must hold an entry for each active filter. The entry's pair
                            // carries the device list id first and the column meta second,
                            // matching the argument order of getEnergyValue.
                            final var deviceListIdAndMetaColumnMapForMeasurementValueFilter =
                                filterPayload.measurementValueFilterColumnMetaMap()
                                    .get(measurementValueFilter);

                            // An empty entry means no column is linked to this filter, so it
                            // cannot be evaluated and the device is kept.
                            if (deviceListIdAndMetaColumnMapForMeasurementValueFilter.isEmpty()) {
                                return true;
                            }

                            final var optEnergyValue =
                                getEnergyValue(
                                    deviceListIdAndMetaColumnMapForMeasurementValueFilter
                                        .get()
                                        .second(),
                                    deviceListIdAndMetaColumnMapForMeasurementValueFilter
                                        .get()
                                        .first(),
                                    deviceInformationFacade
                                );

                            return filterForComparisonType(
                                comparisonType,
                                threshold1,
                                optUpper,
                                optEnergyValue
                            );
                        }
                    );
            };
}
