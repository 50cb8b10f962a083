/*
 * Looks up, lists, validates and deletes devices addressed by a "projectName/number" string id. An
 * id is split into a project name and a device number, the project is resolved through
 * ProjectService, and the project's lookup supplies the IDBDeviceManager that returns the
 * DeviceInformation. Batch methods first collect the distinct project names, fetch their device
 * managers once into a map, and then resolve each id against that map. Listing and existence
 * checks leave out deleted devices, but the getById variants return them as they are. Deletion
 * removes the device through its manager, flags it and its depending devices deleted, persists and
 * flushes it, and reloads the project's devices.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.core.service.api.services.IDeviceDependencyDescription;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.devices.IProjectDeviceManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.openide.util.Pair;

public class DeviceService {

  private static final Logger LOGGER = Logger.getLogger(DeviceService.class.getName());

  /**
   * Every device read and delete path reaches a device manager through this lookup on the project,
   * either directly or through the name-based overloads below.
   */
  private static IDBDeviceManager getIDBDeviceManager(final IProject project) {
    return project.getLookup().lookup(IDBDeviceManager.class);
  }

  /**
   * Builds the exception but does not throw it; callers throw it through orElseThrow, with
   * DeviceInformation's class name and the id as the resource key.
   */
  public static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException("The Device '" + id + "' does not exist.", DeviceInformation.class.getName(), id);
  }

  /**
   * Returns a new list that keeps only devices passing IS_NOT_DELETED, in input order.
   */
  private static Collection<DeviceInformation> filterDeletedDevices(final Collection<DeviceInformation> input) {
    return input.stream()
            .filter(DevicePredicate.IS_NOT_DELETED)
            .collect(Collectors.toList());
  }

  /**
   * The result is empty when the project name is unknown or when the manager returns null for the
   * number; orElse unwraps the nested Optional produced by map.
   */
  private static Optional<DeviceInformation> getByProjectNameAndId(final String projectName, final int deviceId) {
    Optional<IProject> project = ProjectService.getByName(projectName);
    return project.map(p -> {
      final IDBDeviceManager dm = DeviceService.getIDBDeviceManager(p);
      return Optional.ofNullable(dm.getDevice(deviceId));
    }).orElse(Optional.empty());
  }

  /**
   * Does the same as the two-argument overload, but resolves the project through the cache-keyed
   * ProjectService lookup.
   */
  private static Optional<DeviceInformation> getByProjectNameAndId(final String projectName, final int deviceId, final String cacheKey) {
    Optional<IProject> project = ProjectService.getByName(projectName, cacheKey);
    return project.map(p -> {
      final IDBDeviceManager dm = DeviceService.getIDBDeviceManager(p);
      return Optional.ofNullable(dm.getDevice(deviceId));
    }).orElse(Optional.empty());
  }

  public static Optional<DeviceInformation> getById(final String projectName, final int deviceId) {
    return getByProjectNameAndId(projectName, deviceId);
  }

  /**
   * This overload requires exactly one slash: "plant/7" gives project "plant" and number 7.
   * "a/b/7" splits into three parts and is rejected, unlike splitDeviceId, which splits at the
   * last slash. A non-numeric suffix is also logged and gives an empty result.
   */
  public static Optional<DeviceInformation> getById(final String id) {
    final String[] parts = id.split("/");
    if (parts.length != 2) {
      LOGGER.log(Level.SEVERE, "Invalid syntax for device ID '" + id + "'.");
      return Optional.empty();
    }
    try {
      final String projectName = parts[0];
      final int numericDeviceId = Integer.parseInt(parts[1]);
      return getByProjectNameAndId(projectName, numericDeviceId);
    } catch (final NumberFormatException ex) {
      LOGGER.log(Level.SEVERE, "Invalid syntax for device ID '" + id + "'.");
      return Optional.empty();
    }
  }

  /**
   * Reverses the parsing by joining the owning project's name and the device number, e.g.
   * "plant/7".
   */
  public static String getIdByDeviceInformation(final DeviceInformation di) {
    IProject project = ProjectService.getByDevice(di);
    return DeviceService.combineDeviceId(ProjectService.getNameForProject(project), di.getDeviceId());
  }

  /**
   * Parses through splitDeviceId, so project names containing slashes are accepted here: "a/b/7"
   * gives project "a/b" and number 7.
   */
  public static Optional<DeviceInformation> getById(final String id, final String cacheKey) {
    final Optional<Pair<String, Integer>> splitId = splitDeviceId(id);
    if (splitId.isEmpty()) {
      return Optional.empty();
    }
    final String projectName = splitId.get().first();
    final int numericDeviceId = splitId.get().second();
    return getByProjectNameAndId(projectName, numericDeviceId, cacheKey);
  }

  /**
   * Tries the prefetched map first. A project name missing from the map is resolved through
   * ProjectService and throws MissingResourceException if no such project exists. An unparseable
   * id or an unknown number gives an empty result instead.
   */
  public static Optional<DeviceInformation> getById(final String id, final Map<String, IDBDeviceManager> projectDeviceManager) {
    final Optional<Pair<String, Integer>> splitId = splitDeviceId(id);
    if (splitId.isEmpty()) {
      return Optional.empty();
    }
    final String projectName = splitId.get().first();
    final int numericDeviceId = splitId.get().second();

    final IDBDeviceManager idbDeviceManager = getIDBDeviceManager(projectName, projectDeviceManager);
    return getByIDBMangerAndId(idbDeviceManager, numericDeviceId);
  }

  /**
   * Returns one Optional per input id, in input order and including duplicates. Device managers
   * are fetched once for all distinct projects.
   */
  public static Collection<Optional<DeviceInformation>> getByIds(final Collection<String> ids) {
    final Map<String, IDBDeviceManager> projectIDBDeviceManagers = getIDBDeviceManagerByDeviceIds(ids);
    return ids.stream()
            .map(it -> DeviceService.getById(it, projectIDBDeviceManagers))
            .collect(Collectors.toList());
  }

  /**
   * Throws on the first id that has no device. Deleted devices are not rejected, and toList
   * returns an unmodifiable list.
   */
  public static Collection<DeviceInformation> getByIdsOrThrow(final Collection<String> ids) {
    final Map<String, IDBDeviceManager> projectIDBDeviceManagers = getIDBDeviceManagerByDeviceIds(ids);
    return ids.stream()
            .map(it -> DeviceService.getById(it, projectIDBDeviceManagers).orElseThrow(() -> DeviceService.getMissingEntityException(it)))
            .toList();
  }

  /**
   * Maps each assignment to a facade over its possibly empty device lookup. Collectors.toMap
   * throws IllegalStateException if two assignments are equal keys.
   */
  public static Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> getFacadesByDeviceListAssignments(
          final Collection<IPersistedDeviceListDeviceAssignment> deviceListAssignments) {
    final Collection<String> deviceIds = deviceListAssignments.stream()
            .map(IPersistedDeviceListDeviceAssignment::deviceId)
            .collect(Collectors.toList());

    final Map<String, IDBDeviceManager> projectIDBManagers = getIDBDeviceManagerByDeviceIds(deviceIds);

    return deviceListAssignments.stream().collect(Collectors.toMap(
            deviceListAssignment -> deviceListAssignment,
            deviceListAssignment -> new DeviceInformationFacade(getById(deviceListAssignment.deviceId(), projectIDBManagers))));
  }

  /**
   * Collects the devices of every ready project into one list, then drops the deleted ones.
   */
  public static Collection<DeviceInformation> getAllFromAllReadyProjects() {
    final Collection<DeviceInformation> list = ProjectService.getAllReady().stream().flatMap(p -> {
      final IDBDeviceManager dm = DeviceService.getIDBDeviceManager(p);
      return dm.getDevices().stream();
    }).collect(Collectors.toList());
    return DeviceService.filterDeletedDevices(list);
  }

  /**
   * Returns all deviceIds (projectName/deviceId) from all ready projects, excluding deleted devices.
   */
  public static Set<String> getAllDeviceIdsFromAllReadyProjects() {
    // The facade turns each device into its projectName/number form; collecting into a set merges
    // duplicate ids.
    return DeviceService.getAllFromAllReadyProjects().stream()
            .map(deviceInformation -> {
              final DeviceInformationFacade deviceInformationFacade = new DeviceInformationFacade(Optional.of(deviceInformation));
              return deviceInformationFacade.getDeviceIdWithProjectName();
            }).collect(Collectors.toSet());
  }

  public static Collection<DeviceInformation> getAllByProject(final IProject project) {
    final IDBDeviceManager dm = DeviceService.getIDBDeviceManager(project);
    return DeviceService.filterDeletedDevices(dm.getDevices());
  }

  /**
   * An unknown project name gives an empty list rather than an error.
   */
  public static Collection<DeviceInformation> getAllByProjectName(final String projectName) {
    Optional<IProject> project = ProjectService.getByName(projectName);
    return project.map(DeviceService::getAllByProject).orElse(Collections.emptyList());
  }

  /**
   * Ids that fail to parse are logged by splitDeviceId and skipped. Names keep the order of their
   * first occurrence, e.g. ["p/1","q/2","p/3"] gives ["p","q"].
   */
  public static Collection<String> getDistinctProjectNames(final Collection<String> deviceIds) {
    return deviceIds.stream()
            .map(DeviceService::splitDeviceId)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .map(Pair::first)
            .distinct()
            .collect(Collectors.toList());
  }

  /**
   * Returns false for an id that is missing, unparseable or marked deleted.
   */
  public static boolean isExistingByDeviceInformationId(final String id, final String cacheKey) {
    final Optional<DeviceInformation> deviceInformation = DeviceService.getById(id, cacheKey);
    return deviceInformation
            .filter(DevicePredicate.IS_NOT_DELETED)
            .isPresent();
  }

  /**
   * Throws MissingResourceException for the first id that is unparseable, missing or marked
   * deleted. Ids checked before it are not affected, and nothing is modified.
   */
  public static void existsOrThrow(final Collection<String> ids) throws MissingResourceException {
    final Collection<String> projectNames = getDistinctProjectNames(ids);
    final Map<String, IDBDeviceManager> projectDeviceManagers = ProjectService.getDeviceManagersByProjectNames(projectNames);
    ids.forEach(it -> {
      final DeviceInformation deviceInformation = DeviceService.getById(it, projectDeviceManagers).orElseThrow(() -> DeviceService.getMissingEntityException(it));
      if (DevicePredicate.IS_DELETED.test(deviceInformation)) {
        throw DeviceService.getMissingEntityException(it);
      }
    });
  }

  /**
   * Splits at the last slash, so the project name may itself contain slashes: "site/a/12" gives
   * ("site/a", 12). With no slash, or with a suffix that Integer.parseInt rejects (empty,
   * non-digits, or beyond int range), it logs SEVERE and returns empty. A signed suffix such as
   * "-5" parses.
   */
  public static Optional<Pair<String, Integer>> splitDeviceId(final String id) {
    final int lastSlashIndex = id.lastIndexOf('/');
    if (lastSlashIndex != -1) {
      try {
        final String projectName = id.substring(0, lastSlashIndex);
        final Integer deviceNumericId = Integer.parseInt(id.substring(lastSlashIndex + 1), 10);
        return Optional.of(Pair.of(projectName, deviceNumericId));
      } catch (final NumberFormatException ex) {
        LOGGER.log(Level.SEVERE, "Invalid syntax for device ID '" + id + "'.");
        return Optional.empty();
      }
    }
    LOGGER.log(Level.SEVERE, "Invalid syntax for device ID '" + id + "'.");
    return Optional.empty();
  }

  /**
   * In this regex variant the greedy first group puts the split at the last slash followed only by
   * digits, and a mismatch returns empty without logging. A digit run beyond int range makes
   * parseInt throw NumberFormatException here instead of returning empty.
   */
  public static Optional<Pair<String, Integer>> splitDeviceId2(final String projectDeviceId) {
    final Pattern ID_PATTERN = Pattern.compile("(.*)\\/(\\d+)");
    final Matcher matcher = ID_PATTERN.matcher(projectDeviceId);
    if (!matcher.matches()) {
      return Optional.empty();
    }
    return Optional.of(Pair.of(matcher.group(1), Integer.parseInt(matcher.group(2))));
  }

  /**
   * Inverse of splitDeviceId: ("site", 12) gives "site/12", and a null number gives "site/null".
   */
  public static String combineDeviceId(final String projectName, final Integer deviceId) {
    return projectName + "/" + deviceId;
  }

  /**
   * Prefers the prefetched manager and falls back to a lookup by name only when the map has no
   * entry.
   */
  private static IDBDeviceManager getIDBDeviceManager(final String projectName, final Map<String, IDBDeviceManager> projectDeviceManager) {
    final Optional<IDBDeviceManager> result = Optional.ofNullable(projectDeviceManager.get(projectName));
    return result.orElseGet(() -> getIDBDeviceManager(projectName));
  }

  /**
   * Throws a MissingResourceException keyed by IProject's class name when no project has this
   * name.
   */
  private static IDBDeviceManager getIDBDeviceManager(final String projectName) {
    return ProjectService.getByName(projectName).map(DeviceService::getIDBDeviceManager)
            .orElseThrow(() -> new MissingResourceException("The project '" + projectName + "' does not exist.", IProject.class.getName(), projectName));
  }

  /**
   * Returns one manager per distinct project name found among the parseable ids.
   */
  private static Map<String, IDBDeviceManager> getIDBDeviceManagerByDeviceIds(final Collection<String> ids) {
    final Collection<String> projectNames = getDistinctProjectNames(ids);
    return ProjectService.getDeviceManagersByProjectNames(projectNames);
  }

  /**
   * Turns a null result from the manager into an empty Optional.
   */
  private static Optional<DeviceInformation> getByIDBMangerAndId(final IDBDeviceManager idbDeviceManager, final int deviceId) {
    return Optional.ofNullable(idbDeviceManager.getDevice(deviceId));
  }

  /**
   * Returns one id per device in input order; duplicates are kept.
   */
  public static List<String> getDeviceIds(final Collection<DeviceInformation> allDevices) {
    return allDevices.stream()
            .map(device -> {
              return new DeviceInformationFacade(Optional.of(device)).getDeviceIdWithProjectName();
            })
            .collect(Collectors.toList());
  }

  /**
   * Follows the child's IDeviceDependencyDescription to its parent device, then resolves the
   * parent by number within the child's project. The result is empty when the child is not found,
   * has no dependency description, or dependsOn is empty. The child id goes through the one-slash
   * getById.
   */
  public static Optional<DeviceInformation> getDeviceInformationOfParentDevice(final String childDeviceId) {
    final Optional<DeviceInformation> deviceInformation = DeviceService.getById(childDeviceId);
    return deviceInformation.map(DeviceInformation::getDevice)
            .map(IDevice::getLookup)
            .map(lookup -> lookup.lookup(IDeviceDependencyDescription.class))
            .map(IDeviceDependencyDescription::dependsOn)
            .flatMap(parentDeviceOpt -> parentDeviceOpt.map(parentDevice -> {
              IProject iProject = ProjectService.getByDevice(deviceInformation.get());
              String projectName = ProjectService.getNameForProject(iProject);
              return DeviceService.getByProjectNameAndId(projectName,
                      parentDevice.getLookup().lookup(DeviceInformation.class).getDeviceId());
            })).orElse(Optional.empty());
  }

  /**
   * The project's database and device manager are obtained before anything changes. The steps then
   * run in order: remove the device through the manager, flag the dependents, flag and save this
   * device, flush, and reload the project's devices.
   */
  private static void deleteDevice(final DeviceInformation deviceInformation, final IDBDeviceManager deviceManager) throws StorageException, MissingResourceException {
    final IProject proj = ProjectService.getByDevice(deviceInformation);
    final IDatabaseManager dbManager = proj.getLookup().lookup(IDatabaseManager.class);
    final IDatabase db = dbManager.getLookup().lookup(IDatabase.class);
    final IProjectDeviceManager projectDeviceManager = proj.getLookup().lookup(IProjectDeviceManager.class);

    deviceManager.deleteDevice(deviceInformation);
    // Depending devices are flagged deleted only on their in-memory DeviceInformation; only this
    // device's record is passed to saveDevice below.
    for (IDevice child : deviceInformation.getDevice().getDependingDevices()) {
      child.getLookup().lookup(DeviceInformation.class).setDeleted(true);
    }

    deviceInformation.setDeleted(true);
    db.saveDevice(deviceInformation);
    db.flush();
    // Reloading after the flush lets the project's device manager pick up the deletion.
    projectDeviceManager.reloadDevices();
  }

  /**
   * Uses the manager from the device's own lookup rather than from the project. It throws
   * MissingResourceException for an unknown id and lets StorageException propagate.
   */
  public static void deleteById(final String id) throws StorageException, MissingResourceException {
    final DeviceInformation deviceInformation = DeviceService.getById(id).orElseThrow(() -> DeviceService.getMissingEntityException(id));
    final IDBDeviceManager deviceManager = deviceInformation.getLookup().lookup(IDBDeviceManager.class);
    deleteDevice(deviceInformation, deviceManager);
  }

  /**
   * Handles each id independently: a failure is logged and stored under its id, and the loop moves
   * on. The pair holds the ids that were deleted and a map from id to exception. A duplicate id is
   * tried again, and the map keeps the last exception.
   */
  public Pair<Set<String>, Map<String, Exception>> deleteDevices(final Collection<String> deviceIds) {
    Set<String> successfullyDeletedIds = new HashSet<>();
    Map<String, Exception> exceptions = new HashMap<>();

    deviceIds.forEach(id -> {
      try {
        final DeviceInformation deviceInformation = DeviceService.getById(id).orElseThrow(() -> DeviceService.getMissingEntityException(id));
        // getById has already required a parseable single-slash id, so this split succeeds; its
        // name selects the project's device manager.
        final String projectName = DeviceService.splitDeviceId(id).orElseThrow(() -> new IllegalStateException("The project for the device '" + id + "' does not exist.")).first();
        final IDBDeviceManager deviceManager = getIDBDeviceManager(projectName);
        deleteDevice(deviceInformation, deviceManager);
        successfullyDeletedIds.add(id);
      } catch (Exception e) {
        LOGGER.log(Level.SEVERE, "Could not delete device with id: " + id, e);
        exceptions.put(id, e);
      }
    });

    return Pair.of(successfullyDeletedIds, exceptions);
  }
}
