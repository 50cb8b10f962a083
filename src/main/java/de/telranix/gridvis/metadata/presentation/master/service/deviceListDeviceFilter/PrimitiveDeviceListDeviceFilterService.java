/*
 * Wraps the primitive-filter DAO so that filters tied to a device list device filter id can be
 * read, created, updated and deleted. No state is kept, and each method fetches the DAO through
 * getDao(). Lookups by filter id read all matching rows before narrowing by column filter type in
 * memory. create() builds new rows from three input fields, and batch creation feeds each element
 * through it. The deleteAll methods call the single-id deletes per row: one variant throws on a
 * row that is missing, the other skips it.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPrimitiveDeviceListDeviceFilterDao;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;

import java.util.Collection;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Service for the ease of use of {@link IPrimitiveDeviceListDeviceFilterDao}.
 */
public class PrimitiveDeviceListDeviceFilterService {

    /**
     * Creates the exception for a {@link IPersistedPrimitiveDeviceListDeviceFilter} that does not exist.
     *
     * @param id Primary key of the missing filter.
     * @return Returns the {@link MissingResourceException} for the given {@code id}.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        // className and key carry the entity class name and the id, readable through
        // getClassName() and getKey().
        return new MissingResourceException("The primitive device filter '" + id + "' does not exist.",
                PersistedPrimitiveDeviceListDeviceFilter.class.getName(), id);
    }

    /**
     * Creates the exception for a {@link IPersistedPrimitiveDeviceListDeviceFilter} missing in a device list device filter.
     *
     * @param id Id included in the exception.
     * @return Returns the {@link MissingResourceException} for the given {@code id}.
     */
    public static MissingResourceException getMissingEntityByDeviceListDeviceFilterException(final String id) {
        return new MissingResourceException("The primitive device filter does not exist in DeviceListDeviceFilter'" + id,
                PersistedPrimitiveDeviceListDeviceFilter.class.getName(), id);
    }


    /**
     * Throws the exception from getMissingEntityException when no row has this primary key, so the
     * result is never null.
     */
    public IPersistedPrimitiveDeviceListDeviceFilter getById(final String id) {
        return this.getDao()
                .readEntry(id)
                .orElseThrow(() -> getMissingEntityException(id));
    }

    /**
     * Reads first so that an absent id raises MissingResourceException; for a present row the
     * boolean from deleteEntry is returned unchanged.
     */
    public boolean deleteById(final String id) {
        final Optional<IPersistedPrimitiveDeviceListDeviceFilter> optionalEntity = this.getDao().readEntry(id);

        if (optionalEntity.isEmpty()) {
            throw getMissingEntityException(id);
        }

        return this.getDao().deleteEntry(id);
    }

    /**
     * An absent id returns false without an exception, which lets bulk deletes continue.
     */
    public boolean deleteByIdAndSkipOnMissing(final String id) {
        final Optional<IPersistedPrimitiveDeviceListDeviceFilter> optionalEntity = this.getDao().readEntry(id);

        if (optionalEntity.isEmpty()) {
            return false;
        }

        return this.getDao().deleteEntry(id);
    }

    /**
     * Each row is re-read by deleteById; a row gone by then throws and stops the deletions that
     * remain.
     */
    public void deleteAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .forEach(filter -> this.deleteById(filter.id()));
    }

    /**
     * Rows already gone are skipped and the loop keeps going.
     */
    public void deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(final String deviceListDeviceFilterId) {
        this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .forEach(filter -> this.deleteByIdAndSkipOnMissing(filter.id()));
    }

    /**
     * Unlike create(), the input is passed to updateEntry unchanged, so whatever id and fields it
     * carries reach the DAO as given.
     */
    public IPersistedPrimitiveDeviceListDeviceFilter update(final IPersistedPrimitiveDeviceListDeviceFilter input) {
        return this.getDao().updateEntry(input);
    }

    /**
     * Only deviceListDeviceFilterId, isActive and columnFilterType are copied, so the input's id
     * is not passed on; the stored row's id comes from the returned object.
     */
    public IPersistedPrimitiveDeviceListDeviceFilter create(final IPersistedPrimitiveDeviceListDeviceFilter input) {

        final IPersistedPrimitiveDeviceListDeviceFilter entry = PersistedPrimitiveDeviceListDeviceFilter
                .builder()
                .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                .isActive(input.isActive())
                .columnFilterType(input.columnFilterType())
                .build();

        return this.getDao().createEntry(entry);
    }

    /**
     * One create() call per element, with ids returned in input order; an empty list produces an
     * empty list and no writes.
     */
    public final List<String> createPrimitiveFiltersFromInputList(final List<IPersistedPrimitiveDeviceListDeviceFilter> inputList) {
        return inputList.stream()
                .map(input -> {
                    final IPersistedPrimitiveDeviceListDeviceFilter newPrimitiveDeviceListDeviceFilter =PersistedPrimitiveDeviceListDeviceFilter
                            .builder()
                            .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
                            .isActive(input.isActive())
                            .columnFilterType(input.columnFilterType())
                            .build();

                    final IPersistedPrimitiveDeviceListDeviceFilter created = this.create(newPrimitiveDeviceListDeviceFilter);
                    return created.id();
                })
                .collect(Collectors.toList());
    }


    /**
     * The DAO is looked up on each call rather than held in a field.
     */
    private IPrimitiveDeviceListDeviceFilterDao getDao() {
        return DaoHelper.getDao(IPrimitiveDeviceListDeviceFilterDao.class);
    }

// Collection<IPersistedPrimitiveDeviceListDeviceFilter> methods

    public Collection<IPersistedPrimitiveDeviceListDeviceFilter> getAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
        // Returns a new List built by Collectors.toList from the DAO result.
        return this.getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId).stream().collect(Collectors.toList());
    }

    /**
     * Overload that also keeps only rows whose type equals columnFilterType; a null type matches
     * no row.
     */
    public Collection<IPersistedPrimitiveDeviceListDeviceFilter> getAllByDeviceListDeviceFilterId(
            final String deviceListDeviceFilterId, final EDeviceListColumnFilterType columnFilterType) {
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .filter(it -> it.columnFilterType().equals(columnFilterType))
                .collect(Collectors.toList());
    }

    public Optional<IPersistedPrimitiveDeviceListDeviceFilter> getByDeviceListDeviceFilterId(final String deviceListDeviceFilterId,
                                                                                             final EDeviceListColumnFilterType columnFilterType) {
        // Of several rows with the same type, the first in the DAO's result order is returned; if
        // none match, the Optional is empty.
        return this.getDao()
                .readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId)
                .stream()
                .filter(it -> it.columnFilterType().equals(columnFilterType))
                .findFirst();
    }

}
