/*
 * Describes device query criteria as a record whose fields are all Optional; the AND, NOT and OR
 * fields hold lists of further DeviceFilter instances, so filters can nest to any depth.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.query;

import java.util.Optional;

/**
 * There is no compact constructor, so components are stored exactly as passed, including a null in
 * place of Optional.empty().
 */
public record DeviceFilter(
    Optional<java.util.List<de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.DeviceFilter>> AND,
    Optional<java.util.List<de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.DeviceFilter>> NOT,
    Optional<java.util.List<de.telranix.gridvis.metadata.presentation.master.model.entity.device.query.DeviceFilter>> OR,
    Optional<java.lang.Boolean> hasModuleSupportMarkerIs,
    Optional<java.lang.String> idIs,
    Optional<java.util.List<java.lang.String>> idIsIn,
    Optional<java.lang.Boolean> isKpiIs,
    Optional<java.lang.Boolean> isLeafDeviceIs,
    Optional<java.lang.Boolean> isPhysicalDeviceIs,
    Optional<java.lang.Boolean> isSubmoduleDeviceIs,
    Optional<java.lang.String> nameContains,
    Optional<java.lang.String> nameEndsWith,
    Optional<java.lang.String> nameIs,
    Optional<java.lang.String> nameStartsWith,
    Optional<java.lang.String> typeNameIs
) {}
