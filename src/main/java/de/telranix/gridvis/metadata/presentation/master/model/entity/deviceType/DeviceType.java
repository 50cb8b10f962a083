/*
 * GraphQL view of one device type: id, display name, group, icon URL, unique type name and
 * creatable flag. The connection type details stay null unless the query selected them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query.DeviceTypeConnectionTypeInfo;

import java.util.List;

public record DeviceType(String id,
                          List<DeviceTypeConnectionTypeInfo> typeConnectionTypeInfos,
                          String typeDisplayName,
                          String typeGroup,
                          String typeIconUrl,
                          String typeUniqueName,
                          Boolean isCreatable ) {
}
