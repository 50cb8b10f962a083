/*
 * Wraps the measurement-value filter DAO so that filters tied to a device list device filter id or
 * a column assignment id can be looked up, created, copied, updated and deleted. The class holds
 * no state. Every method resolves the DAO afresh through getDao(), so the methods may be called in
 * any order. Lookups by a foreign id read all rows whose column equals that id and then narrow
 * them in memory with streams. New rows are built through create(), which batch creation and
 * copying both call. The deleteAll methods reuse the single-id delete methods for each row they
 * find.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceMeasurementValueFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceMeasurementValueFilter;

import java.util.Collection;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.stream.Collectors;

public class DeviceListDeviceMeasurementValueFilterService {


    /**
     * Creates the exception for a {@link PersistedDeviceListDeviceMeasurementValueFilter} that does not exist.
     *
     * @param id Primary key of the missing filter.
     * @return Returns the {@link MissingResourceException} for the given {@code id}.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        // The entity class name and the id fill the className and key of MissingResourceException,
        // so a caller can read them back with getClassName() and getKey() instead of parsing the
        // message.
        return new MissingResourceException("The primitive device filter '" + id + "' does not exist.",
                PersistedDeviceListDeviceMeasurementValueFilter.class.getName(), id);
    }

    /**
     * Creates the exception for a {@link PersistedDeviceListDeviceMeasurementValueFilter} missing in a device list device filter.
     *
     * @param id Id included in the exception.
     * @return Returns the {@link MissingResourceException} for the given {@code id}.
     */
    public static MissingResourceException getMissingEntityByDeviceListDeviceFilterException(final String id) {
        // Carries the same class name and key as getMissingEntityException; only the message text
        // differs.
        return new MissingResourceException("The primitive device filter does not exist in DeviceListDeviceFilter'" + id,
                PersistedDeviceListDeviceMeasurementValueFilter.class.getName(), id);
    }


    /**
     * Throws the exception from getMissingEntityException when the DAO's Optional is empty, so
     * callers get either a row or an exception, never null.
     */
    public IPersistedDeviceListDeviceMeasurementValueFilter getById(final String id) {
        return this.getDao()
                .readEntry(id)
                .orElseThrow(() -> getMissingEntityException(id));
    }

    /**
     * The prior read tells a missing id apart: an absent row raises MissingResourceException
     * before deleteEntry is reached, and for a present row the boolean from deleteEntry is
     * returned as is.
     */
    public boolean deleteById(final String id) {
        final Optional<IPersistedDeviceListDeviceMeasurementValueFilter> optionalEntity = this.getDao().readEntry(id);

        if (optionalEntity.isEmpty()) {
            throw getMissingEntityException(id);
        }

        return this.getDao().deleteEntry(id);
    }

    /**
     * Same check as deleteById, but an absent row yields false with no exception, which lets bulk
     * deletion carry on past rows that are already gone.
     */
    public boolean deleteByIdAndSkipOnMissing(final String id) {
        final Optional<IPersistedDeviceListDeviceMeasurementValueFilter> optionalEntity = this.getDao().readEntry(id);

        if (optionalEntity.isEmpty()) {
            return false;
        }

        return this.getDao().deleteEntry(id);
    }


    /**
     * Each matching row is removed through deleteById, which reads it again first. If a row
     * disappears between the two reads, the exception ends the loop, and rows deleted before it
     * stay deleted.
     */
    public void deleteAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .forEach(filter -> this.deleteById(filter.id()));
    }

    /**
     * Unlike deleteAllByDeviceListDeviceFilterId, a row that vanished before its turn is skipped
     * and the remaining rows are still deleted.
     */
    public void deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(final String deviceListDeviceFilterId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .forEach(filter -> this.deleteByIdAndSkipOnMissing(filter.id()));
    }

    /**
     * Same pattern keyed on the column assignment id: one row missing at delete time stops the
     * loop with MissingResourceException.
     */
    public void deleteAllByDeviceListColumnAssignmentId(final String deviceListColumnAssignmentId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListColumnAssignmentId", deviceListColumnAssignmentId)
                .stream()
                .forEach(filter -> this.deleteById(filter.id()));
    }

    /**
     * Tolerant variant keyed on the column assignment id: rows no longer present are passed over
     * and the rest are deleted.
     */
    public void deleteAllByDeviceListColumnAssignmentIdAndSkipOnMissing(final String deviceListColumnAssignmentId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListColumnAssignmentId", deviceListColumnAssignmentId)
                .stream()
                .forEach(filter -> this.deleteByIdAndSkipOnMissing(filter.id()));
    }

    /**
     * Several rows may share a column assignment id. Only the first in the DAO's result order is
     * returned, and the Optional is empty when none match.
     */
    public Optional<IPersistedDeviceListDeviceMeasurementValueFilter> getByDeviceListColumnAssignmentId(final String id) {
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListColumnAssignmentId", id)
                .stream()
                .findFirst();
    }

    /**
     * Starts from original, so any attribute not set below keeps the value from original rather
     * than from input; in particular input.id() is never read, so the row written keeps the id of
     * original.
     */
    public IPersistedDeviceListDeviceMeasurementValueFilter update(final IPersistedDeviceListDeviceMeasurementValueFilter input, final IPersistedDeviceListDeviceMeasurementValueFilter original) {
        final IPersistedDeviceListDeviceMeasurementValueFilter entry = PersistedDeviceListDeviceMeasurementValueFilter
                .builder()
                .from(original)
                .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                .isActive(input.isActive())
                .threshold1(input.threshold1())
                .threshold2(input.threshold2())
                .comparisonType(input.comparisonType())
                .columnFilterType(input.columnFilterType())
                .deviceListColumnAssignmentId(input.deviceListColumnAssignmentId())
                .build();

        return this.getDao().updateEntry(entry);
    }

    /**
     * The entry is rebuilt from the listed fields only, so the input's id is not passed to
     * createEntry; the id of the stored row is read from the returned object, as the batch method
     * does.
     */
    public IPersistedDeviceListDeviceMeasurementValueFilter create(final IPersistedDeviceListDeviceMeasurementValueFilter input) {

        final IPersistedDeviceListDeviceMeasurementValueFilter entry = PersistedDeviceListDeviceMeasurementValueFilter
                .builder()
                .isActive(input.isActive())
                .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                .isActive(input.isActive())
                .threshold1(input.threshold1())
                .threshold2(input.threshold2())
                .comparisonType(input.comparisonType())
                .columnFilterType(input.columnFilterType())
                .deviceListColumnAssignmentId(input.deviceListColumnAssignmentId())
                .build();

        return this.getDao().createEntry(entry);
    }

    /**
     * The columnFilterType argument replaces the type on every input, and each element goes
     * through create(), so there is one DAO write per element. Ids come back in input order, and
     * an empty list gives an empty list with no writes.
     */
    public final List<String> createMeasurementValueFiltersFromInputList(final List<IPersistedDeviceListDeviceMeasurementValueFilter> inputList, final EDeviceListColumnFilterType columnFilterType) {
        return inputList.stream()
                .map(input -> {
                    final IPersistedDeviceListDeviceMeasurementValueFilter newDeviceListDeviceFilter =PersistedDeviceListDeviceMeasurementValueFilter
                            .builder()
                            .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                            .isActive(input.isActive())
                            .threshold1(input.threshold1())
                            .threshold2(input.threshold2())
                            .comparisonType(input.comparisonType())
                            .columnFilterType(columnFilterType)
                            .deviceListColumnAssignmentId(input.deviceListColumnAssignmentId())
                            .build();

                    // create() rebuilds the entry once more from the same fields, so the type
                    // chosen by the argument is what gets stored.
                    final IPersistedDeviceListDeviceMeasurementValueFilter created = this.create(newDeviceListDeviceFilter);
                    return created.id();
                })
                .collect(Collectors.toList());
    }

// Collection<IPersistedDeviceListDeviceMeasurementValueFilter> methods

    public Collection<IPersistedDeviceListDeviceMeasurementValueFilter> getAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
        // Returns a new List built by Collectors.toList from the DAO result, not the DAO's own
        // collection.
        return this.getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId).stream().collect(Collectors.toList());
    }


    public Collection<IPersistedDeviceListDeviceMeasurementValueFilter> getAllByDeviceListColumnAssignmentId(final String deviceListColumnAssignmentId) {
        return this.getDao().readEntriesWhereColumnIs("deviceListColumnAssignmentId", deviceListColumnAssignmentId).stream().collect(Collectors.toList());
    }

    /**
     * Reads every row for the device list device filter id and keeps those whose type equals
     * columnFilterType; a null columnFilterType matches none, since equals(null) is false.
     */
    public Collection<IPersistedDeviceListDeviceMeasurementValueFilter> getAllByDeviceListDeviceFilterIdAndColumnFilterType(
            final String deviceListDeviceFilterId, final EDeviceListColumnFilterType columnFilterType) {
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .filter(it -> it.columnFilterType().equals(columnFilterType))
                .collect(Collectors.toList());
    }

    /**
     * this method will only find one filter for an EDeviceListColumnFilterType
     */
    public Optional<IPersistedDeviceListDeviceMeasurementValueFilter> getByDeviceListDeviceFilterIdAndColumnFilterType(
            final String deviceListDeviceFilterId, final EDeviceListColumnFilterType columnFilterType) {
        // When several rows share the type, the one returned is the first in the DAO's result
        // order; with none the Optional is empty.
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .filter(it -> it.columnFilterType().equals(columnFilterType))
                .findFirst();
    }

    /**
     * For each row of the original assignment, a new row is created with the copied assignment id
     * and the given device list device filter id, while the other listed fields come from the
     * original. Because create() rebuilds from its own field list, the original's id is not
     * reused. With no rows under the original id, nothing is written.
     */
    public void copyByDeviceListColumnAssignmentId(final String originalDeviceListColumnAssignmentId, final String copiedDeviceListColumnAssignmentId, final String deviceListDeviceFilterId) {
        final Collection<IPersistedDeviceListDeviceMeasurementValueFilter> originals = this.getAllByDeviceListColumnAssignmentId(originalDeviceListColumnAssignmentId);
        originals
                .stream()
                .forEach(it -> {
                    final var copy = PersistedDeviceListDeviceMeasurementValueFilter.builder().from(it).deviceListColumnAssignmentId(copiedDeviceListColumnAssignmentId).deviceListDeviceFilterId(deviceListDeviceFilterId).build();
                    this.create(copy);

                });
    }

    /**
     * Resolved on every call and not cached in a field, so each service method uses whatever
     * DaoHelper returns at that moment.
     */
    private IDeviceListDeviceMeasurementValueFilterDao getDao() {
        return DaoHelper.getDao(IDeviceListDeviceMeasurementValueFilterDao.class);
    }
}
