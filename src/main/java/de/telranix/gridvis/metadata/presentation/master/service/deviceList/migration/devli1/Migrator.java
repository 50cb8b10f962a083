/*
 * Converts a project's stored old-format folders and favorites into new hierarchy directories and
 * device lists, then rebuilds their nesting. migrate runs a fixed sequence: readData fills the
 * field collections and the device-to-template map, folders are stored as directories, favorites
 * are stored as lists, and only then are directories and lists moved under their parents, because
 * the moves need the ids the stores returned. Each stored item is kept as a pair of its persisted
 * form and its migrateable form, so old ids and positions stay beside the new ids. Items whose
 * owning user cannot be found, or whose factory call throws SecurityRealmException, are logged and
 * dropped while the rest go on.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import de.telranix.gridvis.metadata.presentation.master.service.device.DevicePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableHierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateableAssignedDevice;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.DateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IColumnRef;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFavorite;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFolder;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ISorting;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;

public class Migrator {

  private static final Logger LOGGER = Logger.getLogger(Migrator.class.getName());

  /**
   * Formats the current instant in UTC with ISO_INSTANT, so the string ends in Z; DataConverter
   * then turns it into epoch time.
   */
  private static String getCurrentIso8601() {
    return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
  }

  /**
   * Fallback range for favorites whose user has no stored date range. It is built once when the
   * class loads, so start and end are that load time (the two clock reads may differ slightly),
   * not the time of each migration; the relative period THIS_YEAR is set alongside.
   */
  private static final IDateRange DEFAULT_DATE_RANGE = DateRange.builder()
          .startDateInUnix(DataConverter.formatIso8601UtcToEpoch(getCurrentIso8601()))
          .endDateInUnix(DataConverter.formatIso8601UtcToEpoch(getCurrentIso8601()))
          .relativeDateRange(IDateRange.ETimePeriod.THIS_YEAR)
          .build();

  private final DataReader m_dataReader;
  /**
   * These collections are filled by readData and only read afterwards, so every migrate step
   * depends on readData having run first.
   */
  private final Collection<IFolder> m_folders;
  private final Collection<IFavorite> m_favorites;
  private final Collection<IColumnRef> m_columnRefs;
  private final Collection<ISorting> m_sortings;
  private final Collection<IFilter> m_filters;
  /**
   * Maps each assignable device's new id to its template ids; it is handed unchanged to DataWriter
   * for every stored list.
   */
  private final HashMap<String, Collection<String>> m_allAssignableDevicesAndTemplates;

  /**
   * Only creates the reader and empty containers; nothing is read until migrate runs.
   */
  public Migrator(final IProject project) {
    m_dataReader = new DataReader(project);
    m_folders = new ArrayList<>();
    m_favorites = new ArrayList<>();
    m_columnRefs = new ArrayList<>();
    m_sortings = new ArrayList<>();
    m_filters = new ArrayList<>();
    m_allAssignableDevicesAndTemplates = new HashMap<>();
  }

  /**
   * Devices from every ready project that pass the device-list assignability predicate, collected
   * into a new list.
   */
  private Collection<DeviceInformation> getAllAssignableDevices() {
    return DeviceService.getAllFromAllReadyProjects()
            .stream()
            .filter(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST)
            .collect(Collectors.toList());
  }

  private void readData() {
    m_folders.addAll(m_dataReader.getFolders());
    m_favorites.addAll(m_dataReader.getFavorites());
    m_columnRefs.addAll(m_dataReader.getColumnRefs());
    m_sortings.addAll(m_dataReader.getSortings());
    m_filters.addAll(m_dataReader.getFilters());

    // One reader lookup per device id; a repeated id just overwrites its entry with the result of
    // the same lookup.
    DeviceService.getDeviceIds(getAllAssignableDevices()).forEach(id -> m_allAssignableDevicesAndTemplates.put(id, m_dataReader.getDeviceTemplateIdsByNewDeviceId(id)));
  }

  /**
   * Returns a new predicate on old user ids. It answers true only when the old id converts to a
   * new id and UserService finds that user; a malformed id (IllegalArgumentException), a failed
   * lookup (SecurityRealmException) or an empty result each give false after a warning, and
   * callers then log a second, item-specific warning.
   */
  private static Predicate<String> isUserOfOldIdExisting() {
    return it -> {
      try {
        final String newUserId = DataConverter.getNewUserIdByOldUserId(it);
        try {
          final boolean isUserExisting = UserService.getById(newUserId).isPresent();
          if (!isUserExisting) {
            LOGGER.log(Level.WARNING, "User '" + it + "' does not exist.");
          }
          return isUserExisting;
        } catch (SecurityRealmException ex) {
          LOGGER.log(Level.WARNING, "User '" + it + "' was unable to be retrieved.", ex);
          return false;
        }
      } catch (IllegalArgumentException ex) {
        LOGGER.log(Level.WARNING, "User '" + it + "' has a malformed ID.", ex);
        return false;
      }

    };
  }

  /**
   * Stream steps run per folder during collect, so one folder's log lines interleave with its
   * filter and store. Root folders never become directories, so later parent lookups never match a
   * root and leave such children unmoved.
   */
  private Collection<Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory>> migrateAllHierarchyDirectories() {
    return m_folders.stream()
            .filter(it -> !it.isRoot())
            .peek(it -> LOGGER.log(Level.INFO, "Migrating devli1 folder '" + it.name() + "' (" + it.id() + ") to devli2 directory..."))
            .filter(it -> {
              final boolean isUserExisting = isUserOfOldIdExisting().test(it.userId());
              if (!isUserExisting) {
                LOGGER.log(Level.WARNING, "Skipping devli1 folder '" + it.id() + "' of user '" + it.userId() + "', because user does not exist.");
              }
              return isUserExisting;
            })
            .map(it -> {
              try {
                return MigrateableHierarchyDirectoryFactory.createFromFolder(it);
              } catch (SecurityRealmException ex) {
                LOGGER.log(Level.WARNING, "Unable to create MigrateableHierarchyDirectory from Folder.", ex);
                // A null marks a failed conversion and is removed by the nonNull filter right
                // after.
                return null;
              }
            })
            .filter(Objects::nonNull)
            .map(DataWriter::storeMigrateableDirectory)
            .peek(it -> LOGGER.log(Level.INFO, "Migrated devli1 folder '" + it.second().name() + "' (" + it.second().id() + ") to devli2 directory..."))
            .collect(Collectors.toList());
  }

  /**
   * Each old device id becomes an assigned device: the id itself is converted to the new format,
   * while the legacy dashboard ids are looked up with the old id.
   */
  private Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> getAssignedDevices(final String favoriteId) {
    return m_dataReader.getAssignedDeviceIds(favoriteId)
            .stream()
            .map(deviceId -> MigrateableAssignedDevice.builder()
            .deviceId(DataConverter.getNewDeviceIdFromOldDeviceId(deviceId))
            .legacyDashboardIds(m_dataReader.getDeviceTemplateIdsByOldDeviceId(deviceId))
            .build())
            .collect(Collectors.toList());
  }

  /**
   * Unlike folders, favorites are not filtered by a root flag; every favorite whose user exists is
   * converted with the shared column, sorting and filter collections and stored together with the
   * device template map.
   */
  private Collection<Pair<IPersistedDeviceList, IMigrateableDeviceList>> migrateAllLists() {
    return m_favorites.stream()
            .peek(it -> LOGGER.log(Level.INFO, "Migrating devli1 favorite '" + it.name() + "' (" + it.id() + ") to devli2 list..."))
            .filter(it -> {
              final boolean isUserExisting = isUserOfOldIdExisting().test(it.userId());
              if (!isUserExisting) {
                LOGGER.log(Level.WARNING, "Skipping devli1 favorite '" + it.id() + "' of user '" + it.userId() + "', because user does not exist.");
              }
              return isUserExisting;

            })
            .map(it -> {
              // The user's stored range if present, else the class-load default.
              final IDateRange dateRange = DataReader.getDateRangeFromUserPersistence(it.userId()).orElse(DEFAULT_DATE_RANGE);
              final boolean shouldContainAllDevices = m_dataReader.getShouldContainAllDevices(it.id());
              try {
                // getAssignedDevices is evaluated here, so a favorite's device lookups happen only
                // after its user check passed.
                return MigrateableListFactory.createFromFavorite(m_columnRefs, m_sortings, m_filters, getAssignedDevices(it.id()), shouldContainAllDevices, dateRange, it);
              } catch (SecurityRealmException ex) {
                LOGGER.log(Level.WARNING, "Unable to create MigrateableList from Favorite.", ex);
                return null;
              }
            })
            .filter(Objects::nonNull)
            .map(it -> DataWriter.storeMigrateableDeviceList(it, m_allAssignableDevicesAndTemplates))
            .peek(it -> LOGGER.log(Level.INFO, "Migrated devli1 favorite '" + it.second().name() + "' (" + it.second().id() + ") to devli2 list..."))
            .collect(Collectors.toList());
  }

  /**
   * Sorts by migrateable position, so moves happen in ascending order, e.g. positions 2, 0, 1 are
   * moved as 0, 1, 2. The parent is found by comparing the old parent folder id with the
   * migrateable id of each stored directory and taking the first match; the move itself uses
   * persisted ids. A directory with no old parent, or whose parent was dropped or is a root, stays
   * where it was stored.
   */
  private void moveDirectoriesIntoTheirParents(final Collection<Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory>> directories) {
    directories.stream()
            .sorted(Comparator.comparingInt(it -> it.second().position()))
            .forEach(it -> {
              final String dirId = it.first().id();
              final Optional<Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory>> parentFolder = it.second().oldParentFolderId()
              .flatMap(oldParentFolderId -> directories.stream()
              .filter(dir -> dir.second().id().equals(oldParentFolderId))
              .findFirst());
              if (parentFolder.isPresent() && !parentFolder.get().second().isRoot()) {
                final String targetParentId = parentFolder.get().first().id();
                DataWriter.moveObjectIntoDirectory(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, dirId, targetParentId);
              }
            });
  }

  /**
   * Same placement rule as for directories, except that a list's old parent folder id is a plain
   * string rather than an Optional; lists whose parent folder was not migrated stay where they
   * were stored.
   */
  private void moveDeviceListsIntoParents(final Collection<Pair<IPersistedDeviceList, IMigrateableDeviceList>> deviceLists,
          final Collection<Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory>> directories) {
    deviceLists.stream()
            .sorted(Comparator.comparingInt(it -> it.second().position()))
            .forEach(it -> {
              final String deviceListId = it.first().id();
              final String oldParentFolderId = it.second().oldParentFolderId();
              final Optional<Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory>> parentFolder = directories.stream()
              .filter(dir -> dir.second().id().equals(oldParentFolderId))
              .findFirst();
              if (parentFolder.isPresent() && !parentFolder.get().second().isRoot()) {
                DataWriter.moveObjectIntoDirectory(EHierarchyNodeObjectType.DEVICE_LIST, deviceListId, parentFolder.get().first().id());
              }
            });
  }

  /**
   * Reading must come before both migrations, and both moves need the pairs those migrations
   * return.
   */
  public Collection<IPersistedDeviceList> migrate() {
    readData();
    final Collection<Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory>> dirs = migrateAllHierarchyDirectories();
    final Collection<Pair<IPersistedDeviceList, IMigrateableDeviceList>> deviceLists = migrateAllLists();
    moveDirectoriesIntoTheirParents(dirs);
    moveDeviceListsIntoParents(deviceLists, dirs);
    // Returns only persisted lists, one per favorite that passed the user check and converted, in
    // favorite order; directories are not returned.
    return deviceLists.stream().map(Pair::first).collect(Collectors.toList());
  }

}
