/*
 * Presentation helpers that read device properties from a device's information record, its
 * services and its project, returning them as strings, optionals or flags. Most methods wrap one
 * service or lookup call, catch that call's checked or storage failure, log it, and hand back an
 * empty Optional or empty string so callers can fall back. Methods that obtain the configuration
 * or clock-check service close it in a finally block after use. The deprecated getStringValue maps
 * a property-name string onto these helpers and onto DeviceInformation fields, resolving the
 * project once per call.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import com.google.common.base.Strings;

import de.telranix.gridvis.metadata.presentation.master.helpers.TimeConversionHelper;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IServerDatabase;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.core.config.api.configuration.IConfiguration;
import de.telranix.pasw.device.core.config.api.services.IConfigurationService;
import de.telranix.pasw.device.core.config.ext.api.configuration.ITimeSetConfiguration;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.device.core.service.api.services.NoConfigurationFoundException;
import de.telranix.pasw.device.core.service.api.services.polling.IPollingTimeContainer;
import de.telranix.pasw.device.core.service.api.services.polling.PollingItem;
import de.telranix.pasw.device.core.service.api.services.systeminfo.ISystemInfoItem;
import de.telranix.pasw.device.core.service.api.services.systeminfo.SystemInfoBaseItems;
import de.telranix.pasw.device.core.status.api.IClockCheckService;
import de.telranix.pasw.device.core.storage.api.services.IStorageService;
import de.telranix.pasw.project.api.IProject;

import java.io.IOException;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DevicePropertyHelper {

	private static final Logger LOGGER = Logger.getLogger(DevicePropertyHelper.class.getName());

	/**
	 * Builds the icon path by appending a unique type name to the fixed prefix, e.g. a plain
	 * device named "X" gives "/rest/1/deviceicon/X". A measurement group that depends on another
	 * device uses that parent's name instead.
	 */
	public static String getTypeIconUrl(final IDevice iDevice) {
		final String ICON_URL_PREFIX = "/rest/1/deviceicon";
		// Measurement groups show the icon of the device they depend on
		class Helper {
			public String getUniqueNameOfParentForMeasurementGroup(IDevice device) {
				// A measurement group with no dependsOn device falls through and uses its own
				// unique name.
				if ("UMG801 Measurement Group".equals(device.getDeviceInformation().getUniqueName()) && device.dependsOn() != null) {
					return device.dependsOn().getDeviceInformation().getUniqueName();
				}
				return device.getDeviceInformation().getUniqueName();
			}
		}
		return String.format("%s/%s", ICON_URL_PREFIX, new Helper().getUniqueNameOfParentForMeasurementGroup(iDevice));
	}

	public static String getInstanceIdAsString(final DeviceInformation deviceInformation) {
		return String.valueOf(deviceInformation.getServerID());
	}

	/**
	 * Goes from the device to its project, then through the project and database-manager lookups
	 * to the server database, and searches its server list for the device's server ID. A storage
	 * failure and a missing ID both end in the catch, so callers get "" instead of an exception.
	 */
	public static String getInstanceName(final DeviceInformation deviceInformation) {
		IProject project = ProjectService.getByDevice(deviceInformation);
		int instanceId = deviceInformation.getServerID();
		IDatabaseManager dbMan = project.getLookup().lookup(IDatabaseManager.class);
		IDatabase db = dbMan.getLookup().lookup(IDatabase.class);
		IServerDatabase serverDatabase = db.getServerDatabase();
		try {
			List<ServerData> servers = serverDatabase.getServers();
			// Only the first server with a matching ID is used; later duplicates are ignored.
			Optional<ServerData> serverDataFromId = servers.stream().filter(s -> s.getServerId() == instanceId).findFirst();

			return serverDataFromId.map(ServerData::getName)
				.orElseThrow(() -> new IllegalStateException(String.format("No instanceName found for instanceId %d.", instanceId)));

		} catch (StorageException | IllegalStateException ex) {
			// Logged at SEVERE, unlike the FINE-level failures of the system-info getters below.
			LOGGER.log(Level.SEVERE, ex, () -> String.format("Error retrieving instanceName for instanceId %d.", instanceId));
			return "";
		}
	}

	public static Optional<String> getFirmwareVersion(final ISystemInfoService deviceInfoService) {
		try {
			// A null firmware release becomes an empty Optional, the same result as an I/O
			// failure.
			return Optional.ofNullable(deviceInfoService.getFirmwareRelease());
		} catch (IOException ex) {
			LOGGER.log(Level.FINE, ex, () -> "Error retrieving firmware.");
			return Optional.empty();
		}
	}

	public static Optional<String> getSerialNumber(final ISystemInfoService deviceInfoService) {
		try {
			return Optional.ofNullable(deviceInfoService.getSerialNumber());
		} catch (IOException ex) {
			LOGGER.log(Level.FINE, ex, () -> "Error retrieving serialNumber.");
			return Optional.empty();
		}
	}

	public static Optional<String> getMacAddress(final ISystemInfoService deviceInfoService) {
		try {
			ISystemInfoItem macAddressItem = SystemInfoBaseItems.MAC_ADDRESS.getSystemInfoItem();
			Optional<String> systemInfoItem = Optional.ofNullable(deviceInfoService.getSystemInfoItem(macAddressItem));
			// Normalises the address to uppercase without dashes, e.g. "aa-bb-cc-dd-ee-ff" becomes
			// "AABBCCDDEEFF". Locale.ROOT keeps the case mapping independent of the default
			// locale. Colons or other separators are kept.
			return systemInfoItem.map(i -> i.toUpperCase(Locale.ROOT).replaceAll("-", ""));
		} catch (IOException ex) {
			LOGGER.log(Level.FINE, ex, () -> "Error retrieving macAddress.");
			return Optional.empty();
		}
	}

	public static Optional<String> getIpAddressOrHostname(final IDevice iDevice) {
		String hostName = iDevice.getConnectionType().getConfigItem(ConnectionConfigItem.HostName);
		// A null and an empty host name both yield an empty Optional, so callers never see "".
		return !Strings.isNullOrEmpty(hostName) ? Optional.of(hostName) : Optional.empty();
	}

	public static Optional<String> getConnectionTypeName(final IDevice iDevice) {
		String connectionTypeName = iDevice.getConnectionType().getConfigItem(ConnectionConfigItem.ConnectionType);
		return !Strings.isNullOrEmpty(connectionTypeName) ? Optional.of(connectionTypeName) : Optional.empty();
	}

	public static Optional<String> getNextReading(final DeviceInformation deviceInformation, final IProject iProject) {
		return DeviceLastNextReadingHelper.getNextReading(deviceInformation, iProject);
	}

	public static Optional<String> getLastReading(final DeviceInformation deviceInformation) {
		return DeviceLastNextReadingHelper.getLastReading(deviceInformation);
	}

	public static Optional<Integer> getPollingTimeMs(final IDevice iDevice) {
		// Each step may come up empty: a null lookup, a lookup with no polling-time container, or
		// a container with no time for the default polling item all give an empty Optional.
		return Optional.ofNullable(iDevice.getLookup())
				.map(lkp -> lkp.lookup(IPollingTimeContainer.class))
				.flatMap(container -> container.getPollingTime(PollingItem.DEFAULT));
	}

	public static Boolean isDeviceHasStorage(final IDevice device) {
		return device.hasService(IStorageService.class);
	}

	public static Optional<Integer> getSystemTimeOffset(final DeviceInformation deviceInformation) {
		// Devices without a configuration service get an empty Optional without any configuration
		// request.
		if (deviceInformation.getDevice().hasService(IConfigurationService.class)) {
			IConfigurationService configService = deviceInformation.getDevice().getService(IConfigurationService.class);

			try {
				// Requests only the time-set configuration; a null result falls through to the
				// empty return after the service is closed.
				IConfiguration config = configService.getConfiguration(Collections.singleton(ITimeSetConfiguration.class));
				if (config != null) {
					ITimeSetConfiguration timeSetConfig =
							config.getConfigurationItem(ITimeSetConfiguration.class);
					// The value is unboxed to long and then narrowed to int, so an offset outside
					// the int range would wrap.
					return Optional.of((int) (long) timeSetConfig.getTimeDiffVsUTC().getValue());
				}
			} catch (NoConfigurationFoundException ex) {
				String msg = String.format("Couldn't retrieve configuration '%s' for device '%s'", ITimeSetConfiguration.class,
						deviceInformation.getDeviceId());
				LOGGER.log(Level.INFO, ex, () -> msg);
				return Optional.empty();
			} finally {
				// Runs on every exit from the try, including the successful return, so the service
				// is always closed once opened here.
				configService.closeService();
			}
		}
		return Optional.empty();
	}

	public static Optional<String> getDeviceTime(final String deviceId, final IDevice iDevice) {
		// A device without a clock-check service gets an empty Optional and no fetch is attempted.
		IClockCheckService clockCheckServ = iDevice.getService(IClockCheckService.class);
		if (clockCheckServ != null) {
			try {
				long deviceTimeInSeconds = clockCheckServ.fetchDeviceTimeSeconds();
				// Passes the fetched epoch seconds with UTC as the source offset and the system
				// default zone as the target, and formats them as hours, minutes and seconds only,
				// so the date is dropped.
				return Optional.of(TimeConversionHelper.formatEpochSecondsToTimeString(deviceTimeInSeconds, ZoneOffset.UTC, ZoneId.systemDefault(),
						DateTimeFormatter.ofPattern("HH:mm:ss")));
			} catch (IOException e) {
				LOGGER.log(Level.INFO, String.format("Couldn't fetch device time for device '%s'", deviceId), e);
				return Optional.empty();
			} finally {
				// Closes the clock-check service whether the fetch succeeded or failed.
				clockCheckServ.closeService();
			}
		}
		return Optional.empty();
	}

	/**
	 * @deprecated Use strongly-typed variant above.
	 */
	@Deprecated
	public static String getStringValue(final DeviceInformation di, final String propertyName) throws IllegalArgumentException {
		// The project and its name are resolved before the switch, so every property pays for this
		// lookup, even ones that do not use it.
		final IProject iProject = ProjectService.getByDevice(di);
		final String projectName = ProjectService.getNameForProject(iProject);
		final Optional<IDevice> iDevice = Optional.ofNullable(di.getDevice());
		// Empty when the device is null, and also when the device has no system-info service,
		// because map turns a null result into an empty Optional.
		final Optional<ISystemInfoService> deviceInfoService =
				iDevice.map(it -> it.getService(ISystemInfoService.class));

		final String value;
		switch (propertyName) {
		case "ID":
			// For example, project "Plant" and device ID 7 give "Plant/7".
			value = String.format("%s/%d", projectName, di.getDeviceId());
			break;
		case "ICON":
			value = iDevice.map(DevicePropertyHelper::getTypeIconUrl).orElse("");
			break;
		case "NAME":
			// NAME, DESCRIPTION, SERIAL_NUMBER and TYPENAME return DeviceInformation fields as
			// they are, so they may be null. The Optional-backed cases fall back to "" instead.
			value = di.getName();
			break;
		case "DESCRIPTION":
			value = di.getDescription();
			break;
		case "NAME_AND_DESCRIPTION":
			// A null name or description is formatted as the text "null".
			value = String.format("%s %s", di.getName(), di.getDescription());
			break;
		case "IP_ADDRESS_OR_HOSTNAME":
			value = iDevice.flatMap(DevicePropertyHelper::getIpAddressOrHostname).orElse("");
			break;
		case "LAST_READING":
			value = getLastReading(di).orElse("");
			break;
		case "NEXT_READING":
			value = getNextReading(di, iProject).orElse("");
			break;
		case "CONNECTION_TYPE_NAME":
			value = iDevice.flatMap(DevicePropertyHelper::getConnectionTypeName).orElse("");
			break;
		case "MAC_ADDRESS":
			value = deviceInfoService.flatMap(DevicePropertyHelper::getMacAddress).orElse("");
			break;
		case "SERIAL_NUMBER":
			// Reads the serial stored in DeviceInformation rather than querying the system-info
			// service as getSerialNumber does.
			value = di.getSerialNumber();
			break;
		case "FIRMWARE_VERSION":
			value = deviceInfoService.flatMap(DevicePropertyHelper::getFirmwareVersion).orElse("");
			break;
		case "TYPENAME":
			value = di.getType();
			break;
		case "INSTANCE_NAME":
			// Returns the numeric server ID as text, like getInstanceIdAsString, without the
			// server-database lookup that getInstanceName performs.
			value = String.valueOf(di.getServerID());
			break;
		case "PROJECT_NAME":
			value = projectName;
			break;
		default:
			// Matching uses String equality, so names are case-sensitive and any other spelling
			// lands here.
			throw new IllegalArgumentException("Unknown property '" + propertyName + "'.");
		}

		return value;
	}

}
