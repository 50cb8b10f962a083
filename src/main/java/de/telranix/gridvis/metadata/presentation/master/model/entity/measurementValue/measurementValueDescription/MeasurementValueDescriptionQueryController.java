package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query.EMeasurementValueDescriptionOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query.MeasurementValueDescriptionFilter;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueDescriptionService;
import de.telranix.pasw.database.DeviceInformation;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Handles the query logic for the ad-hoc mapped <code>MeasurementValueDescription</code>, both as a top level query
 * and per <code>Device</code>: the descriptions of the values a device records, over the devices of all ready projects
 * for the top level query.
 */
@Controller
public class MeasurementValueDescriptionQueryController {

    /**
     * Both instances are static and shared by every request this controller serves.
     */
    private final static MeasurementValueDescriptionReducer REDUCER = new MeasurementValueDescriptionReducer();

    private final static MeasurementValueDescriptionBuilder BUILDER = new MeasurementValueDescriptionBuilder();

    /**
     * All ready projects are scanned and every description is built before filter, order, limit
     * and offset are applied. Paging therefore does not reduce the building work. Descriptions
     * from different devices can share an id and differ only in deviceId.
     */
    @QueryMapping
    public List<MeasurementValueDescription> measurementValueDescriptions(final DataFetchingFieldSelectionSet selectionSet,
                                                    @Argument final Optional<Integer> limit,
                                                    @Argument final Optional<Integer> offset,
                                                    @Argument final Optional<List<EMeasurementValueDescriptionOrderBy>> orderBy,
                                                    @Argument final Optional<MeasurementValueDescriptionFilter> filter) {
        return REDUCER.reduceListByDefaultArgs(DeviceService.getAllFromAllReadyProjects().stream()
                        .flatMap(di -> getAllForDevice(di, selectionSet).stream())
                        .collect(Collectors.toList()),
                ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset));
    }

    /**
     * @param selectionSet
     *            the selection-set for the <code>MeasurementValueDescription</code>
     * @param device
     *            an input device
     * @param limit
     *            an optional limit: The maximum number of <code>MeasurementValueDescription</code> to be
     *            retrieved
     * @param offset
     *            an optional offset: Skip the first offset <code>MeasurementValueDescription</code>
     * @param orderBy
     *            an optional orderBy: Order the output ascending or descending by ID?
     * @param filter
     *            an optional filter: Filter input to return specific <code>MeasurementValueDescription</code>
     * @return the list of <code>MeasurementValueDescription</code> objects
     */
    @SchemaMapping
    public List<MeasurementValueDescription> measurementValueDescriptions(final DataFetchingFieldSelectionSet selectionSet,
                                                    final Device device,
                                                    @Argument final Optional<Integer> limit,
                                                    @Argument final Optional<Integer> offset,
                                                    @Argument final Optional<List<EMeasurementValueDescriptionOrderBy>> orderBy,
                                                    @Argument final Optional<MeasurementValueDescriptionFilter> filter) {
        // An unknown device id raises IllegalArgumentException instead of returning an empty list.
        return REDUCER.reduceListByDefaultArgs(DeviceService.getById(device.id())
                        .map(di -> getAllForDevice(di, selectionSet))
                        .orElseThrow(() -> new IllegalArgumentException("Unable to find device " + device.id() + ".")),
                ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset));
    }

    /** The descriptions of the values the device records, each with the device's id. */
    private static List<MeasurementValueDescription> getAllForDevice(final DeviceInformation di,
                                                    final DataFetchingFieldSelectionSet selectionSet) {
        // The device id is resolved once per device and reused for every description of it.
        final String deviceId = DeviceService.getIdByDeviceInformation(di);
        // Each group of historical values yields one description. The builder leaves deviceId
        // empty, and records are immutable, so each one is rebuilt with all its fields plus the
        // device id.
        return MeasurementValueDescriptionService.historicalIValuesFromDeviceGroupedByValues(di).values().stream()
                .map(iValues -> BUILDER.buildFromIValues(iValues, selectionSet))
                .map(d -> new MeasurementValueDescription(d.displayNameTypeAbbr(), d.displayNameTypeLong(), d.displayNameTypeShort(),
                        d.displayNameValueAbbr(), d.displayNameValueLong(), d.displayNameValueShort(), d.id(), d.typeId(), d.valueId(),
                        deviceId))
                .collect(Collectors.toList());
    }
}
