/*
 * Resolves GraphQL fields that return measurement value types, both as root queries and as child
 * fields of devices, tree nodes, media, device-list columns, value descriptions and live or
 * historical results. List fields pass a candidate set of IValues to the shared reducer together
 * with the filter, order and paging arguments; the root query passes no set at all. Single fields
 * take an id as an argument, or build one from valueId and typeId. They resolve it through the
 * global service or through the device-context service. MeasurementValueTypeBuilder turns each
 * IValue into a MeasurementValueType using the field's selection set. All resolvers except the
 * root single lookup catch failures and return them as a GraphQL error with no data instead of
 * throwing.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.MeasurementValueDeviceListColumn;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.HistoricalMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.MeasurementValueDescription;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query.EMeasurementValueTypeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query.MeasurementValueTypeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.MeasurementValueTypeTreeNode;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.Medium;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeFromDeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MeasurementValueTypeQueryController {

    private final static Logger LOGGER = Logger.getLogger(MeasurementValueTypeQueryController.class.getName());

    /**
     * One reducer instance is shared by every controller instance and every request, so it must
     * not hold per-request state; it creates its own services once, in its constructor.
     */
    private final static MeasurementValueTypeReducer REDUCER = new MeasurementValueTypeReducer();

    private final MeasurementValueTypeService mvtService;
    /**
     * Used wherever a type must be resolved within a device: device child fields, value
     * descriptions, and live and historical results.
     */
    private final MeasurementValueTypeFromDeviceService mvtFromDeviceService;
    private final MediumService mediumService;

    public MeasurementValueTypeQueryController() {
        // The medium service comes from the IServerLookup registered in the default Lookup, while
        // both measurement value type services are constructed directly.
        final var serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        this.mvtService = new MeasurementValueTypeService();
        this.mvtFromDeviceService = new MeasurementValueTypeFromDeviceService();
        this.mediumService = serverLookup.getDefault().lookup(MediumService.class);
    }

    /**
     * Root list query: the initial set is Optional.empty(), so without a filter the reducer starts
     * from every type returned by mvtService.getAll(), and with a filter that empty set is handed
     * to the filter service.
     */
    @QueryMapping
    public DataFetcherResult<List<MeasurementValueType>> measurementValueTypes(
            final DataFetchingFieldSelectionSet selectionSet,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EMeasurementValueTypeOrderBy>> orderBy,
            @Argument final Optional<MeasurementValueTypeFilter> filter) {
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final var builder = DataFetcherResult.<List<MeasurementValueType>>newResult();
        // Exceptions are caught here so the field resolves to no data plus one GraphQL error
        // instead of failing through the framework; a SecurityException becomes a permission error
        // without its message, any other exception keeps its message.
        try {
            builder.data(REDUCER.getReducedList(Optional.empty(), defaultArgs, selectionSet));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        // build() always yields a result: either with data, or after a caught exception with one
        // error and no data.
        return builder.build();
    }

    /**
     * Returns an optional MeasurementValueType state in which the id of input matches the id of the optional
     * MeasurementValueType.
     *
     * @param selectionSet the selection-set for the optional MeasurementValueType
     * @param id           id of the MeasurementValueType
     * @return an optional MeasurementValueType with the same id as id
     */
    @QueryMapping
    public DataFetcherResult<Optional<MeasurementValueType>> measurementValueType(
            final DataFetchingFieldSelectionSet selectionSet,
            @Argument final String id) throws InputIsNullGraphQLException {
        // The null check runs first and outside any try block, so a missing id surfaces as
        // InputIsNullGraphQLException; exceptions from getById also propagate, since this resolver
        // catches nothing. An unknown id yields an empty Optional without an error.
        ArgumentHelper.nullCheckInput(id, String.class);
        final var builder = DataFetcherResult.<Optional<MeasurementValueType>>newResult();
        builder.data(mvtService
                .getById(id)
                .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet)));
        return builder.build();
    }

    /**
     * Device.measurementValueTypes and Device.supportedMeasurementValueTypes below both delegate
     * to the same helper, so they return the same types for the same arguments.
     */
    @SchemaMapping
    public DataFetcherResult<List<MeasurementValueType>> measurementValueTypes(
            final DataFetchingFieldSelectionSet selectionSet,
            final Device device,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EMeasurementValueTypeOrderBy>> orderBy,
            @Argument final Optional<MeasurementValueTypeFilter> filter) {
        return getMeasurementValueTypesByDevice(selectionSet, device, limit, offset, orderBy, filter);
    }

    @SchemaMapping
    public DataFetcherResult<List<MeasurementValueType>> supportedMeasurementValueTypes(
            final DataFetchingFieldSelectionSet selectionSet,
            final Device device,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EMeasurementValueTypeOrderBy>> orderBy,
            @Argument final Optional<MeasurementValueTypeFilter> filter) {
        return getMeasurementValueTypesByDevice(selectionSet, device, limit, offset, orderBy, filter);
    }

    /**
     * generateMeasurementValueType and the Device measurementValueType field below share one
     * helper and give the same result for the same id.
     */
    @SchemaMapping
    public DataFetcherResult<Optional<MeasurementValueType>> generateMeasurementValueType(
            final DataFetchingFieldSelectionSet selectionSet,
            final Device device,
            @Argument final String id) throws InputIsNullGraphQLException {
        return getOptionalMeasurementValueTypeByDevice(selectionSet, device, id);
    }

    @SchemaMapping
    public DataFetcherResult<Optional<MeasurementValueType>> measurementValueType(
            DataFetchingFieldSelectionSet selectionSet,
            Device device,
            @Argument final String id) throws InputIsNullGraphQLException {
        return getOptionalMeasurementValueTypeByDevice(selectionSet, device, id);
    }

    @SchemaMapping
    public DataFetcherResult<List<MeasurementValueType>> measurementValueTypes(
            final MeasurementValueTypeTreeNode measurementValueTypeTreeNode,
            final DataFetchingFieldSelectionSet selectionSet,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EMeasurementValueTypeOrderBy>> orderBy,
            @Argument final Optional<MeasurementValueTypeFilter> filter) {
        final var builder = DataFetcherResult.<List<MeasurementValueType>>newResult();
        // The node's own IValues become the initial set, so filtering, ordering and paging act
        // only within that node.
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        try {
            builder.data(REDUCER.getReducedList(
                    Optional.of(measurementValueTypeTreeNode.iValues()),
                    defaultArgs,
                    selectionSet));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    /**
     * Returns the MeasurementValueType whose id is built from the valueId and typeId of the input.
     *
     * @param measurementValueDeviceListColumn MeasurementValueDeviceListColumn Parent of MeasurementValueType
     * @param selectionSet                     the selection-set for the MeasurementValueType
     * @return the MeasurementValueType with the built id
     */
    @SchemaMapping
    public DataFetcherResult<MeasurementValueType> valueType(
            final MeasurementValueDeviceListColumn measurementValueDeviceListColumn,
            final DataFetchingFieldSelectionSet selectionSet) {
        final var builder = DataFetcherResult.<MeasurementValueType>newResult();
        try {
            // The id combines the column's valueId and typeId and is looked up in the global
            // service, not in a device context.
            final var id = MeasurementValueTypeIdHelper.getIdByValueTypeId(measurementValueDeviceListColumn.valueId(), measurementValueDeviceListColumn.typeId());
            // A missing type throws IllegalStateException inside the try, so the client receives a
            // CustomGraphQLError carrying that message and the field gets no data.
            builder.data(mvtService
                    .getById(id)
                    .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet))
                    .orElseThrow(() -> new IllegalStateException("Unable to find ValueType " + id + " for MeasurementValueConfig.")));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    /**
     * Returns the MeasurementValueType whose id is built from the valueId and typeId of the input, generated
     * within the context of the input's device.
     *
     * @param measurementValueDescription MeasurementValueDescription Parent of MeasurementValueType
     * @param selectionSet                the selection-set for the MeasurementValueType
     * @return the MeasurementValueType with the built id
     */
    @SchemaMapping
    public DataFetcherResult<MeasurementValueType> measurementValueType(
            final MeasurementValueDescription measurementValueDescription,
            final DataFetchingFieldSelectionSet selectionSet) {
        final var builder = DataFetcherResult.<MeasurementValueType>newResult();
        try {
            // This id feeds only the error message; the lookup below builds the same id again from
            // the same valueId and typeId.
            final var id = MeasurementValueTypeIdHelper.getIdByValueTypeId(measurementValueDescription.valueId(), measurementValueDescription.typeId());
            // Unlike the column resolver, the id is resolved within the context of the
            // description's deviceId.
            builder.data(mvtFromDeviceService.generateByIdWithinDeviceContext(
                            measurementValueDescription.deviceId(),
                            MeasurementValueTypeIdHelper.getIdByValueTypeId(measurementValueDescription.valueId(), measurementValueDescription.typeId()))
                    .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet))
                    .orElseThrow(() -> new IllegalStateException("Unable to find ValueType " + id + " for MeasurementValueDescription.")));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    /**
     * Resolves the type of a historical result within its device's context; a missing type becomes
     * an IllegalStateException naming MeasurementValueCalculationResult, returned as a
     * CustomGraphQLError.
     */
    @SchemaMapping
    public DataFetcherResult<MeasurementValueType> valueType(
            final HistoricalMeasurementValueResult measurementValueResult,
            final DataFetchingFieldSelectionSet selectionSet) {
        final var builder = DataFetcherResult.<MeasurementValueType>newResult();
        try {
            final var id = MeasurementValueTypeIdHelper.getIdByValueTypeId(measurementValueResult.valueId(), measurementValueResult.typeId());
            builder.data(mvtFromDeviceService.generateByIdWithinDeviceContext(
                            measurementValueResult.deviceId(),
                            id)
                    .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet))
                    .orElseThrow(() -> new IllegalStateException("Unable to find ValueType " + id + " for MeasurementValueCalculationResult.")));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    /**
     * Returns the MeasurementValueTypes belonging to the Medium.
     *
     * @param selectionSet the selection-set for the MeasurementValueTypes
     * @param medium       the Medium whose MeasurementValueTypes are returned
     * @return the MeasurementValueTypes of the Medium
     */
    @SchemaMapping
    public DataFetcherResult<List<MeasurementValueType>> valueTypes(final DataFetchingFieldSelectionSet selectionSet,
                                                                    final Medium medium) {
        final var builder = DataFetcherResult.<List<MeasurementValueType>>newResult();
        // The explicit type arguments are needed because the arguments are all Optional.empty()
        // and the var target gives no type to infer from. This field receives no filter, ordering
        // or paging arguments from the client.
        final var defaultArgs = ArgumentHelper.<EMeasurementValueTypeOrderBy, MeasurementValueTypeFilter>getDefaultQueryArguments(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
        try {
            // The medium's IValues are copied into a HashSet because the reducer takes a Set;
            // entries equal under IValue equality collapse into one.
            builder.data(REDUCER.getReducedList(Optional.of(new HashSet<>(mediumService.getIValuesForMediumWithId(medium.id()))),
                    defaultArgs,
                    selectionSet));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    /**
     * Shared by both device list fields: the candidate set is every type mvtFromDeviceService
     * lists for the device id, copied into a HashSet for the reducer.
     */
    private DataFetcherResult<List<MeasurementValueType>> getMeasurementValueTypesByDevice(
            final DataFetchingFieldSelectionSet selectionSet,
            final Device device,
            final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<EMeasurementValueTypeOrderBy>> orderBy,
            final Optional<MeasurementValueTypeFilter> filter) {
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final var builder = DataFetcherResult.<List<MeasurementValueType>>newResult();
        try {
            builder.data(REDUCER.getReducedList(Optional.of(new HashSet<>(mvtFromDeviceService.getAllForDevice(device.id()))),
                    defaultArgs,
                    selectionSet));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    private DataFetcherResult<Optional<MeasurementValueType>> getOptionalMeasurementValueTypeByDevice(
            final DataFetchingFieldSelectionSet selectionSet,
            final Device device,
            final String id) throws InputIsNullGraphQLException {
        // The null check sits before the try block, so a null id raises
        // InputIsNullGraphQLException instead of becoming a CustomGraphQLError.
        ArgumentHelper.nullCheckInput(id, String.class);
        final var builder = DataFetcherResult.<Optional<MeasurementValueType>>newResult();
        try {
            // An id the device context cannot resolve yields an empty Optional and no error,
            // unlike the parent-based single resolvers, which treat a missing type as an error.
            builder.data(mvtFromDeviceService
                    .generateByIdWithinDeviceContext(device.id(), id)
                    .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet)));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }

    /**
     * Same device-context lookup as the historical resolver, applied to live results; the error
     * text is built with formatted and also names MeasurementValueCalculationResult.
     */
    @SchemaMapping
    public DataFetcherResult<MeasurementValueType> measurementValueType(
            final LiveMeasurementValueResult entity,
            final DataFetchingFieldSelectionSet selectionSet) {
        final var builder = DataFetcherResult.<MeasurementValueType>newResult();
        try {
            final var id = MeasurementValueTypeIdHelper.getIdByValueTypeId(entity.valueId(), entity.typeId());
            builder.data(mvtFromDeviceService.generateByIdWithinDeviceContext(
                            entity.deviceId(),
                            id)
                    .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet))
                    .orElseThrow(() -> new IllegalStateException("ValueType %s for MeasurementValueCalculationResult not found.".formatted(id))));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }
}
