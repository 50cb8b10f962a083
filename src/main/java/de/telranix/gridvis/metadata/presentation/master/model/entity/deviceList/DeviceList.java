/*
 * Immutable value holding a device list's stored attributes, usable wherever an
 * IHierarchyNodeObject is expected.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNodeObject.IHierarchyNodeObject;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.Optional;

/**
 * Only lastUpdatedAt and relativeTimePeriod are Optional; the record body is empty, so no
 * component is null-checked on construction.
 */
public record DeviceList(
	String createdAt,
	String createdByUserId,
	String id,
	Boolean isDeleted,
	Boolean isPublic,
	Optional<String> lastUpdatedAt,
	String name,
	Optional<ERelativeTimePeriod> relativeTimePeriod,
	Boolean shouldContainAllDevices,
	String timeIntervalEnd,
	String timeIntervalStart
) implements IHierarchyNodeObject {
}
