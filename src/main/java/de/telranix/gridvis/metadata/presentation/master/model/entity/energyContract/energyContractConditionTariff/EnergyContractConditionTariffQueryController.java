/*
 * Resolves tariff lists for GraphQL in three places: the root query, the tariffs field of a
 * condition, and the tariff list on a delete output. The root and delete-output paths share one
 * helper. It fetches every tariff from the static service and lets the reducer filter, sort and
 * page them by the caller's arguments. The condition path fetches only that condition's tariffs
 * and uses empty query options. Errors are returned inside the DataFetcherResult, not thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.delete.DeleteEnergyContractConditionTariffOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.query.EEnergyContractConditionTariffOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.query.EnergyContractConditionTariffFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.EnergyContractConditionTariffService;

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
public class EnergyContractConditionTariffQueryController {
    private static final Logger LOGGER = Logger.getLogger(EnergyContractConditionTariffQueryController.class.getName());

    /**
     * The reducer converts persisted tariffs to records and applies the query arguments; the
     * service supplies the persisted tariffs. Both are shared across requests.
     */
    private static final EnergyContractConditionTariffReducer REDUCER = new EnergyContractConditionTariffReducer();
    private static final EnergyContractConditionTariffService SERVICE = new EnergyContractConditionTariffService();

    /**
     * Forwards all four optional arguments unchanged to the shared helper.
     */
    @QueryMapping
    public DataFetcherResult<List<EnergyContractConditionTariff>> energyContractConditionTariffs(@Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset, @Argument final Optional<List<EEnergyContractConditionTariffOrderBy>> orderBy, @Argument final Optional<EnergyContractConditionTariffFilter> filter) {
        return getAllEnergyContractConditionTariff(limit, offset, orderBy, filter);
    }

    /**
     * Field resolver for a condition's tariffs; it takes no client arguments, so every query
     * option is empty and the reducer applies whatever defaults ArgumentHelper produces.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractConditionTariff>> tariffs(final EnergyContractCondition energyContractCondition) {
        // All four options are empty, so their order in this call does not matter here, unlike in
        // the helper.
        final IDefaultQueryArgs<EEnergyContractConditionTariffOrderBy, EnergyContractConditionTariffFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
        final DataFetcherResult.Builder<List<EnergyContractConditionTariff>> builder = DataFetcherResult.newResult();

        try {
            // The condition's id narrows the service query, and the reducer then maps each
            // persisted tariff through the builder before reducing.
            return builder
                .data(REDUCER.getReducedList(defaultArgs, SERVICE.getAllByConditionId(energyContractCondition.id())))
                .build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractConditionTariff", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Resolves the tariff list on a delete output. The output object itself is unused, and all
     * tariffs are listed again, so a client can read the current list in the same response as the
     * deletion.
     */
    @SchemaMapping
    public DataFetcherResult<List<EnergyContractConditionTariff>> energyContractConditionTariffs(final DeleteEnergyContractConditionTariffOutput deleteEnergyContractConditionTariffOutput, @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset, @Argument final Optional<List<EEnergyContractConditionTariffOrderBy>> orderBy, @Argument final Optional<EnergyContractConditionTariffFilter> filter) {
        return getAllEnergyContractConditionTariff(limit, offset, orderBy, filter);
    }

    /**
     * Shared by the root query and the delete-output field, so both accept and treat filter, order
     * and paging identically.
     */
    private static DataFetcherResult<List<EnergyContractConditionTariff>> getAllEnergyContractConditionTariff(final Optional<Integer> limit, final Optional<Integer> offset, final Optional<List<EEnergyContractConditionTariffOrderBy>> orderBy, final Optional<EnergyContractConditionTariffFilter> filter) {
        // ArgumentHelper takes orderBy and filter before limit and offset, the reverse of this
        // method's parameter order, so the call must keep that arrangement.
        final IDefaultQueryArgs<EEnergyContractConditionTariffOrderBy, EnergyContractConditionTariffFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final DataFetcherResult.Builder<List<EnergyContractConditionTariff>> builder = DataFetcherResult.newResult();

        try {
            // Loads every tariff and narrows in memory; limit and offset are applied by the
            // reducer, not by the service call.
            return builder
                .data(REDUCER.getReducedList(defaultArgs, SERVICE.getAll()))
                .build();
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractConditionTariff", ex);
            return builder.error(new PermissionDeniedGraphQLError()).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return builder.error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }
}
