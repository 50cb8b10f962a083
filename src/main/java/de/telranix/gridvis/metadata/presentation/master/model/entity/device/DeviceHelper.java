/*
 * Turns a DeviceInformation into a Device record, combines DeviceFilter trees into one predicate,
 * moves device ownership to the current server, and maps device IDs to their IDevice objects.
 * Building a Device resolves the project first, because the project's id and name feed the derived
 * ids. Cheap fields are always computed; costly ones only for enabled devices whose fields appear
 * in the GraphQL selection set. Filtering joins the flat field criteria from getFilterFunctions
 * with recursively built AND, OR and NOT subfilters. buildDeviceMap uses
 * getIDeviceMissingException to abort when a device has no IDevice.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.DeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.EDeviceOrderBy;
import de.telranix.gridvis.metadata.presentation.master.security.models.PermissionDescriptor;
import de.telranix.gridvis.metadata.presentation.master.service.device.DevicePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.device.DevicePropertyHelper;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.InstallationInstanceService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.api.traits.IIsDeactivatable;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.base.helpers.DependentDeviceHelper;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Helper for the {@link Device} entity.
 */
public class DeviceHelper extends AbstractEntityHelper<Device, DeviceFilter, EDeviceOrderBy>
	implements IEntityHelper<Device, DeviceFilter, EDeviceOrderBy> {

	/**
	 * Builds a {@link Device} from the given {@link DeviceInformation}.
	 *
	 * @param deviceInformation {@link DeviceInformation}
	 * @param selectionSet {@link DataFetchingFieldSelectionSet}
	 * @return {@link Device}
	 */
	public Device buildDeviceFromDeviceInformation(final DeviceInformation deviceInformation,
		final Optional<DataFetchingFieldSelectionSet> selectionSet) {
		// The project is resolved first because its id and name feed both derived ids below, and
		// nextReading needs it too.
		IProject iProject = ProjectService.getByDevice(deviceInformation);

		String projectId = ProjectService.getIdForProject(iProject);
		String projectName = ProjectService.getNameForProject(iProject);

		// getDevice may return null, so every value derived from iDevice below falls back to
		// "Error", false or empty when no device object is attached.
		Optional<IDevice> iDevice = Optional.ofNullable(deviceInformation.getDevice());
		// If getService returns null, map yields an empty Optional, which leaves firmwareVersion
		// and macAddress empty below.
		Optional<ISystemInfoService> deviceInfoService = iDevice
			.map(it -> it.getService(ISystemInfoService.class));
		Optional<IDeviceInformation> iDeviceInformation = iDevice
			.map(IDevice::getDeviceInformation);

		// Composite id from project name and numeric id, e.g. project "Plant" and device 7 give
		// "Plant/7"; the time lookup below also uses it.
		String deviceId = String.format("%s/%d", projectName, deviceInformation.getDeviceId());
		// Name-based UUID over "projectId-deviceId", so the same project and device number always
		// yield the same idNEW; e.g. project id "p1" and device 7 hash the text "p1-7".
		String idNew = UUID.nameUUIDFromBytes(String.format("%s-%s", projectId, deviceInformation.getDeviceId()).getBytes()).toString();

		// "Error" is the placeholder for the deprecated type components whenever no IDevice is
		// present.
		String typeUniqueName = iDeviceInformation.map(IDeviceInformation::getUniqueName).orElse("Error");
		String typeDisplayName = iDeviceInformation.map(IDeviceInformation::getDisplayName).orElse("Error");
		String typeIconUrl = iDevice.map(DevicePropertyHelper::getTypeIconUrl).orElse("Error");
		Optional<String> connectionTypeName = iDevice.flatMap(DevicePropertyHelper::getConnectionTypeName);
		Optional<String> ipAddressOrHostname = iDevice.flatMap(DevicePropertyHelper::getIpAddressOrHostname);
		boolean isEnabled = deviceInformation.isEnabled();
		// A device counts as deactivatable when its lookup holds an IIsDeactivatable
		// implementation.
		boolean isDeactivatable = iDevice.map(iDeviceObj -> iDeviceObj.getLookup().lookup(IIsDeactivatable.class) != null).orElse(false);
		boolean isTimeSettable = iDevice.map(DevicePredicate.IS_TIME_SETTABLE::test).orElse(false);
		// the following fields are only resolved for enabled devices and when requested in the selection set
		String instanceName = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("instanceName") ? DevicePropertyHelper.getInstanceName(deviceInformation) : null;
		// Each field here needs three conditions: a selection set is given, the device is enabled,
		// and the set names that field; with no selection set none of them are resolved.
		// Optional.of requires a non-null serial number once it is requested.
		Optional<String> serialNumber = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("serialNumber") ? Optional.of(deviceInformation.getSerialNumber()) : Optional.empty();
		// Firmware and MAC come from the system info service, so they stay empty when the device
		// offers none.
		Optional<String> firmwareVersion = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("firmwareVersion") ? deviceInfoService.flatMap(DevicePropertyHelper::getFirmwareVersion) : Optional.empty();
		Optional<String> macAddress = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("macAddress") ? deviceInfoService.flatMap(DevicePropertyHelper::getMacAddress) : Optional.empty();
		Optional<String> lastReading = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("lastReading") ? DevicePropertyHelper.getLastReading(deviceInformation) : Optional.empty();
		// The next reading is computed against the project resolved at the top.
		Optional<String> nextReading = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("nextReading") ? DevicePropertyHelper.getNextReading(deviceInformation, iProject) : Optional.empty();
		Optional<Integer> systemTimeOffset = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("systemTimeOffset") ? DevicePropertyHelper.getSystemTimeOffset(deviceInformation) : Optional.empty();
		// Device time needs both an IDevice and the composite id built above.
		Optional<String> time = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("time") ? iDevice.flatMap(dev -> DevicePropertyHelper.getDeviceTime(deviceId, dev)) : Optional.empty();
		Optional<Integer> pollingTimeMs = selectionSet.isPresent() && isEnabled && selectionSet.get().contains("pollingTimeMs") ? iDevice.flatMap(DevicePropertyHelper::getPollingTimeMs) : Optional.empty();

		// Arguments must follow the record's component order exactly. Many neighbouring components
		// are String or Boolean, so a swap still compiles. instanceId is the server ID as text,
		// and managingInstallationInstanceId is built from the project id and that server ID.
		return new Device(
			deviceId,
			idNew,
			deviceInformation.getDeviceId(),
			deviceInformation.getName(),
			deviceInformation.getDescription(),
			deviceInformation.getDisplayName(),
			deviceInformation.getShortName(),
			deviceInformation.getType(),
			DevicePredicate.IS_SUPPORTED_BY_DEVICECONFING.test(deviceInformation),
			DevicePredicate.HAS_STORAGE.test(deviceInformation),
			DevicePredicate.IS_PHYSICAL.test(deviceInformation),
			DevicePredicate.IS_SUBMODULE.test(deviceInformation),
			DevicePredicate.IS_LEAF.test(deviceInformation),
			DevicePredicate.IS_KPI.test(deviceInformation),
			DevicePredicate.HAS_MODULE_SUPPORT_MARKER.test(deviceInformation),
			serialNumber,
			firmwareVersion,
			macAddress,
			connectionTypeName,
			ipAddressOrHostname,
			lastReading,
			nextReading,
			projectId,
			projectName,
			String.valueOf(deviceInformation.getServerID()),
			instanceName,
			InstallationInstanceService.buildId(projectId, deviceInformation.getServerID()),
			pollingTimeMs,
			systemTimeOffset,
			time,
			isDeactivatable,
			isEnabled,
			isTimeSettable,
			typeUniqueName,
			typeDisplayName,
			typeIconUrl
			);
	}

	/**
	* Filter functions to be applied to the entities (filter on fields present in the deviceinformation).
	* @param filter DeviceFilter
	* @return list of filter functions, each returning true if the device fulfils the criterion
	*/
	private List<Function<Device, Boolean>> getFilterFunctions(final DeviceFilter filter) {
		// Each criterion present in the filter adds one function; an empty filter gives an empty
		// list.
		List<Function<Device, Boolean>> ret = new ArrayList<>();
		filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
		filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
		// Name criteria use case-sensitive String methods.
		filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
		filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
		filter.nameStartsWith().ifPresent(f -> ret.add(e -> e.name().startsWith(f)));
		filter.nameEndsWith().ifPresent(f -> ret.add(e -> e.name().endsWith(f)));
		filter.typeNameIs().ifPresent(f -> ret.add(e -> e.typeName().equals(f)));
		// Boolean flags are compared with equals on the device's own Boolean component.
		filter.isPhysicalDeviceIs().ifPresent(f -> ret.add(e -> e.isPhysicalDevice().equals(f)));
		filter.isLeafDeviceIs().ifPresent(f -> ret.add(e -> e.isLeafDevice().equals(f)));
		filter.isKpiIs().ifPresent(f -> ret.add(e -> e.isKpi().equals(f)));
		filter.isSubmoduleDeviceIs().ifPresent(f -> ret.add(e -> e.isSubmoduleDevice().equals(f)));
		filter.hasModuleSupportMarkerIs().ifPresent(f -> ret.add(e -> e.hasModuleSupportMarker().equals(f)));
		return ret;
	}

	/**
	 * @see AbstractEntityHelper#getInputFilterPredicate(IQueryFilter, Predicate)
	 */
	@Override
	public Predicate<Device> getInputFilterPredicate(final DeviceFilter filter, final Predicate<Device> predicate) {
		// Field criteria from this filter level only; nested AND, OR and NOT lists are handled
		// below.
		List<Function<Device, Boolean>> funcs = this.getFilterFunctions(filter);
		// The reduce below starts from an always-true identity, so with no field criteria ret
		// behaves like the incoming predicate.
		Boolean isFilterApplied = !funcs.isEmpty();
		// if filter is empty, take all entries
		Predicate<Device> ret = predicate
			.and(funcs.stream().map(f -> (Predicate<Device>) f::apply).reduce(t -> true, Predicate::and));

		// Filters combine in a fixed order: ((base AND and-list) OR or-list) AND NOT not-list.
		if (filter.AND().isPresent()) {
			// Each AND subfilter is built recursively on an always-true base and conjoined; an
			// empty list yields always-true.
			Predicate<Device> andPredicate = filter.AND().get().stream().map(and -> this.getInputFilterPredicate(and, e -> true)).reduce(e -> true, Predicate::and);
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			isFilterApplied = true;
		}
		if (filter.OR().isPresent()) {
			// The always-false identity makes an empty OR list match nothing. With nameIs "A" plus
			// OR [typeNameIs "X"], devices named A or of type X pass.
			Predicate<Device> orPredicate = filter.OR().get().stream().map(or -> this.getInputFilterPredicate(or, e -> true)).reduce(e -> false, Predicate::or);
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
			isFilterApplied = true;
		}
		if (filter.NOT().isPresent()) {
			// NOT subfilters are conjoined and then negated, so a device is dropped only if it
			// matches all of them. With NOT [nameIs "A", typeNameIs "X"], only devices that are
			// both named A and of type X are dropped. An empty NOT list negates always-true and
			// matches nothing.
			Predicate<Device> andPredicate = filter.NOT().get().stream().map(and -> this.getInputFilterPredicate(and, e -> true)).reduce(e -> true, Predicate::and).negate();
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
		}

		return ret;
	}

	/**
	 * Takes over the device ownership by setting its serverId to the current instance.
	 * @param deviceId (String)
	 */
	public void assignDeviceToCurrentServiceInstance(final String deviceId) throws MissingResourceException {
		// The permission check runs before any lookup or change.
		PermissionService.verifyCurrentUserPermission(new PermissionDescriptor("SERVER:SET_SERVERID","Permission to assign device to instance"));
		// An unknown id throws the exception built by getMissingEntityException.
		DeviceInformation deviceInformation = DeviceService
				.getById(deviceId)
				.orElseThrow(() -> DeviceService.getMissingEntityException(deviceId));
		IProject iProject = ProjectService.getByDevice(deviceInformation);
		// The current instance's server id is read from the device's project lookup.
		ServerData serverData = iProject.getLookup().lookup(ServerData.class);
		deviceInformation.setServerID(serverData.getServerId());
		// Dependent devices are moved to the same server id as the device set just above.
		DependentDeviceHelper.takeOverDependentDevices(deviceInformation, serverData.getServerId());
	}

	/**
	 * Get a {@link DeviceInformation} by its cid and create a map of {@link IDevice}s.
	 *
	 * @param deviceIds {@link Collection<>} of {@link String}s containing CIDs.
	 * @return {@link Map}
	 */
	Map<String, IDevice> buildDeviceMap(final Collection<String> deviceIds) {
		// Loads all requested devices in one call before the map is built.
		Collection<DeviceInformation> devInfos = DeviceService.getByIdsOrThrow(deviceIds);
		// Collectors.toMap throws IllegalStateException when two devices yield the same key. A
		// device without an IDevice aborts the whole map with getIDeviceMissingException, so the
		// map never holds null values.
		return devInfos
			.stream()
			.collect(Collectors.toMap(
				DeviceService::getIdByDeviceInformation,
				di -> Optional.ofNullable(di.getDevice())
					.orElseThrow(() -> getIDeviceMissingException(di))
				)
			);
	}

	/**
	 * Builds an {@link IllegalStateException} indicating that the given {@link DeviceInformation}
	 * lacks an underlying {@link IDevice}.
	 *
	 * @param devInfo {@link DeviceInformation}
	 * @return {@link RuntimeException}
	 */
	RuntimeException getIDeviceMissingException(final DeviceInformation devInfo) {
		// The message names the device by the same id function used for the map keys.
		return new IllegalStateException("Device '%s' is missing an IDevice, aborting reset.".formatted(DeviceService.getIdByDeviceInformation(devInfo)));
	}

}
