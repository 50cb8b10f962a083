package de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.MeasurementValueDeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.MeasurementValueCalculator;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Helper class that builds comparator for {@link IPersistedDeviceListSorting}.
 */
public class SortingComparatorHelper {

	private static final Logger LOGGER = Logger.getLogger(SortingComparatorHelper.class.getName());

	private final DeviceListColumnService columnService;
	private final DeviceListSortingService sortingService;
	private final MeasurementValueDeviceListColumnService mvtDeviceListColumnService;

	/**
	 * Each helper creates its own service instances instead of receiving shared ones.
	 */
	public SortingComparatorHelper() {
		super();
		this.columnService = new DeviceListColumnService();
		this.sortingService = new DeviceListSortingService();
		this.mvtDeviceListColumnService = new MeasurementValueDeviceListColumnService();
	}

	/**
	 * {@link Comparator} of (device assignment, device) pairs for given {@link IPersistedDeviceListColumn} with primitive
	 * meta data.
	 *
	 * @param column {@link IPersistedDeviceListColumn} for which the {@link Comparator} is constructed.
	 * @param locale {@code optional} locale information
	 * @param isReversed whether comparator must return actual or opposite order of values.
	 */
	public Comparator<Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> getComparatorForPrimitiveColumn(
			final IPersistedDeviceListColumn column,
			final Optional<Locale> locale,
			final boolean isReversed) {
		// The column's primitive meta property alone selects which comparator is returned.
		EPrimitiveDeviceListColumnProperty property = this.columnService.getMetaForPrimitiveColumn(column).property();
		return PrimitivePropertyComparatorHelper.getComparatorForProperty(property, locale, isReversed);
	}

	/**
	 * {@link Comparator} of (device assignment, device) pairs for given {@link IPersistedDeviceListColumn} with measurement
	 * value meta data.
	 *
	 * @param column {@link IPersistedDeviceListColumn} for which the {@link Comparator} is constructed. Must have meta data
	 *          of type {@link IPersistedMeasurementValueDeviceListColumnMeta}.
	 * @param deviceListId ID of the device list in context of which the device list column is defined.
	 * @param currentDateTime current date and time.
	 * @param locale {@code optional} locale information.
	 * @param zoneId {@code optional} time zone information.
	 * @param isReversed whether comparator must return actual or opposite order of values.
	 * @param cacheKey the cache key for storing calculated values
	 */
	public Comparator<Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> getComparatorForMeasurementValueColumn(
			final IPersistedDeviceListColumn column,
			final String deviceListId,
			final Optional<LocalDateTime> currentDateTime,
			final Optional<Locale> locale,
			final Optional<ZoneId> zoneId,
			final boolean isReversed,
			final String cacheKey) {

		IPersistedMeasurementValueDeviceListColumnMeta columnMeta = this.columnService.getMetaForMeasurementValueColumn(column);
		// One calculator is built per comparator and shared by all of its comparisons.
		MeasurementValueCalculator calculator = this.mvtDeviceListColumnService.getMeasurementValueCalculator(deviceListId,
				columnMeta, currentDateTime, locale, zoneId);

		LOGGER.log(Level.FINE, String.format("Building comparator of measurement value column %s (%s).", column.id(),
					MeasurementValueTypeIdHelper.getIdByValueTypeId(columnMeta.valueId(), columnMeta.typeId())));

		// The key extractor runs for both sides of every comparison, so the value lookup and its
		// FINE log run many times per device during one sort.
		return Comparator.comparing(entry -> {
			DeviceInformationFacade di = entry.getValue();
			try {

				LOGGER.log(Level.FINE, String.format("Comparing measurement value of device %d for column %s (%s).",
							di.getDeviceId(),
							column.id(),
							MeasurementValueTypeIdHelper.getIdByValueTypeId(columnMeta.valueId(), columnMeta.typeId())));

				// The cacheKey is passed through so repeated lookups for the same device within
				// one sort can share stored values.
				return MeasurementValueDeviceListColumnService
						.getMeasurementValueByCalculatorAndDeviceInformation(calculator, di, cacheKey);
			} catch (StorageException ex) {
				LOGGER.log(Level.FINE, "Unable to sort by measurement value.", ex);
				// A storage failure does not abort the sort; the device gets NaN as its key, and
				// DoubleNaNLastComparator decides where that lands.
				return Double.NaN;
			}
		}, new DoubleNaNLastComparator(isReversed));
	}

	/**
	 * Gives the list of {@link Comparator} in compliance with the sortings of the device list of the given input.
	 *
	 * @param input {@link IPersistedDeviceListDeviceAssignment} entries to derive correct device list ID.
	 * @param currentDateTime current {@link LocalDateTime}.
	 * @param locale {@link Locale}.
	 * @param zoneId {@link ZoneId}.
	 * @return List of {@link Comparator} to be applied for given input.
	 */
	public List<Comparator<Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>>> getSortingComparators(
			final Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> input,
			final Optional<LocalDateTime> currentDateTime,
			final Optional<Locale> locale,
			final Optional<ZoneId> zoneId,
			final String cacheKey) {

		// Returning early keeps the later iterator().next() from failing on an empty map and skips
		// the sorting lookup.
		if (input.isEmpty()) {
			return Collections.emptyList();
		}

		// Only the first key is read, so every assignment in the input must belong to the same
		// device list.
		String deviceListId = input.keySet().iterator().next().deviceListId();
		// List.copyOf rejects a null result or null elements with a NullPointerException and gives
		// an unmodifiable snapshot.
		List<IPersistedDeviceListSorting> listSortings = List.copyOf(this.sortingService.getAllByDeviceListId(deviceListId));

		return listSortings.stream()
				.sorted(Comparator.comparing(IPersistedDeviceListSorting::position).reversed())
				.map(sorting -> {
					IPersistedDeviceListColumn column = this.columnService.getBySorting(sorting);
					EDeviceListSortingOrder order = sorting.order();
					// Any order other than DESC, including a future enum constant, is treated as
					// ascending.
					boolean isReversedOrder = order == EDeviceListSortingOrder.DESC;

					switch (column.type()) {
					case PRIMITIVE:
						return getComparatorForPrimitiveColumn(column, locale, isReversedOrder);

					case MEASUREMENT_VALUE:
						return getComparatorForMeasurementValueColumn(column, deviceListId, currentDateTime, locale, zoneId,
								isReversedOrder, cacheKey);

					}

					// Only types not handled by the switch reach this line; a null type already
					// fails at the switch with a NullPointerException.
					throw new IllegalArgumentException("Unknown column type " + column.type());
				})
				.collect(Collectors.toList());
	}

}
