/*
 * Immutable pair of a composite device id and its display name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice;

public record DeprecatedDevice(String id, String name) {

}
