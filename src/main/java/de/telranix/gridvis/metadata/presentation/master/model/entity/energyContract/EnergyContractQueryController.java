/*
 * Serves the GraphQL reads of energy contracts: the top-level list and single lookup, plus the
 * energy contract fields on Medium, DeleteEnergyContractOutput, EnergyContractDeviceAssignment and
 * EnergyContractCondition. List reads load contracts from EnergyContractService and hand them to
 * EnergyContractReducer, which applies filter, order and paging in memory; single reads go through
 * getById. Each public method returns failures as GraphQL errors, with SecurityException mapped to
 * PermissionDeniedGraphQLError and other exceptions mapped to CustomGraphQLError carrying the
 * exception message.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.delete.DeleteEnergyContractOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.query.EEnergyContractOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.query.EnergyContractFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.Medium;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractQueryController {

    private static final Logger LOGGER = Logger.getLogger(EnergyContractQueryController.class.getName());
    /**
     * Service and reducer are built once at class load and shared by all requests.
     */
    private static final EnergyContractService SERVICE = new EnergyContractService();
    private static final EnergyContractReducer REDUCER = new EnergyContractReducer();

    @QueryMapping
    public DataFetcherResult<List<EnergyContract>> energyContracts(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractOrderBy>> orderBy,
            @Argument final Optional<EnergyContractFilter> filter) {
        // Uses the same helper as the delete output field, so both return the same list for the
        // same arguments.
        return getAllEnergyContracts(limit, offset, orderBy, filter);
    }

    @QueryMapping
    public DataFetcherResult<Optional<EnergyContract>> energyContract(@Argument final String id) {
        var builder = DataFetcherResult.<Optional<EnergyContract>>newResult();
        try {
            return builder.data(
                    SERVICE.getById(id)
                            .map(EnergyContractBuilder::buildFromPersisted)
            ).build();
        } catch (SecurityException e) {
            LOGGER.log(Level.WARNING, "Permission denied to get optional EnergyContract", e);
            return builder.error(new PermissionDeniedGraphQLError()).build();

        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    @SchemaMapping
    public DataFetcherResult<List<EnergyContract>> energyContracts(final Medium medium) {
        // All four arguments are empty, so what getDefaultQueryArguments yields for absent
        // arguments alone decides the filter, order and paging of this list.
        final IDefaultQueryArgs<EEnergyContractOrderBy, EnergyContractFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
        var builder = DataFetcherResult.<List<EnergyContract>>newResult();
        try {
            return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAllWithMediumId(medium.id()))).build();

        } catch (SecurityException e) {
            LOGGER.log(Level.WARNING, "Permission denied to get optional EnergyContract", e);
            return builder.error(new PermissionDeniedGraphQLError()).build();

        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    @SchemaMapping
    public DataFetcherResult<List<EnergyContract>> energyContracts(
            final DeleteEnergyContractOutput deleteEnergyContractOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractOrderBy>> orderBy,
            @Argument final Optional<EnergyContractFilter> filter) {
        return getAllEnergyContracts(limit, offset, orderBy, filter);
    }

    @SchemaMapping
    public DataFetcherResult<EnergyContract> energyContract(final EnergyContractDeviceAssignment energyContractDeviceAssignment) {
        return getEnergyContractDataFetcherResultById(energyContractDeviceAssignment.energyContractId());
    }

    @SchemaMapping
    public DataFetcherResult<EnergyContract> energyContract(final EnergyContractCondition energyContractCondition) {
        return getEnergyContractDataFetcherResultById(energyContractCondition.energyContractId());
    }

    /**
     * Shared by the two reference resolvers. For id "c1" with no stored contract, getByIdOrThrow
     * throws IllegalStateException and the result carries a CustomGraphQLError with the message
     * "Unable to find referenced non-nullable energyContract c1.".
     */
    private DataFetcherResult<EnergyContract> getEnergyContractDataFetcherResultById(final String energyContractId) {
        var builder = DataFetcherResult.<EnergyContract>newResult();
        try {
            return builder.data(
                    getByIdOrThrow(energyContractId)
            ).build();
        } catch (SecurityException e) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContract", e);
            return builder.error(new PermissionDeniedGraphQLError()).build();

        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    private static EnergyContract getByIdOrThrow(final String id) {
        return EnergyContractBuilder.buildFromPersisted(
                SERVICE.getById(id)
                        .orElseThrow(() -> new IllegalStateException("Unable to find referenced non-nullable energyContract " + id + "."))
        );
    }

    /**
     * Loads every contract from the service and lets the reducer filter, sort and page them in
     * memory.
     */
    private static DataFetcherResult<List<EnergyContract>> getAllEnergyContracts(
            final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<EEnergyContractOrderBy>> orderBy,
            final Optional<EnergyContractFilter> filter) {
        // getDefaultQueryArguments takes orderBy and filter before limit and offset, which differs
        // from this method's parameter order; keep that order when changing the call.
        var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        var builder = DataFetcherResult.<List<EnergyContract>>newResult();
        try {
            return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAll())).build();

        } catch (SecurityException e) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContracts", e);
            return builder.error(new PermissionDeniedGraphQLError()).build();

        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }
}
