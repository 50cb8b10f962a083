/*
 * Resolves the GraphQL fields that return energy contract device assignments, both as a top-level
 * query and as nested fields on devices, energy contracts, historical measurement results and
 * delete outputs. Each resolver fetches persisted assignments from one of two services obtained at
 * construction and converts them. List resolvers then pass them through the shared reducer, which
 * applies the filter, ordering and paging arguments. Every resolver wraps its result in a
 * DataFetcherResult. A SecurityException becomes a permission-denied error, and any other
 * exception is logged and returned with its message as a GraphQL error, so failures reach the
 * client as field errors and are not thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.delete.DeleteEnergyContractDeviceAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.query.EEnergyContractDeviceAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.query.EnergyContractDeviceAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.HistoricalMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignmentService;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;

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
public class EnergyContractDeviceAssignmentQueryController {

    private static final Logger LOGGER = Logger.getLogger(EnergyContractDeviceAssignmentQueryController.class.getName());
    /**
     * One reducer instance is shared by every list resolver of this controller and by every
     * instance of it.
     */
    private static final EnergyContractDeviceAssignmentReducer REDUCER = new EnergyContractDeviceAssignmentReducer();

    private final EnergyContractDeviceAssignmentService service;
    private final EnergyContractService energyContractService;

    /**
     * The services come from the global NetBeans Lookup through IServerLookup, not from Spring
     * injection, so they must be registered before Spring creates this bean. A lookup that finds
     * nothing returns null, and that is only noticed when a resolver calls the service inside its
     * catch blocks.
     */
    public EnergyContractDeviceAssignmentQueryController() {
        final var serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        this.service = serverLookup.getDefault().lookup(EnergyContractDeviceAssignmentService.class);
        this.energyContractService = serverLookup.getDefault().lookup(EnergyContractService.class);
    }

    /**
     * Top-level query field; it shares its whole implementation with the delete-output field
     * below.
     */
    @QueryMapping
    public DataFetcherResult<List<EnergyContractDeviceAssignment>> energyContractDeviceAssignments(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<EnergyContractDeviceAssignmentFilter> filter) {
        return getAllEnergyContractDeviceAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Nested field on Device that only sees assignments of the parent device; filter, order and
     * paging then apply to that subset.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractDeviceAssignment>> energyContractAssignments(final Device device,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<EnergyContractDeviceAssignmentFilter> filter) {
        // Absent arguments are handed on as empty Optionals, and ArgumentHelper turns them into
        // the default query arguments.
        final IDefaultQueryArgs<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter> defaultArgs = ArgumentHelper.<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter>getDefaultQueryArguments(orderBy, filter, limit, offset);

        final DataFetcherResult.Builder<List<EnergyContractDeviceAssignment>> builder = DataFetcherResult.newResult();

        try {
            // All of the device's assignments are fetched first and then narrowed in memory by the
            // reducer, so the service never sees the filter or the limit.
            return builder.data(REDUCER.getReducedList(defaultArgs, service.getAllByDeviceId(device.id()))).build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractDeviceAssignment", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Returns at most one assignment, for the parent device and the given valueId. It asks the
     * energy contract service, not the assignment service, and an empty Optional means no match
     * rather than an error.
     */
    @SchemaMapping
    public DataFetcherResult<Optional<EnergyContractDeviceAssignment>> energyContractAssignmentForValueId(final Device device,
            @Argument final String valueId) {
        final DataFetcherResult.Builder<Optional<EnergyContractDeviceAssignment>> builder = DataFetcherResult.newResult();

        try {
            // The conversion runs only when the service found an assignment.
            return builder.data(energyContractService.getDeviceAssignmentByDeviceIdAndValueId(device.id(), valueId).map(EnergyContractDeviceAssignmentBuilder::buildFromPersisted)).build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get optional EnergyContractDeviceAssignment", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Takes no GraphQL arguments, so the contract's list is always reduced with default arguments
     * only.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractDeviceAssignment>> deviceAssignments(final EnergyContract energyContract) {
        final DataFetcherResult.Builder<List<EnergyContractDeviceAssignment>> builder = DataFetcherResult.newResult();
        // All four arguments are empty, so the reducer applies only what ArgumentHelper supplies
        // as defaults.
        final IDefaultQueryArgs<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter> defaultArgs = ArgumentHelper.<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter>getDefaultQueryArguments(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
        try {
            // Uses the service call scoped by the contract id and the active-projects condition
            // its name gives, not the unscoped getAll.
            return builder.data(REDUCER.getReducedList(defaultArgs, service.getAllByEnergyContractIdOfActiveProjects(energyContract.id()))).build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractDeviceAssignment", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Nested field on a historical measurement result that resolves the assignment the result
     * refers to, if any.
     */
    @SchemaMapping
    public DataFetcherResult<Optional<EnergyContractDeviceAssignment>> energyContractDeviceAssignment(final HistoricalMeasurementValueResult historicalMeasurementValueResult) {

        final DataFetcherResult.Builder<Optional<EnergyContractDeviceAssignment>> builder = DataFetcherResult.newResult();

        try {
            // When the result has no assignment id, flatMap skips the service call and the field
            // is an empty Optional. An id the service does not know also gives an empty Optional
            // and no error.
            return builder.data(historicalMeasurementValueResult.energyContractDeviceAssignmentId().flatMap(service::getById).map(EnergyContractDeviceAssignmentBuilder::buildFromPersisted)).build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get optional EnergyContractDeviceAssignment", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Ignores the contents of the delete output. After a delete it returns the remaining
     * assignments under the same argument handling as the top-level query.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractDeviceAssignment>> energyContractDeviceAssignments(final DeleteEnergyContractDeviceAssignmentOutput deleteEnergyContractDeviceAssignmentOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<EnergyContractDeviceAssignmentFilter> filter) {
        return getAllEnergyContractDeviceAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Shared body of both unscoped list fields: it fetches every assignment, then filters, orders
     * and pages them through the reducer. For example, limit 10 and offset 20 over 100 assignments
     * are applied only after all 100 have been fetched.
     */
    private DataFetcherResult<List<EnergyContractDeviceAssignment>> getAllEnergyContractDeviceAssignments(final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<EEnergyContractDeviceAssignmentOrderBy>> orderBy,
            final Optional<EnergyContractDeviceAssignmentFilter> filter) {
        final IDefaultQueryArgs<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter> defaultArgs = ArgumentHelper.<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter>getDefaultQueryArguments(orderBy, filter, limit, offset);

        final DataFetcherResult.Builder<List<EnergyContractDeviceAssignment>> builder = DataFetcherResult.newResult();

        try {
            return builder.data(REDUCER.getReducedList(defaultArgs, service.getAll())).build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractDeviceAssignment", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

}
