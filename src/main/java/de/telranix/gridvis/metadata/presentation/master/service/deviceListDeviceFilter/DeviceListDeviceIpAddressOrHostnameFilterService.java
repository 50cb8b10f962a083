package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceIpAddressOrHostnameFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;

import java.util.Collection;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Stores IP address or hostname range filters, given by lowerIp and upperIp, that belong to a
 * device list filter collection.
 */
public class DeviceListDeviceIpAddressOrHostnameFilterService {

  private IDeviceListDeviceIpAddressOrHostnameFilterDao getDao() {
    return DaoHelper.getDao(IDeviceListDeviceIpAddressOrHostnameFilterDao.class);
  }

  public static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException(
      "The primitive device filter '%s' does not exist.".formatted(id),
      PersistedDeviceListDeviceIpAddressOrHostnameFilter.class.getName(),
      id
    );
  }

  public static MissingResourceException getMissingEntityByDeviceListDeviceFilterException(final String id) {
    return new MissingResourceException(
      "The primitive device filter does not exist in DeviceListDeviceFilter'%s".formatted(id),
      PersistedDeviceListDeviceIpAddressOrHostnameFilter.class.getName(),
      id
    );
  }

  /**
   * Get DeviceListDeviceIpAddressOrHostnameFilter
   *
   * @param id of DeviceListDeviceIpAddressOrHostnameFilter
   * @return DeviceListDeviceIpAddressOrHostnameFilter
   */
  public IPersistedDeviceListDeviceIpAddressOrHostnameFilter getById(final String id) {
    return getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));
  }


  /**
   * delete DeviceListDeviceIpAddressOrHostnameFilter
   *
   * @param id of DeviceListDeviceIpAddressOrHostnameFilter
   * @return true if deleted
   */
  public boolean deleteById(final String id) {
    final Optional<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> optionalEntity = getDao().readEntry(id);
    if (optionalEntity.isEmpty()) {
      throw getMissingEntityException(id);
    }
    return getDao().deleteEntry(id);
  }

  /**
   * delete DeviceListDeviceIpAddressOrHostnameFilter
   *
   * @param id of DeviceListDeviceIpAddressOrHostnameFilter
   * @return true if deleted, false if no entry exists
   */
  public boolean deleteByIdAndSkipOnMissing(final String id) {
    final Optional<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> optionalEntity = getDao().readEntry(id);
    if (optionalEntity.isEmpty()) {
      return false;
    }
    return getDao().deleteEntry(id);
  }

  /**
   * delete all DeviceListDeviceIpAddressOrHostnameFilter of related deviceListDeviceFilterId
   *
   * @param deviceListDeviceFilterId DeviceLIstDeviceFilter id
   */
  public void deleteAllByDeviceListDeviceFilterId(final String deviceListDeviceFilterId) {
    // deleteById throws for an entry that disappears between this read and its deletion, and that
    // stops the remaining deletions.
    getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId",
      deviceListDeviceFilterId)
      .forEach(filter -> deleteById(filter.id()));
  }

  /**
   * delete all DeviceListDeviceIpAddressOrHostnameFilter of related deviceListDeviceFilterId
   *
   * @param deviceListDeviceFilterId DeviceLIstDeviceFilter id
   */
  public void deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(final String deviceListDeviceFilterId) {
    // Entries that are gone before deletion are skipped, so the loop always reaches every entry
    // read here.
    getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId",
      deviceListDeviceFilterId)
      .forEach(filter -> deleteByIdAndSkipOnMissing(filter.id()));
  }

  /**
   * Updates the stored filter entry with the given input
   *
   * @param input IPersistedDeviceListDeviceIpAddressOrHostnameFilter
   * @return the updated IPersistedDeviceListDeviceIpAddressOrHostnameFilter
   */
  public IPersistedDeviceListDeviceIpAddressOrHostnameFilter update(
    final IPersistedDeviceListDeviceIpAddressOrHostnameFilter input) {
    // Passes input straight to the DAO. Unlike deleteById, no existence check is made here.
    return getDao()
      .updateEntry(input);
  }


  /**
   * Rebuilds the entry from the listed fields only. The input's id is not carried over, which lets
   * copy pass an existing filter as input.
   */
  public IPersistedDeviceListDeviceIpAddressOrHostnameFilter create(
    final IPersistedDeviceListDeviceIpAddressOrHostnameFilter input) {
    // create entry
    IPersistedDeviceListDeviceIpAddressOrHostnameFilter entry = PersistedDeviceListDeviceIpAddressOrHostnameFilter
      .builder()
      .isActive(input.isActive())
      .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
      .columnFilterType(input.columnFilterType())
      .lowerIp(input.lowerIp())
      .upperIp(input.upperIp())
      .build();

    return getDao().createEntry(entry);
  }

  /**
   * returns filterIds created from given list
   *
   * @param inputList        list of inputs to create Filters from
   * @param columnFilterType for created Filters
   * @return id list of created
   */
  public final List<String> createIpAddressOrHostnameFiltersFromInputList(final
                                                                          List<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> inputList,
                                                                          final EDeviceListColumnFilterType columnFilterType) {
    // The columnFilterType argument replaces each input's own type. Ids are returned in input
    // order, and an empty list creates nothing and returns an empty list.
    return inputList.stream().map(
      input -> {
        final IPersistedDeviceListDeviceIpAddressOrHostnameFilter newDeviceListDeviceFilter = PersistedDeviceListDeviceIpAddressOrHostnameFilter
          .builder()
          .deviceListDeviceFilterId(input.deviceListDeviceFilterId())
          .isActive(input.isActive())
          .lowerIp(input.lowerIp())
          .upperIp(input.upperIp())
          .columnFilterType(columnFilterType)
          .build();

        // create rebuilds the entry again from the same fields, so only those fields reach
        // storage.
        IPersistedDeviceListDeviceIpAddressOrHostnameFilter created = this.create(
          newDeviceListDeviceFilter);

        return created.id();
      }).collect(Collectors.toList());
  }

  /**
   * Get all ip address or hostname filters of DeviceListDeviceFilter
   *
   * @param deviceListDeviceFilterId related DeviceListDeviceFilter
   * @return list of DeviceListDeviceIpAddressOrHostnameFilter
   */
  public Collection<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> getAllByDeviceListDeviceFilterId(
    final String deviceListDeviceFilterId) {
    return getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId).stream()
      .collect(Collectors.toList());
  }


  /**
   * Get ip address or hostname filters of DeviceListDeviceFilter by type
   *
   * @param deviceListDeviceFilterId related DeviceListDeviceFilter
   * @param columnFilterType         E.g. type of filter
   * @return list of DeviceListDeviceIpAddressOrHostnameFilter
   */
  public Collection<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> getAllByDeviceListDeviceFilterId(
    final String deviceListDeviceFilterId,
    final EDeviceListColumnFilterType columnFilterType) {
    // Filtering by type happens in memory, after every entry of the collection has been read.
    return getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId).stream()
      .filter(it -> it.columnFilterType().equals(columnFilterType)).collect(Collectors.toList());
  }

  /**
   * Get ip address or hostname filter of DeviceListDeviceFilter by type
   * Used to check if one entry is already created with type columnFilterType
   *
   * @param deviceListDeviceFilterId related DeviceListDeviceFilter
   * @param columnFilterType         E.g. type of filter
   * @return first matching DeviceListDeviceIpAddressOrHostnameFilter, if any
   */
  public Optional<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> getByDeviceListDeviceFilterId(
    final String deviceListDeviceFilterId,
    final EDeviceListColumnFilterType columnFilterType) {
    // "First" follows the DAO's order. This is meant for checking whether an entry of this type
    // already exists.
    return getDao().readEntriesWhereColumnIs("deviceListDeviceFilterId", deviceListDeviceFilterId).stream()
      .filter(it -> it.columnFilterType().equals(columnFilterType))
      .findFirst();
  }

}
