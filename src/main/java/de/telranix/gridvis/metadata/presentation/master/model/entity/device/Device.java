/*
 * Holds one device as an immutable record: its string and numeric identifiers, names, type flags,
 * project and instance references, and optional details such as serial number, readings or polling
 * time. Optional components are empty when a value was not resolved. The three deprecated type
 * components stay readable through explicitly declared accessors.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import java.util.Optional;

/**
 * The {@link Device} entity.
 */
public record Device(
	String id,
	String idNEW,
	int deviceId,
	String name,
	String description,
	String displayName,
	String shortName,
	String typeName,
	Boolean isTypeSupportedByDeviceConfig,
	Boolean hasStorage,
	Boolean isPhysicalDevice,
	Boolean isSubmoduleDevice,
	Boolean isLeafDevice,
	Boolean isKpi,
	Boolean hasModuleSupportMarker,
	Optional<String> serialNumber,
	Optional<String> firmwareVersion,
	Optional<String> macAddress,
	Optional<String> connectionTypeName,
	Optional<String> ipAddressOrHostname,
	Optional<String> lastReading,
	Optional<String> nextReading,
	String projectId,
	String projectName,
	String instanceId,
	String instanceName,
	String managingInstallationInstanceId,
	Optional<Integer> pollingTimeMs,
	Optional<Integer> systemTimeOffset,
	Optional<String> time,
	Boolean isDeactivatable,
	Boolean isEnabled,
	boolean isTimeSettable,
	@Deprecated String typeUniqueName,
	@Deprecated String typeDisplayName,
	@Deprecated String typeIconUrl
) {

	/**
	 * Overrides the implicit record accessor only to carry the deprecation mark, and returns the
	 * component unchanged, as do the two accessors below.
	 */
	@Deprecated
	public String typeUniqueName() {
		return this.typeUniqueName;
	}
	@Deprecated
	public String typeDisplayName() {
		return this.typeDisplayName;
	}
	@Deprecated
	public String typeIconUrl() {
		return this.typeIconUrl;
	}
}
