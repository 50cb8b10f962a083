/*
 * Immutable GraphQL-facing value for one primitive device-list filter that adds creation and
 * update metadata to the interface accessors. Only lastUpdatedAt is wrapped in Optional, and the
 * record itself checks no component for null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.ICreatableEntity;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.Optional;

public record PrimitiveDeviceListDeviceFilter(String id, Boolean isActive, EDeviceListColumnFilterType columnFilterType, String createdAt,
                                              String createdByUserId, Optional<String> lastUpdatedAt,
                                              String deviceListDeviceFilterId) implements IPrimitiveDeviceListDeviceFilter, ICreatableEntity {
}
