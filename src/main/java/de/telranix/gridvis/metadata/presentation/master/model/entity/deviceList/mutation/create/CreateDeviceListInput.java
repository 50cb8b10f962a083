/*
 * GraphQL request for creating a device list. Only the name is required; hierarchy placement,
 * default enrichment, visibility and the time range may all be omitted.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.Optional;

/**
 * Interval bounds arrive as unparsed strings, and this record does no validation.
 */
public record CreateDeviceListInput (
        Optional<HierarchyNodePositionInput> hierarchyNodePosition,
        Optional<Boolean> isEnrichedWithDefaultColumns,
        Optional<Boolean> isEnrichedWithDefaultFilters,
        Optional<Boolean> isPublic,
        String name,
        Optional<ERelativeTimePeriod> relativeTimePeriod,
        Optional<Boolean> shouldContainAllDevices,
        Optional<String> timeIntervalEnd,//iso datetime
        Optional<String> timeIntervalStart //iso datetime
) { // NOSONAR
}
