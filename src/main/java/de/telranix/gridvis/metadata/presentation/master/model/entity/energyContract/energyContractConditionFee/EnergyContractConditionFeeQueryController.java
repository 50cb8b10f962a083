/*
 * Serves GraphQL reads of energy contract condition fees through three paths: a top-level query,
 * the fees of a condition, and the fee list exposed on a delete result. Each path loads persisted
 * fees from the shared service and hands them, with query arguments, to the reducer. The list or
 * an error is then wrapped in a DataFetcherResult, so a failure surfaces as a field error instead
 * of an exception.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.delete.DeleteEnergyContractConditionFeeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.query.EEnergyContractConditionFeeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.query.EnergyContractConditionFeeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.EnergyContractConditionFeeService;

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
public class EnergyContractConditionFeeQueryController {
    private static final Logger LOGGER = Logger.getLogger(EnergyContractConditionFeeQueryController.class.getName());
    private static final EnergyContractConditionFeeReducer REDUCER = new EnergyContractConditionFeeReducer();
    /**
     * These static instances are built once with new at class load and shared by every resolver
     * call, so the controller holds no per-request state.
     */
    private static final EnergyContractConditionFeeService SERVICE = new EnergyContractConditionFeeService();

    /**
     * Top-level query; the four optional arguments go unchanged to the shared helper below.
     */
    @QueryMapping
    public DataFetcherResult<List<EnergyContractConditionFee>> energyContractConditionFees(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractConditionFeeOrderBy>> orderBy,
            @Argument final Optional<EnergyContractConditionFeeFilter> filter) {
        return getAllEnergyContractConditionFee(limit, offset, orderBy, filter);
    }

    /**
     * Resolves the fees field of an EnergyContractCondition parent by loading only the fees with
     * that condition's id. The field takes no arguments, so the helper receives only empty values.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractConditionFee>> fees(EnergyContractCondition energyContractCondition) {
        IDefaultQueryArgs<EEnergyContractConditionFeeOrderBy, EnergyContractConditionFeeFilter> defaultArgs =  ArgumentHelper.getDefaultQueryArguments(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
        DataFetcherResult.Builder<List<EnergyContractConditionFee>> builder = DataFetcherResult.newResult();
        try {
            return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAllByConditionId(energyContractCondition.id()))).build();
        } catch (SecurityException ex) {
            // This uses the same error mapping as the shared helper below.
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractConditionFee", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Lets a delete mutation's output expose the current fee list. The parent record has no fields
     * and is ignored, so the same arguments give the same result as the top-level query.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractConditionFee>> energyContractConditionFees(
            DeleteEnergyContractConditionFeeOutput deleteEnergyContractConditionFeeOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EEnergyContractConditionFeeOrderBy>> orderBy,
            @Argument final Optional<EnergyContractConditionFeeFilter> filter) {
        return getAllEnergyContractConditionFee(limit, offset, orderBy, filter);
    }

    private static DataFetcherResult<List<EnergyContractConditionFee>> getAllEnergyContractConditionFee(
            final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<EEnergyContractConditionFeeOrderBy>> orderBy,
            final Optional<EnergyContractConditionFeeFilter> filter) {
        // ArgumentHelper takes orderBy and filter first, then limit and offset, so this order
        // differs from the method's own parameters.
        IDefaultQueryArgs<EEnergyContractConditionFeeOrderBy, EnergyContractConditionFeeFilter> defaultArgs =  ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        DataFetcherResult.Builder<List<EnergyContractConditionFee>> builder = DataFetcherResult.newResult();
        try {
            return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAll())).build();
        } catch (SecurityException ex) {
            // SecurityException is caught first so it becomes a PermissionDeniedGraphQLError with
            // a warning. Any other exception falls to the next handler, which logs it as severe
            // and returns its message as a CustomGraphQLError; in both cases data stays unset.
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractConditionFee", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }
}
