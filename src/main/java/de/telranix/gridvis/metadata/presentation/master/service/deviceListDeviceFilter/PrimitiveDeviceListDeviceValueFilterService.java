/*
 * Wraps the primitive value-filter DAO so that filters tied to a device list device filter id,
 * each with a value, a column filter type and an active flag, can be read, created, updated and
 * deleted. No state is kept, and every method gets the DAO through getDao(). create() builds new
 * rows from four input fields, and batch creation passes each element through it. The deleteAll
 * methods call the single-id deletes for each row found. Lookups by filter id read all rows for
 * that id and narrow them by type in memory.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPrimitiveDeviceListDeviceValueFilterDao;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import java.util.Collection;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Service for the ease of use of {@link IPersistedPrimitiveDeviceListDeviceValueFilter}.
 */
public class PrimitiveDeviceListDeviceValueFilterService {

    /**
     * Creates the exception for a {@link PersistedPrimitiveDeviceListDeviceValueFilter} that does not exist.
     *
     * @param id Primary key of the missing filter.
     * @return Returns the {@link MissingResourceException} for the given {@code id}.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        // The entity class name and the id become the className and key of the exception, readable
        // through getClassName() and getKey().
        return new MissingResourceException("The primitive device filter '" + id + "' does not exist.",
                PersistedPrimitiveDeviceListDeviceValueFilter.class.getName(), id);
    }

    /**
     * Creates the exception for a {@link PersistedPrimitiveDeviceListDeviceValueFilter} missing in a device list device filter.
     *
     * @param id Id included in the exception.
     * @return Returns the {@link MissingResourceException} for the given {@code id}.
     */
    public static MissingResourceException getMissingEntityByDeviceListDeviceFilterException(final String id) {
        return new MissingResourceException("The primitive device filter does not exist in DeviceListDeviceFilter'" + id,
                PersistedPrimitiveDeviceListDeviceValueFilter.class.getName(), id);
    }


    /**
     * Throws the exception from getMissingEntityException when the DAO finds no row, so callers
     * never receive null.
     */
    public IPersistedPrimitiveDeviceListDeviceValueFilter getById(final String id) {
        return this.getDao()
                .readEntry(id)
                .orElseThrow(() -> getMissingEntityException(id));
    }

    /**
     * The read before deleting makes an absent id raise MissingResourceException; otherwise the
     * boolean from deleteEntry is returned.
     */
    public boolean deleteById(final String id) {
        final Optional<IPersistedPrimitiveDeviceListDeviceValueFilter> optionalEntity = this.getDao().readEntry(id);

        if (optionalEntity.isEmpty()) {
            throw getMissingEntityException(id);
        }

        return this.getDao().deleteEntry(id);
    }

    /**
     * An absent id returns false instead of throwing, so callers looping over rows are not
     * interrupted.
     */
    public boolean deleteByIdAndSkipOnMissing(final String id) {
        final Optional<IPersistedPrimitiveDeviceListDeviceValueFilter> optionalEntity = this.getDao().readEntry(id);

        if (optionalEntity.isEmpty()) {
            return false;
        }

        return this.getDao().deleteEntry(id);
    }

    /**
     * Each row is checked again by deleteById; one that has vanished by then throws and leaves the
     * later rows undeleted.
     */
    public void deleteAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .forEach(filter -> this.deleteById(filter.id()));
    }

    /**
     * Vanished rows yield false and are passed over, so every row still present is deleted.
     */
    public void deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(final String deviceListDeviceFilterId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .forEach(filter -> this.deleteByIdAndSkipOnMissing(filter.id()));
    }

    /**
     * The entry goes to updateEntry exactly as given, with no rebuilding, unlike create().
     */
    public IPersistedPrimitiveDeviceListDeviceValueFilter update(final IPersistedPrimitiveDeviceListDeviceValueFilter entry) {
        return this.getDao().updateEntry(entry);
    }

    /**
     * Copies deviceListDeviceFilterId, isActive, columnFilterType and value only, so the input's
     * id is not handed to createEntry; the stored row's id is read from the returned object.
     */
    public IPersistedPrimitiveDeviceListDeviceValueFilter create(final IPersistedPrimitiveDeviceListDeviceValueFilter input) {

        final IPersistedPrimitiveDeviceListDeviceValueFilter entry = PersistedPrimitiveDeviceListDeviceValueFilter
                .builder()
                .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                .isActive(input.isActive())
                .columnFilterType(input.columnFilterType())
                .value(input.value())
                .build();

        return this.getDao().createEntry(entry);
    }

    /**
     * Calls create() once per element and collects the returned ids in input order; an empty list
     * returns an empty list with no DAO writes.
     */
    public final List<String> createPrimitiveValueFiltersFromInputList(final List<IPersistedPrimitiveDeviceListDeviceValueFilter> inputList) {
        return inputList.stream()
                .map(input -> {
                    final IPersistedPrimitiveDeviceListDeviceValueFilter newPrimitiveDeviceListDeviceFilter =PersistedPrimitiveDeviceListDeviceValueFilter
                            .builder()
                            .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                            .isActive(input.isActive())
                            .value(input.value())
                            .columnFilterType(input.columnFilterType())
                            .build();

                    final IPersistedPrimitiveDeviceListDeviceValueFilter created = this.create(newPrimitiveDeviceListDeviceFilter);
                    return created.id();
                })
                .collect(Collectors.toList());
    }

    /**
     * Returns the result of readAllEntries as is, without the copy into a new list that the
     * filtered lookups below make.
     */
    public Collection<IPersistedPrimitiveDeviceListDeviceValueFilter> getAll() {
        return this.getDao().readAllEntries();
    }


    /**
     * Builds a new List from the rows whose deviceListDeviceFilterId column equals the argument.
     */
    public Collection<IPersistedPrimitiveDeviceListDeviceValueFilter> getAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
        return this.getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId).stream().collect(Collectors.toList());
    }

    /**
     * Keeps only rows whose type equals columnFilterType after reading all rows for the filter id;
     * a null type matches nothing.
     */
    public Collection<IPersistedPrimitiveDeviceListDeviceValueFilter> getAllByDeviceListDeviceFilterIdAndColumnFilterType(
            final String deviceListDeviceFilterId, final EDeviceListColumnFilterType columnFilterType) {
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .filter(it -> it.columnFilterType().equals(columnFilterType))
                .collect(Collectors.toList());
    }

    /**
     * When more than one row has the type, the first in the DAO's result order wins; with none,
     * the Optional is empty.
     */
    public Optional<IPersistedPrimitiveDeviceListDeviceValueFilter> getByDeviceListDeviceFilterId(final String deviceListDeviceFilterId,
                                                                                                  final EDeviceListColumnFilterType columnFilterType) {
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .filter(it -> it.columnFilterType().equals(columnFilterType))
                .findFirst();
    }


    /**
     * Looked up through DaoHelper on each call; the service keeps no reference between calls.
     */
    private IPrimitiveDeviceListDeviceValueFilterDao getDao() {
        return DaoHelper.getDao(IPrimitiveDeviceListDeviceValueFilterDao.class);
    }

}
