/*
 * Reads legacy device-list data for one project and turns it into the old persisted objects. The
 * data comes from two plugin configuration namespaces of the project's database, and date ranges
 * come from user attributes in the current security realm. Entries are found by substring match on
 * their keys, read as strings and parsed as JSON through DataParser. Entries that cannot be read
 * or parsed are mostly logged and left out, so callers get partial results. Both plugin
 * configurations are looked up on first use and then reused for the life of the reader.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ColumnRef;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.Favorite;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.Filter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.Folder;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IColumnRef;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFavorite;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFolder;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ISorting;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.Sorting;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserPredicate;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IPluginConfiguration;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.exceptions.SecurityRealmNeededException;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.security.spi.model.IUser;
import de.telranix.pasw.securitycommon.SecurityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.concurrent.ConcurrentException;
import org.apache.commons.lang3.concurrent.LazyInitializer;
import org.openide.util.Pair;

class DataReader {
  private static final Logger LOGGER = Logger.getLogger(DataReader.class.getName());
  /**
   * Namespace holding favorites, column refs, sortings, filters, folders and the per-favorite
   * selection entries.
   */
  private static final String PLUGIN_CONFIG_NAME = "SPA-DEVICE-LIST";
  /**
   * Namespace read only by getDeviceTemplateIds, with one entry per project and device.
   */
  private static final String PLUGIN_CONFIG_NAME_TEMPLATES = "gve-templates";
  private static final String USER_PERSISTENCE_KEY_DATERANGE =
      "Telranix-SPA-DeviceList-DateRange";

  /**
   * Used only inside the lazy initializers, so the database lookup happens on the first read, not
   * at construction.
   */
  private final IProject m_project;

  DataReader(final IProject project) {
    this.m_project = project;
  }

  /**
   * Key fragments, not full keys: getFilteredKeys keeps every key that contains the fragment, so
   * "KEY_FAVORITES" matches both "KEY_FAVORITES_1" and "KEY_FAVORITES_2".
   */
  private static class Keys {
    public static final String FAVORITES = "KEY_FAVORITES";
    public static final String COLUMNS = "KEY_COLUMNREF_LIST";
    public static final String SORTINGS = "KEY_SORTINGS";
    public static final String FILTERS = "KEY_FILTERS";
    public static final String FOLDERS = "KEY_FOLDERS";
    public static final String KEY_FAVORITE_SELECTION = "KEY_FAVORITE_SELECTION";
  }

  /**
   * Fixed values a favorite's selection entry may hold instead of a JSON array of device ids.
   */
  private static class DeviceSelectionMode {
    public static final String ALL_DEVICES_SELECTED_KEY = "ALL_SELECTED";
    public static final String NO_DEVICES_SELECTED_KEY = "NONE_SELECTED";
    public static final String PLAIN_LIST_TYPE = "PLAIN_LIST";
  }

  /**
   * The lookup chain runs inside initialize, so it runs only at the first get(). LazyInitializer
   * then returns the cached configuration on later calls.
   */
  private LazyInitializer<IPluginConfiguration> getLazyPluginConfigForNamespace(
      final String pluginConfigName) {
    return new LazyInitializer<IPluginConfiguration>() {
      @Override
      protected IPluginConfiguration initialize() {
        IDatabase db = m_project.getLookup().lookup(IDatabaseManager.class).getLookup().lookup(IDatabase.class);
        return db.getPluginConfiguration(pluginConfigName);
      }
    };
  }
  /**
   * These initializers run before the constructor assigns m_project. This works only because
   * m_project is read later, inside initialize.
   */
  private final LazyInitializer<IPluginConfiguration> DEVLI_PLUGIN_CONFIG =
      getLazyPluginConfigForNamespace(PLUGIN_CONFIG_NAME);
  private final LazyInitializer<IPluginConfiguration> TEMPLATES_PLUGIN_CONFIG =
      getLazyPluginConfigForNamespace(PLUGIN_CONFIG_NAME_TEMPLATES);

  /**
   * Turns the checked ConcurrentException into an IllegalStateException. The IOException handlers
   * of the callers therefore do not catch an initialization failure.
   */
  private IPluginConfiguration getDevLiPluginConfig() {
    try {
      return DEVLI_PLUGIN_CONFIG.get();
    } catch (ConcurrentException ex) {
      throw new IllegalStateException("Could not lazy initialize plugin config", ex);
    }
  }

  private IPluginConfiguration getTemplatesPluginConfig() {
    try {
      return TEMPLATES_PLUGIN_CONFIG.get();
    } catch (ConcurrentException ex) {
      throw new IllegalStateException("Could not lazy initialize plugin config", ex);
    }
  }

  /**
   * Loads all keys of the namespace and keeps those containing the fragment. On IOException it
   * logs and returns an empty list, so a failing store reads like an empty one.
   */
  private Collection<String> getFilteredKeys(final String keyFilter) {
    try {
      Collection<String> keys = getDevLiPluginConfig().getKeys();
      Predicate<String> streamsPredicate = item -> item.contains(keyFilter);
      return keys.stream().filter(streamsPredicate).collect(Collectors.toList());
    } catch (IOException ex) {
      LOGGER.log(Level.SEVERE, ex, () -> "Could not get filtered keys.");
      return new ArrayList<>();
    }
  }

  /**
   * Returns null when the read throws IOException; the caller receives that null like any other
   * value.
   */
  private String readFromStore(final String key) {
    try {
      return getDevLiPluginConfig().getConfiguration(key);
    } catch (IOException ex) {
      LOGGER.log(Level.SEVERE, ex, () -> "Could not read from store.");
      return null;
    }
  }

  /**
   * Makes one store read per matching key, in the order the key collection yields them.
   */
  private Collection<String> readStoreByKey(final String key) {
    return getFilteredKeys(key).stream().map(this::readFromStore).collect(Collectors.toList());
  }

  private Optional<String> getDeviceSelectionModeString(final String favoriteId) {
    // A favoriteId "f1" gives the key "KEY_FAVORITE_SELECTION_f1", read as an exact key rather
    // than a fragment.
    String compoundKey = Keys.KEY_FAVORITE_SELECTION + "_" + favoriteId;

    return Optional.ofNullable(readFromStore(compoundKey));
  }

  /**
   * If the lookup finds no realm, the SecurityRealmNeededException thrown by orElseThrow is caught
   * at once and rethrown as an unchecked IllegalStateException.
   */
  private static ISecurityRealm getCurrentSpiRealm() {
    try {
      return Optional.ofNullable(SecurityUtils.getDefault().getLookup().lookup(ISecurityRealm.class))
          .orElseThrow(SecurityRealmNeededException::new);
    } catch (SecurityRealmNeededException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Returns empty when the id belongs to another realm or when getUser yields null. Any
   * IllegalArgumentException in the block, not only one from the split, switches to the admin user
   * found by username.
   */
  private static Optional<IUser> getIUserByOldId(final String userId) throws SecurityRealmException {
    try {
      // Split the old user ID into the realm UUID and the user ID within that realm
      Pair<String, Long> ids = DataConverter.spliterateOldUserId(userId);
      ISecurityRealm realm = getCurrentSpiRealm();

      if (!ids.first().equals(realm.getUUID())) {
        // Users from other realms are not retrieved
        return Optional.empty();
      }

      return Optional.ofNullable(realm.getUser(ids.second()));
    } catch (IllegalArgumentException ex) {
      LOGGER.log(
          Level.WARNING,
          "Unable to retrieve new user ID from old user ID. Using admin user ID instead.",
          ex);
      return Optional.of(
          new UserService().getAdminUserAndId(UserPredicate.IS_ADMIN_BY_USERNAME).first());
    }
  }

  /**
   * Static, so it needs no project. The result is empty when the user is not found, the attribute
   * is absent, the JSON is invalid or the realm throws SecurityRealmException.
   */
  static Optional<IDateRange> getDateRangeFromUserPersistence(final String userId) {
    String exMessage = "Unable to read date range from persistence store of user " + userId;

    try {
      return getIUserByOldId(userId)
          .map(it -> (String) it.getAttributes().get(USER_PERSISTENCE_KEY_DATERANGE))
          .flatMap(
              it -> {
                try {
                  return Optional.of(DataParser.parseDateRange(it));
                } catch (JsonProcessingException ex) {
                  LOGGER.log(Level.WARNING, ex, () -> exMessage);
                  // Logs the raw attribute text so that the rejected value can be inspected.
                  LOGGER.warning(() -> it);
                  return Optional.empty();
                }
              });
    } catch (SecurityRealmException ex) {
      LOGGER.log(Level.WARNING, ex, () -> exMessage);
      return Optional.empty();
    }
  }

  /**
   * Parses each matching entry as theClass. A parse failure becomes null and is filtered out, so
   * one bad entry does not drop the others.
   */
  private <T> Collection<T> readEntriesByKey(final String key, final Class<? extends T> theClass) {
    return readStoreByKey(key).stream()
        .map(
            it -> {
              try {
                return DataParser.parseJsonAsClass(it, theClass);
              } catch (JsonProcessingException ex) {
                LOGGER.log(Level.WARNING, ex, () -> "Could not parse JSON.");
                LOGGER.warning(() -> it);
                return null;
              }
            })
        .filter(Objects::nonNull)
        .collect(Collectors.toList());
  }

  Collection<IFavorite> getFavorites() {
    return readEntriesByKey(Keys.FAVORITES, Favorite.class);
  }

  /**
   * Each matching entry is a JSON array parsed as a list of ColumnRef, and the lists are then
   * flattened. For example, entries with 2 and 3 refs give 5 refs.
   */
  Collection<IColumnRef> getColumnRefs() {
    // Each KEY_COLUMNREF_LIST entry holds a list of columnRefs
    Collection<List<IColumnRef>> listOfLists =
        readStoreByKey(Keys.COLUMNS).stream()
            .map(
                it -> {
                  try {
                    // A fresh ObjectMapper with Jdk8Module is built per entry only to construct
                    // the List-of-ColumnRef type passed to DataParser.
                    return (List<IColumnRef>)
                        DataParser.parseJsonAsType(
                            it,
                            new ObjectMapper()
                                .registerModule(new Jdk8Module())
                                .getTypeFactory()
                                .constructCollectionType(List.class, ColumnRef.class));
                  } catch (JsonProcessingException ex) {
                    LOGGER.log(Level.WARNING, ex, () -> "Could not parse columnRef.");
                    LOGGER.warning(() -> it);
                    return null;
                  }
                })
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
    return listOfLists.stream().flatMap(Collection::stream).collect(Collectors.toList());
  }

  Collection<ISorting> getSortings() {
    return readEntriesByKey(Keys.SORTINGS, Sorting.class);
  }

  Collection<IFilter> getFilters() {
    return readEntriesByKey(Keys.FILTERS, Filter.class);
  }

  Collection<IFolder> getFolders() {
    return readEntriesByKey(Keys.FOLDERS, Folder.class);
  }

  /**
   * Only an absent entry or exactly "ALL_SELECTED" gives true. "NONE_SELECTED", "PLAIN_LIST" or a
   * JSON id array gives false.
   */
  boolean getShouldContainAllDevices(final String favoriteId) {
    // A missing selection mode counts as all devices selected
    return getDeviceSelectionModeString(favoriteId)
        .map(it -> it.equals(DeviceSelectionMode.ALL_DEVICES_SELECTED_KEY))
        .orElse(true);
  }

  /**
   * Returns empty for an absent entry, for any of the three mode values, or when the JSON cannot
   * be parsed. Any other content is read as a JSON array of device id strings.
   */
  Collection<String> getAssignedDeviceIds(final String favoriteId) {
    Optional<String> storeContent = getDeviceSelectionModeString(favoriteId);

    if (storeContent.isEmpty()) {
      return Collections.emptyList();
    }

    return switch (storeContent.get()) {
        // In these cases, no devices are assigned
      case DeviceSelectionMode.ALL_DEVICES_SELECTED_KEY,
        DeviceSelectionMode.NO_DEVICES_SELECTED_KEY,
        DeviceSelectionMode.PLAIN_LIST_TYPE -> Collections.emptyList();
      default -> {
        try {
          yield DataParser.parseJsonAsStringArray(storeContent.get());
        } catch (JsonProcessingException ex) {
          LOGGER.log(
                  Level.WARNING, ex, () -> "Unable to parse " + Keys.KEY_FAVORITE_SELECTION + " for favorite.");
          // No devices assigned now
          yield Collections.emptyList();
        }
      }
    };
  }

  /**
   * The storage key joins project and device, so project "P" and device 7 give "P|||7". The stored
   * value is split at semicolons rather than parsed as JSON, so "a;b" gives [a, b]. An absent
   * entry gives an empty list.
   */
  private List<String> getDeviceTemplateIds(final String projectName, final Integer deviceId) throws StorageException {
    String templateSeparator = ";";
    String storageId = String.format("%s|||%d", projectName, deviceId);
    Optional<String> json = Optional.ofNullable(getTemplatesPluginConfig().getConfiguration(storageId));

    return json.map(it -> Arrays.stream(it.split(templateSeparator)).collect(Collectors.toList()))
        .orElse(Collections.emptyList());
  }

  /**
   * Adapter that turns a StorageException into a logged warning and an empty result.
   */
  private Collection<String> getDeviceTemplateIds(final Pair<String, Integer> projectNameDevId) {
    try {
      return getDeviceTemplateIds(projectNameDevId.first(), projectNameDevId.second());
    } catch (StorageException ex) {
      LOGGER.log(Level.WARNING, ex, () -> "Unable to get deviceTemplateIds for deviceId " + projectNameDevId.toString());

      return Collections.emptyList();
    }
  }

  /** @param deviceId Legacy deviceId */
  Collection<String> getDeviceTemplateIdsByOldDeviceId(final String deviceId) {
    // Splits the legacy id into project name and device number through DataConverter before
    // looking up the templates.
    return getDeviceTemplateIds(DataConverter.spliterateOldDeviceId(deviceId));
  }

  /** @param deviceId New deviceId */
  Collection<String> getDeviceTemplateIdsByNewDeviceId(final String deviceId) {
    // An empty result from splitDeviceId becomes an IllegalArgumentException. That exception, like
    // one thrown by the split itself, is caught below, logged, and answered with an empty list.
    try {
      Pair<String, Integer> projectNameDevId =
              DeviceService.splitDeviceId(deviceId)
                      .orElseThrow(() -> new IllegalArgumentException("Invalid device ID. " + deviceId));

      return getDeviceTemplateIds(Pair.of(projectNameDevId.first(), projectNameDevId.second()));
    } catch (IllegalArgumentException ex) {
      LOGGER.log(Level.WARNING, ex, () -> "Unable to get deviceTemplateIds for deviceId " + deviceId);

      return Collections.emptyList();
    }
  }
}
