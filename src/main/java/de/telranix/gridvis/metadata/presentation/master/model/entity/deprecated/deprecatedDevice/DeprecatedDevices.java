/*
 * Groups project-device ids under one id joined from them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice;

import java.util.List;

public record DeprecatedDevices(String id, List<String> projectDeviceIds) {
}
