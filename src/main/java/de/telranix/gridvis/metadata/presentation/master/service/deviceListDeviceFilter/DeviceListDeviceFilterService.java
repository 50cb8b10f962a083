package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;

/**
 * Manages a device list's single filter collection together with its four kinds of child filters:
 * primitive, primitive value, IP address or hostname, and measurement value. The child services
 * are static, so every instance of this service shares them.
 */
public class DeviceListDeviceFilterService {

  private static final DeviceListService DEVICE_LIST_SERVICE = new DeviceListService();
  private static final PrimitiveDeviceListDeviceFilterService PRIMITIVE_DEVICE_FILTER_SERVICE = new PrimitiveDeviceListDeviceFilterService();
  private static final PrimitiveDeviceListDeviceValueFilterService PRIMITIVE_VALUE_SERVICE = new PrimitiveDeviceListDeviceValueFilterService();
  private static final DeviceListDeviceIpAddressOrHostnameFilterService IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE = new DeviceListDeviceIpAddressOrHostnameFilterService();
  private static final DeviceListDeviceMeasurementValueFilterService MEASUREMENT_VALUE_FILTER_SERVICE = new DeviceListDeviceMeasurementValueFilterService();

  private IDeviceListDeviceFilterDao getDao() {
    return DaoHelper.getDao(IDeviceListDeviceFilterDao.class);
  }

  public static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException(
      "The device entity filter '%s' does not exist.".formatted(id),
      PersistedDeviceListDeviceFilter.class.getName(),
      id
    );
  }

  public static MissingResourceException getMissingEntityForDeviceListException(final String id) {
    return new MissingResourceException(
      "The existing device list '%s' does not have a related filterObject.".formatted(id),
      PersistedDeviceListDeviceFilter.class.getName(),
      id
    );
  }

  /**
   * List all DeviceListDeviceFilter entries
   *
   * @return list of DeviceListDeviceFilter
   */
  public Collection<IPersistedDeviceListDeviceFilter> getAll() {
    return getDao().readAllEntries();
  }

  /**
   * Get DeviceListDeviceFilter by ID, if not found throw exception
   *
   * @param id of DeviceListDeviceFilter
   * @return IPersistedDeviceListDeviceFilter
   */
  public IPersistedDeviceListDeviceFilter getById(final String id) {
    return getDao().readEntry(id)
      .orElseThrow(() -> getMissingEntityException(id));
  }

  /**
   * Get DeviceListDeviceFilter by related deviceListId
   *
   * @param deviceListId id of related DeviceList entry
   * @return Optional<IPersistedDeviceListDeviceFilter> if the DeviceList is not found return Optional.empty()
   */
  public Optional<IPersistedDeviceListDeviceFilter> getByDeviceListId(final String deviceListId) {

    // Returns empty only when the device list itself does not exist. If the list exists but has no
    // filter collection, an IllegalStateException wrapping the MissingResourceException is thrown.
    // If there are several collections, the first one the DAO returns is used.
    return DEVICE_LIST_SERVICE.getById(deviceListId)
      .map(
        it -> getDao().readEntriesWhereColumnIs("deviceListId", it.id())
                      .stream()
                      .findFirst()
                      .orElseThrow(() -> new IllegalStateException(getMissingEntityForDeviceListException(it.id())))
      );
  }

  private Collection<IPersistedDeviceListDeviceFilter> getByDeviceListIds(final Set<String> deviceListIds) {

    return getDao().readEntriesWhereColumnIsIn("deviceListId", deviceListIds);
  }

  /**
   * Delete a DeviceListDeviceFilter and all associated entries (PrimitiveDeviceListDeviceFilter an PrimitiveDeviceListDeviceValueFilter etc.)
   *
   * @param id of DeviceListDeviceFilter
   * @return boolean
   */
  public boolean deleteByIdWithAssociatedFilters(final String id) {
    //delete all associated primitive filters and value filters
    PRIMITIVE_DEVICE_FILTER_SERVICE.deleteAllByDeviceListDeviceFilterId(id);
    PRIMITIVE_VALUE_SERVICE.deleteAllByDeviceListDeviceFilterId(id);
    IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.deleteAllByDeviceListDeviceFilterId(id);
    MEASUREMENT_VALUE_FILTER_SERVICE.deleteAllByDeviceListDeviceFilterId(id);

    //check if entry exists
    final Optional<IPersistedDeviceListDeviceFilter> optionalEntry = getDao().readEntry(id);
    // The children are removed before this check. A missing id therefore still has any children
    // that reference it deleted before the exception is thrown.
    if (optionalEntry.isEmpty())
      throw getMissingEntityException(id);

    return getDao().deleteEntry(id);
  }

  /**
   * Delete a DeviceListDeviceFilter and all associated entries (PrimitiveDeviceListDeviceFilter an PrimitiveDeviceListDeviceValueFilter etc.)
   *
   * @param id of DeviceListDeviceFilter
   * @return boolean false if no deletion has to be done
   */
  public boolean deleteByIdWithAssociatedFiltersAndSkipOnMissing(final String id) {
    //delete all associated primitive filters and value filters
    PRIMITIVE_DEVICE_FILTER_SERVICE.deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(id);
    PRIMITIVE_VALUE_SERVICE.deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(id);
    IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(id);
    MEASUREMENT_VALUE_FILTER_SERVICE.deleteAllByDeviceListDeviceFilterIdAndSkipOnMissing(id);

    //check if entry exists
    final Optional<IPersistedDeviceListDeviceFilter> optionalEntry = getDao().readEntry(id);
    // Unlike deleteByIdWithAssociatedFilters, a missing entry returns false instead of throwing.
    if (optionalEntry.isEmpty()) {
      return false;
    }

    return getDao().deleteEntry(id);
  }

  /**
   * Delete a DeviceListDeviceFilter an all associated entries (PrimitiveDeviceListDeviceFilter an PrimitiveDeviceListDeviceValueFilter etc.)
   *
   * @param deviceListId id of related DeviceList entry
   * @return boolean
   */
  public boolean deleteByDeviceListId(final String deviceListId) {
    // Returns false when the device list does not exist. Throws, through getByDeviceListId, when
    // the list exists but has no filter collection.
    return getByDeviceListId(deviceListId).map(it -> deleteByIdWithAssociatedFilters(it.id())).orElse(false);
  }

  /**
   * Device list ids that have no filter collection are passed over without error. Each collection
   * found is deleted with its children, and an entry that disappears before its deletion throws.
   */
  public void deleteByDeviceListId(final Set<String> deviceListIds) {
    getByDeviceListIds(deviceListIds).forEach(it -> deleteByIdWithAssociatedFilters(it.id()));
  }

  /**
   * Same as the overload above, but a collection or child that disappears between read and delete
   * is skipped instead of throwing.
   */
  public void deleteByDeviceListIdAndSkipOnMissing(final Set<String> deviceListIds) {
    getByDeviceListIds(deviceListIds).forEach(it -> deleteByIdWithAssociatedFiltersAndSkipOnMissing(it.id()));
  }

  /**
   * Update DeviceListDeviceFilter
   *
   * @param original filter entry
   * @param input    for original with at least new deviceListId
   * @return new DeviceListDeviceFilter
   */
  public IPersistedDeviceListDeviceFilter update(final IPersistedDeviceListDeviceFilter original, final IPersistedDeviceListDeviceFilter input) {
    // Keeps every field of original and replaces only deviceListId.
    final IPersistedDeviceListDeviceFilter entry = PersistedDeviceListDeviceFilter.builder()
                                                                                  .from(original)
                                                                                  .deviceListId(input.deviceListId())
                                                                                  .build();
    return getDao().createEntry(entry);
  }

  /**
   * Create DeviceListDeviceFilter related to a DeviceList entry
   *
   * @param input with at least deviceListId set
   * @return IPersistedDeviceListDeviceFilter
   */
  public IPersistedDeviceListDeviceFilter create(final IPersistedDeviceListDeviceFilter input) {
    // Only deviceListId is taken from input. All other fields of input are ignored.
    final IPersistedDeviceListDeviceFilter entry = PersistedDeviceListDeviceFilter.builder()
                                                                                  .deviceListId(input.deviceListId())
                                                                                  .build();
    return getDao().createEntry(entry);
  }

  /**
   * @param deviceListId define selected DeviceList entry
   * @return true when a DeviceList has already a DeviceListDeviceFilter a DeviceList can only have one filter collection
   */
  public boolean doesFilterForDeviceListAlreadyExist(final String deviceListId) {
    // Reads all filter collections and compares them in memory. A device list may hold only one
    // filter collection.
    return getAll().stream().anyMatch(deviceListDeviceFilter -> deviceListDeviceFilter.deviceListId().equals(deviceListId));
  }

  /**
   * Copies the device list filter of origin device list to the target device list filter
   *
   * @param originDeviceListId device list filter with this ID will be used as origin
   * @param targetDeviceListId device list with this ID will be used as target
   * @return copies of filters
   */
  public Optional<IPersistedDeviceListDeviceFilter> copy(final String originDeviceListId,
                                                         final String targetDeviceListId) {
    // Returns empty when the origin device list does not exist. If the origin list exists but has
    // no filter collection, this throws.
    return getByDeviceListId(originDeviceListId)
      .map(filter -> copy(CopyDeviceListDeviceFilterInput.builder()
                                                         .id(filter.id())
                                                         .deviceListId(targetDeviceListId)
                                                         .build()));
  }

  /**
   * Copies requires the id of DeviceListDeviceFilter to copy its content (all associated filters of DeviceListDeviceFilter)
   * into new collection.
   * DeviceListDeviceFilter will be copied to deviceListId.
   *
   * @param input of copy e.g. deviceListId and copy source
   * @return copies of filters
   */
  public IPersistedDeviceListDeviceFilter copy(final ICopyDeviceListDeviceFilterInput input) {
    // Throws MissingResourceException when the source collection id does not exist.
    final IPersistedDeviceListDeviceFilter origin = getById(input.id());
    // The target device list must already have its own filter collection, because copying never
    // creates one.
    final IPersistedDeviceListDeviceFilter filterCollection = getByDeviceListId(input.deviceListId()).orElseThrow(() -> new IllegalStateException("DeviceListFilter of copy target not found."));

    // Each copied child keeps all its fields except deviceListDeviceFilterId, which now points to
    // the target collection. The origin children are left unchanged.
    PRIMITIVE_VALUE_SERVICE.getAllByDeviceListDeviceFilterId(origin.id()).forEach(it -> PRIMITIVE_VALUE_SERVICE.create(PersistedPrimitiveDeviceListDeviceValueFilter
      .builder()
      .from(it)
      .deviceListDeviceFilterId(filterCollection.id())
      .build()));

    PRIMITIVE_DEVICE_FILTER_SERVICE.getAllByDeviceListDeviceFilterId(origin.id()).forEach(it -> PRIMITIVE_DEVICE_FILTER_SERVICE.create(
                                                                                                PersistedPrimitiveDeviceListDeviceFilter
                                                                                                  .builder()
                                                                                                  .from(it)
                                                                                                  .deviceListDeviceFilterId(filterCollection.id())
                                                                                                  .build()
    ));

    IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.getAllByDeviceListDeviceFilterId(origin.id()).forEach(it -> IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.create(
                                                                                                                    PersistedDeviceListDeviceIpAddressOrHostnameFilter
                                                                                                                      .builder()
                                                                                                                      .from(it)
                                                                                                                      .deviceListDeviceFilterId(filterCollection.id())
                                                                                                                      .build()
    ));

    // Returns the existing target collection, not a newly created one.
    return filterCollection;
  }

  /**
   * Creates an IsMeasuringDevice filter
   *
   * @param deviceListDeviceFilterId id of device list filter entry
   */
  public void createInitialDefaultFilters(final String deviceListDeviceFilterId) {
    // A new collection starts with a single active IS_MEASUREMENT_DEVICE primitive filter.
    PRIMITIVE_DEVICE_FILTER_SERVICE.create(PersistedPrimitiveDeviceListDeviceFilter.builder()
                                                                                   .deviceListDeviceFilterId(deviceListDeviceFilterId)
                                                                                   .isActive(true)
                                                                                   .columnFilterType(EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE)
                                                                                   .build());
  }
}
