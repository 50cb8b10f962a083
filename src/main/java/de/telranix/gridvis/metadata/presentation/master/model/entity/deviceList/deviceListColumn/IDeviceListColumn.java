/*
 * Shared view of each column type: required id, optional name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn;

import java.util.Optional;

public interface IDeviceListColumn {

    String id();

    Optional<String> name();

}
