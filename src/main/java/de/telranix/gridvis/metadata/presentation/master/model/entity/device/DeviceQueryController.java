/*
 * Resolves GraphQL device data: the top-level device queries and the device-valued fields of
 * projects, other devices, installation instances, mutation outputs, subscription events, jobs,
 * assignments and measurement results. Each resolver fetches DeviceInformation from DeviceService
 * (or DependingDeviceService for dependants) and turns each record into a Device through the one
 * shared DeviceHelper, passing the field selection set where it has one. List resolvers then hand
 * the built list and the limit, offset, orderBy and filter arguments to reduceListByDefaultArgs.
 * Lookups that follow a stored device reference throw when the device is absent, while the
 * top-level device query and dependsOn return an empty result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create.CreateDevicesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.reset.ResetDeviceSettingsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateAssignedServiceInstanceOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceAutoTimeSyncPlanOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceConnectionConfigOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceNtpConfigOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceTimeToSystemTimeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.DeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.EDeviceOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription.OnDevicesCreated;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription.OnDevicesDeleted;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.ReadDeviceStorageJob;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.update.UpdateAutoReadDeviceStorageOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.FirmwareUpgradeJob;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile.query.DeviceFirmwareUpgradeFileInfoUpgradeInfo;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.InstallationInstance;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.KeyPerformanceIndicator;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.HistoricalMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.MeasurementValueDescription;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.Project;
import de.telranix.gridvis.metadata.presentation.master.service.device.DependingDeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.InstallationInstanceService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.metadata.api.exception.MissingPersistedReferenceException;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Spring for GraphQL binds the methods here by name: QueryMapping methods answer root Query
 * fields, and SchemaMapping methods answer the field of the same name on the type of their
 * non-argument parameter, so overloads with the same name serve different parent types.
 */
@Controller
public class DeviceQueryController {

  /**
   * One static helper instance is shared by every resolver in this controller and by every
   * request; all Device building and list reduction goes through it.
   */
  private static final DeviceHelper DEVICE_HELPER = new DeviceHelper();

  /**
   * Root query listing devices; limit, offset, orderBy and filter are all optional and are
   * forwarded as Optionals without defaults being filled in here.
   */
  @QueryMapping
  public List<Device> devices(
    final DataFetchingFieldSelectionSet selectionSet,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    // Packs the four optional arguments into one object, and reduceListByDefaultArgs below is the
    // only place they reach the returned list.
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    // Copying the id list into a HashSet drops duplicates, so idIsIn [a, b, a] looks up a and b
    // once each.
    final Optional<HashSet<String>> idIsIn = filter.flatMap(DeviceFilter::idIsIn).map(HashSet::new);
    final Optional<List<DeviceFilter>> or = filter.flatMap(DeviceFilter::OR);

    final Stream<DeviceInformation> devices;
    // The id set only narrows the load when there is no OR list, because an OR branch may match
    // devices whose ids are not in the set; in that case every device of every ready project is
    // loaded, as it is when no id set is given.
    if (idIsIn.isPresent() && or.isEmpty()) {
      // getByIds yields one Optional per id, and ids without a device are dropped silently, so
      // asking for {a, b} when only a exists returns just a instead of failing.
      devices = DeviceService.getByIds(idIsIn.get()).stream().filter(Optional::isPresent)
        .map(Optional::get);
    } else {
      devices = DeviceService.getAllFromAllReadyProjects().stream();
    }

    // Every loaded record is built into a Device with the caller's selection set before the list
    // is reduced, so the cost grows with the number of loaded devices, not with the limit.
    return DEVICE_HELPER.reduceListByDefaultArgs(
      devices
        .map(it -> DEVICE_HELPER.buildDeviceFromDeviceInformation(it, Optional.of(selectionSet)))
        .collect(Collectors.toList()),
      defaultQueryArguments
    );
  }

  /**
   * Root query for one device by id; a null id is rejected by nullCheckInput with
   * InputIsNullGraphQLException before any lookup, and an unknown id yields an empty result, not
   * an error.
   */
  @QueryMapping
  public Optional<Device> device(
    final DataFetchingFieldSelectionSet selectionSet,
    @Argument final String id
  ) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(id, String.class);
    final Optional<DeviceInformation> deviceInformation = DeviceService.getById(id);

    return deviceInformation.map(
      it -> DEVICE_HELPER.buildDeviceFromDeviceInformation(it, Optional.of(selectionSet))
    );
  }

  /**
   * Resolves the parent device of a Device; a device without a parent resolves to empty.
   */
  @SchemaMapping
  public Optional<Device> dependsOn(
    final DataFetchingFieldSelectionSet selectionSet,
    final Device device
  ) {
    return DeviceService.getDeviceInformationOfParentDevice(device.id()).map(
      e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet))
    );
  }

  /**
   * Lists the devices depending on the given device, loaded through DependingDeviceService by the
   * parent's id and then reduced by the usual query arguments.
   */
  @SchemaMapping
  public List<Device> dependingDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final Device device,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final Stream<DeviceInformation> allDeviceInformation =
      DependingDeviceService.getAllDependingDevices(device.id()).stream();

    final List<Device> allDevices = allDeviceInformation.map(deviceInformation ->
      DEVICE_HELPER.buildDeviceFromDeviceInformation(deviceInformation, Optional.of(selectionSet))
    ).collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(allDevices, defaultQueryArguments);
  }

  /**
   * Lists a project's devices, selected by the project's name rather than an id.
   */
  @SchemaMapping
  public List<Device> devices(
    final DataFetchingFieldSelectionSet selectionSet,
    final Project project,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final Stream<DeviceInformation> allDeviceInformation =
      DeviceService.getAllByProjectName(project.name()).stream();

    final List<Device> allDevices = allDeviceInformation.map(deviceInformation ->
      DEVICE_HELPER.buildDeviceFromDeviceInformation(deviceInformation, Optional.of(selectionSet))
    ).collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(allDevices, defaultQueryArguments);
  }

  /**
   * Resolves the devices created by a create-devices mutation; this field takes no arguments, so
   * the reduction below runs with all four arguments empty.
   */
  @SchemaMapping
  public List<Device> devices(
    final DataFetchingFieldSelectionSet selectionSet,
    final CreateDevicesOutput createDevicesOutput
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty()
      );

    // Ids are looked up one by one in the order of deviceIds; a single id with no device throws
    // IllegalStateException and fails the whole field, not just that entry.
    final List<Device> devices = createDevicesOutput
      .deviceIds()
      .stream()
      .map(deviceId ->
        DeviceService.getById(deviceId)
          .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
          .orElseThrow(() -> new IllegalStateException("Device not existing after creation: " + deviceId))
      )
      .collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(devices, defaultQueryArguments);
  }

  /**
   * Resolves the devices named in a devices-created event, with one lookup per added id; an id
   * that has no device by then throws IllegalStateException.
   */
  @SchemaMapping
  public List<Device> createdDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final OnDevicesCreated onDevicesCreated,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final List<Device> addedDevices = onDevicesCreated
      .addedDevicesIds()
      .stream()
      .map(deviceId ->
        DeviceService.getById(deviceId)
          .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
          .orElseThrow(() -> new IllegalStateException("Device not existing: " + deviceId))
      )
      .collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(addedDevices, defaultQueryArguments);
  }

  /**
   * The created event itself is not read here: the field returns every device of all ready
   * projects as they stand when the field is resolved, reduced by the arguments.
   */
  @SchemaMapping
  public List<Device> allDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final OnDevicesCreated onDevicesCreated,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final List<Device> all = DeviceService.getAllFromAllReadyProjects()
      .stream()
      .map(it -> DEVICE_HELPER.buildDeviceFromDeviceInformation(it, Optional.of(selectionSet)))
      .collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(all, defaultQueryArguments);
  }

  /**
   * Same as the created-event variant: the deleted event's contents are not read, and the list is
   * every device of all ready projects at resolution time.
   */
  @SchemaMapping
  public List<Device> allDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final OnDevicesDeleted onDevicesDeleted,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final List<Device> all = DeviceService.getAllFromAllReadyProjects()
      .stream()
      .map(it -> DEVICE_HELPER.buildDeviceFromDeviceInformation(it, Optional.of(selectionSet)))
      .collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(all, defaultQueryArguments);
  }

  /**
   * Each of the following single-device resolvers takes the device id from its parent object,
   * looks it up, and throws IllegalStateException naming the id and the parent type when no device
   * exists, so the field errors instead of returning null.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final UpdateAutoReadDeviceStorageOutput updateAutoReadDeviceStorageOutput
  ) {
    final String deviceId = updateAutoReadDeviceStorageOutput.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for UpdateAutoReadDeviceStorage.Output.")
      );
  }

  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final ReadDeviceStorageJob readDeviceStorageJob
  ) {
    final String deviceId = readDeviceStorageJob.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() -> new IllegalStateException("Unable to find device " + deviceId + " for ReadDeviceStorageJob."));
  }

  /**
   * For a device-list assignment a missing device raises the checked
   * MissingPersistedReferenceException carrying the assignment id and the missing device id,
   * rather than IllegalStateException.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final DeviceListDeviceAssignment deviceListDeviceAssignment
  ) throws MissingPersistedReferenceException {
    return DeviceService.getById(deviceListDeviceAssignment.deviceId())
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new MissingPersistedReferenceException(deviceListDeviceAssignment.id(), deviceListDeviceAssignment.deviceId())
      );
  }

  /**
   * Resolves the device changed by a connection-config update mutation.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final UpdateDeviceConnectionConfigOutput updateDeviceConnectionConfigOutput
  ) {
    final String deviceId = updateDeviceConnectionConfigOutput.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for updateDeviceConnectionConfigOutput.")
      );
  }

  /**
   * Resolves the device changed by an NTP-config update mutation.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final UpdateDeviceNtpConfigOutput updateDeviceNtpConfigOutput
  ) {
    final String deviceId = updateDeviceNtpConfigOutput.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for updateDeviceNtpConfigOutput.")
      );
  }

  /**
   * Resolves the device whose assigned service instance was updated.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final UpdateAssignedServiceInstanceOutput updateAssignedServiceInstanceOutput
  ) {
    final String deviceId = updateAssignedServiceInstanceOutput.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for updateAssignedServiceInstanceOutput.")
      );
  }

  /**
   * Resolves the device whose time was set to system time.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final UpdateDeviceTimeToSystemTimeOutput updateDeviceTimeToSystemTimeOutput
  ) {
    final String deviceId = updateDeviceTimeToSystemTimeOutput.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for updateDeviceTimeToSystemTimeOutput.")
      );
  }

  /**
   * Resolves the device whose automatic time-sync plan was updated.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final UpdateDeviceAutoTimeSyncPlanOutput updateDeviceAutoTimeSyncPlanOutput
  ) {
    final String deviceId = updateDeviceAutoTimeSyncPlanOutput.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for updateDeviceAutoTimeSyncPlanOutput.")
      );
  }

  /**
   * Resolves the device that a firmware-upgrade file info entry refers to.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final DeviceFirmwareUpgradeFileInfoUpgradeInfo deviceFirmwareUpgradeFileInfoUpgradeInfo
  ) {
    final String deviceId = deviceFirmwareUpgradeFileInfoUpgradeInfo.deviceId();
    return DeviceService.getById(deviceId)
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() -> new IllegalStateException("Unable to find device " + deviceId + " for FirmwareUpgradeFileInfo."));
  }

  /**
   * Resolves the device a firmware-upgrade job runs against.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final FirmwareUpgradeJob firmwareUpgradeJob
  ) {
    final String deviceId = firmwareUpgradeJob.deviceId();
    return DeviceService.getById(deviceId)
      .map(deviceInformation ->
        DEVICE_HELPER.buildDeviceFromDeviceInformation(deviceInformation, Optional.of(selectionSet))
      )
      .orElseThrow(() -> new IllegalStateException("Unable to find device " + deviceId + " for FirmwareUpgradeJob."));
  }

  /**
   * Resolves the device a measurement value description belongs to.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final MeasurementValueDescription measurementValueDescription
  ) {
    final String deviceId = measurementValueDescription.deviceId();
    return DeviceService.getById(deviceId)
      .map(deviceInformation ->
        DEVICE_HELPER.buildDeviceFromDeviceInformation(deviceInformation, Optional.of(selectionSet))
      )
      .orElseThrow(() ->
        new IllegalStateException("Unable to find device " + deviceId + " for MeasurementValueDescription.")
      );
  }

  /**
   * Lists the devices managed by an installation instance, matched by comparing each device's
   * managing instance id with an id built from the instance.
   */
  @SchemaMapping
  public List<Device> managedDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final InstallationInstance installationInstance,
    @Argument final Optional<Integer> limit,
    @Argument final Optional<Integer> offset,
    @Argument final Optional<List<EDeviceOrderBy>> orderBy,
    @Argument final Optional<DeviceFilter> filter
  ) {
    final IDefaultQueryArgs<EDeviceOrderBy, DeviceFilter> defaultQueryArguments =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    // The comparison key is built from projectId and numericId through
    // InstallationInstanceService.buildId, so it only matches when devices store their managing
    // instance id in that same built form.
    final String installationInstanceId =
      InstallationInstanceService.buildId(installationInstance.projectId(), installationInstance.numericId());

    // All devices of all ready projects are built first and filtered afterwards, so every device
    // is built even when few or none are managed by this instance.
    final List<Device> managedDevices = DeviceService.getAllFromAllReadyProjects().stream().map(deviceInformation ->
      DEVICE_HELPER.buildDeviceFromDeviceInformation(deviceInformation, Optional.of(selectionSet))
    ).filter(it -> it.managingInstallationInstanceId().equals(installationInstanceId)).collect(Collectors.toList());

    return DEVICE_HELPER.reduceListByDefaultArgs(managedDevices, defaultQueryArguments);
  }

  /**
   * Key performance indicators reference a device by project name plus numeric id, so this uses
   * the two-argument getById instead of a string device id.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final KeyPerformanceIndicator keyPerformanceIndicator
  ) throws MissingPersistedReferenceException {
    // intValue narrows the stored device id to int for the lookup, so a value outside the int
    // range would wrap to a different number.
    return DeviceService.getById(
      keyPerformanceIndicator.projectName(),
      keyPerformanceIndicator.deviceId().intValue()
    )
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new MissingPersistedReferenceException(
          keyPerformanceIndicator.id(),
          "%s/%d".formatted(keyPerformanceIndicator.projectName(), keyPerformanceIndicator.deviceId())
        )
      );
  }

  /**
   * Energy-contract assignments raise MissingPersistedReferenceException with the assignment id
   * and the missing device id when the device is gone.
   */
  @SchemaMapping
  public Device device(
    final DataFetchingFieldSelectionSet selectionSet,
    final EnergyContractDeviceAssignment energyContractDeviceAssignment
  ) throws MissingPersistedReferenceException {
    return DeviceService.getById(energyContractDeviceAssignment.deviceId())
      .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
      .orElseThrow(() ->
        new MissingPersistedReferenceException(energyContractDeviceAssignment.id(),
          energyContractDeviceAssignment.deviceId()
        )
      );
  }

  /**
   * Historical results are built without a selection set, since this method takes none, so
   * Optional.empty() is passed to the helper; an unknown device id yields empty data in the
   * result, not an error.
   */
  @SchemaMapping
  public DataFetcherResult<Optional<Device>> device(
    final HistoricalMeasurementValueResult historicalMeasurementValueResult
  ) {
    final DataFetcherResult.Builder<Optional<Device>> builder = DataFetcherResult.newResult();
    builder.data(
      DeviceService.getById(historicalMeasurementValueResult.deviceId()).map(e ->
        DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.empty())
      )
    );
    return builder.build();
  }

  /**
   * Unlike the historical variant, a live result requires its device: a missing one throws
   * IllegalStateException, and the selection set is passed on to the builder.
   */
  @SchemaMapping
  public DataFetcherResult<Device> device(
    final LiveMeasurementValueResult entity,
    final DataFetchingFieldSelectionSet selectionSet
  ) {
    // The parameters are ordered parent first and selection set second here; Spring binds them by
    // type, so the order does not matter.
    final DataFetcherResult.Builder<Device> builder = DataFetcherResult.newResult();
    builder.data(
      DEVICE_HELPER.buildDeviceFromDeviceInformation(
        DeviceService.getById(entity.deviceId())
          .orElseThrow(() ->
            new IllegalStateException("Device %s for LiveMeasurementValueResult not found".formatted(entity.deviceId()))
          ),
        Optional.of(selectionSet)
      )
    );
    return builder.build();
  }

  /**
   * Resolves the devices whose settings were reset; each id must resolve to a device, or
   * IllegalStateException fails the field.
   */
  @SchemaMapping
  public Set<Device> resetDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final ResetDeviceSettingsOutput rdsOutput
  ) {
    // Results are collected with Collectors.toSet, so the output keeps no order from
    // resetDeviceIds.
    return rdsOutput
      .resetDeviceIds()
      .stream()
      .map(deviceId ->
        DeviceService.getById(deviceId)
          .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
          .orElseThrow(() ->
            new IllegalStateException("Failed to find device '%s' for ResetDeviceSettingsOutput".formatted(deviceId))
          )
      )
      .collect(Collectors.toSet());
  }

  /**
   * Resolves the devices whose reset failed, with the same lookup and the same error for a missing
   * id as resetDevices.
   */
  @SchemaMapping
  public Set<Device> failedDevices(
    final DataFetchingFieldSelectionSet selectionSet,
    final ResetDeviceSettingsOutput rdsOutput
  ) {
    // As in resetDevices, the devices are gathered into an unordered set and no query arguments
    // are applied.
    return rdsOutput
      .failedDeviceIds()
      .stream()
      .map(deviceId ->
        DeviceService.getById(deviceId)
          .map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.of(selectionSet)))
          .orElseThrow(() ->
            new IllegalStateException("Failed to find device '%s' for ResetDeviceSettingsOutput".formatted(deviceId))
          )
      )
      .collect(Collectors.toSet());
  }
}
