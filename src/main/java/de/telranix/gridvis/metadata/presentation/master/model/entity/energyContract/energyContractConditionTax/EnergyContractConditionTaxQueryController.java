/*
 * Resolves GraphQL reads of condition taxes: the top-level energyContractConditionTaxes query, the
 * taxes field of an EnergyContractCondition, and the same list field on a delete mutation's
 * output. Each path fetches taxes from a shared static service and passes the query arguments and
 * the list to the shared reducer. It then wraps the reduced list in a DataFetcherResult.
 * Exceptions become GraphQL errors as in the mutation controller: a SecurityException becomes
 * permission denied, and anything else becomes a custom error with its message.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.delete.DeleteEnergyContractConditionTaxOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.query.EEnergyContractConditionTaxOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.query.EnergyContractConditionTaxFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.EnergyContractConditionTaxService;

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
public class EnergyContractConditionTaxQueryController {

    private static final Logger LOGGER = Logger.getLogger(EnergyContractConditionTaxQueryController.class.getName());

    /**
     * Both the reducer and the service are static, so every controller instance shares one of
     * each. Unlike the mutation controller, this class constructs the service directly rather than
     * finding it through a lookup.
     */
    private static final EnergyContractConditionTaxReducer REDUCER = new EnergyContractConditionTaxReducer();

    private static final EnergyContractConditionTaxService SERVICE = new EnergyContractConditionTaxService();

    /**
     * Top-level query; all four arguments are optional and are forwarded unchanged.
     */
    @QueryMapping
    public DataFetcherResult<List<EnergyContractConditionTax>> energyContractConditionTaxes(
            @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractConditionTaxOrderBy>> orderBy, @Argument final Optional<EnergyContractConditionTaxFilter> filter) {
        return getAllEnergyContractConditionTax(limit, offset, orderBy, filter);
    }

    @SchemaMapping
    public DataFetcherResult<List<EnergyContractConditionTax>> taxes(final EnergyContractCondition energyContractCondition) {
        // All arguments are empty, so only the defaults chosen by ArgumentHelper apply, because
        // this method reads no field arguments.
        IDefaultQueryArgs<EEnergyContractConditionTaxOrderBy, EnergyContractConditionTaxFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty());

        DataFetcherResult.Builder<List<EnergyContractConditionTax>> builder = DataFetcherResult.newResult();
        try {
            // Reads only the taxes carrying this condition's id, rather than all taxes.
            return builder.data(
                    REDUCER.getReducedList(defaultArgs,
                            SERVICE.getAllByConditionId(energyContractCondition.id()))).build();
        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractConditionTax", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Resolves energyContractConditionTaxes on DeleteEnergyContractConditionTaxOutput. The parent
     * object carries no data and is ignored, so the list matches the top-level query's.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractConditionTax>> energyContractConditionTaxes(
            final DeleteEnergyContractConditionTaxOutput deleteEnergyContractConditionTaxOutput,
            @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractConditionTaxOrderBy>> orderBy, @Argument final Optional<EnergyContractConditionTaxFilter> filter) {
        return getAllEnergyContractConditionTax(limit, offset, orderBy, filter);
    }

    private static DataFetcherResult<List<EnergyContractConditionTax>> getAllEnergyContractConditionTax(
            final Optional<Integer> limit, final Optional<Integer> offset,
            final Optional<List<EEnergyContractConditionTaxOrderBy>> orderBy, final Optional<EnergyContractConditionTaxFilter> filter) {
        // ArgumentHelper takes orderBy, filter, limit, offset, which is not this method's
        // parameter order. Limit and offset share a type, so swapping those two would still
        // compile.
        IDefaultQueryArgs<EEnergyContractConditionTaxOrderBy, EnergyContractConditionTaxFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                orderBy, filter, limit, offset);

        DataFetcherResult.Builder<List<EnergyContractConditionTax>> builder = DataFetcherResult.newResult();
        try {
            // Every tax is loaded through getAll first, and the arguments are applied only
            // afterwards by the reducer.
            return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAll())).build();
        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractConditionTax", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }
}
