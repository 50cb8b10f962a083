/*
 * Spring GraphQL read resolvers for energy contract conditions: the top-level list, a contract's
 * conditions, the parent condition of a tariff, tax or fee, and the list reachable from a delete
 * result. List reads fetch rows from the service and pass them to the reducer together with query
 * arguments built by ArgumentHelper. Single reads go by id. The service and reducer are static
 * instances created directly, not resolved through a lookup.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.delete.DeleteEnergyContractConditionOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.query.EEnergyContractConditionOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.query.EnergyContractConditionFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.EnergyContractConditionFee;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.EnergyContractConditionTax;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;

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
public class EnergyContractConditionQueryController {

  private final static Logger LOGGER = Logger.getLogger(EnergyContractConditionQueryController.class.getName());
  /**
   * Static, so one service instance is shared by every request to this controller.
   */
  private final static EnergyContractConditionService SERVICE = new EnergyContractConditionService();
  /**
   * Shared as well; it takes the service's list plus the query arguments and returns the shaped
   * list.
   */
  private final static EnergyContractConditionReducer REDUCER = new EnergyContractConditionReducer();

  @QueryMapping
  public DataFetcherResult<List<EnergyContractCondition>> energyContractConditions(
      @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EEnergyContractConditionOrderBy>> orderBy,
      @Argument final Optional<EnergyContractConditionFilter> filter
  ) {
    return getAllEnergyContractConditions(limit, offset, orderBy, filter);
  }

  /**
   * Passes only empty arguments, so a contract's conditions cannot be paged, sorted or filtered by
   * the client. The service narrows rows to the contract's id before the reducer applies the
   * defaults.
   */
  @SchemaMapping
  public DataFetcherResult<List<EnergyContractCondition>> conditions(EnergyContract energyContract) {
    DataFetcherResult.Builder<List<EnergyContractCondition>> builder = DataFetcherResult.newResult();
    IDefaultQueryArgs<EEnergyContractConditionOrderBy, EnergyContractConditionFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
        Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
    try {
      return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAllByEnergyContractId(energyContract.id()))).build();
    } catch (SecurityException ex) {
      LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractCondition", ex);
      return builder.error(new PermissionDeniedGraphQLError()).build();
    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return builder.error(new CustomGraphQLError(ex.getMessage())).build();
    }
  }

  /**
   * The three overloads resolve the same field on different parent types; Spring picks one by the
   * parameter type. Each follows the parent's energyContractConditionId.
   */
  @SchemaMapping
  public DataFetcherResult<EnergyContractCondition> energyContractCondition(EnergyContractConditionTax energyContractConditionTax) {
    return getEnergyContractConditionDataFetcherResultById(energyContractConditionTax.energyContractConditionId());
  }

  @SchemaMapping
  public DataFetcherResult<EnergyContractCondition> energyContractCondition(EnergyContractConditionTariff energyContractConditionTariff) {
    return getEnergyContractConditionDataFetcherResultById(energyContractConditionTariff.energyContractConditionId());
  }

  @SchemaMapping
  public DataFetcherResult<EnergyContractCondition> energyContractCondition(EnergyContractConditionFee energyContractConditionFee) {
    return getEnergyContractConditionDataFetcherResultById(energyContractConditionFee.energyContractConditionId());
  }

  /**
   * Lets a delete mutation's payload select the remaining conditions with the same arguments as
   * the top-level query. The delete output itself is never read.
   */
  @SchemaMapping
  public DataFetcherResult<List<EnergyContractCondition>> energyContractConditions(DeleteEnergyContractConditionOutput deleteEnergyContractConditionOutput,
      @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset, @Argument final Optional<List<EEnergyContractConditionOrderBy>> orderBy,
      @Argument final Optional<EnergyContractConditionFilter> filter) {
    return getAllEnergyContractConditions(limit, offset, orderBy, filter);
  }

  /**
   * Has no try/catch, unlike the list resolvers. The IllegalStateException from getByIdOrThrow, or
   * any service exception, leaves the resolver instead of being wrapped as an error entry.
   */
  private static DataFetcherResult<EnergyContractCondition> getEnergyContractConditionDataFetcherResultById(final String id) {
    DataFetcherResult.Builder<EnergyContractCondition> builder = DataFetcherResult.newResult();
    return builder.data(getByIdOrThrow(id)).build();
  }

  private static DataFetcherResult<List<EnergyContractCondition>> getAllEnergyContractConditions(
      final Optional<Integer> limit,
      final Optional<Integer> offset, final Optional<List<EEnergyContractConditionOrderBy>> orderBy,
      final Optional<EnergyContractConditionFilter> filter
  ) {
    // The helper takes orderBy, filter, limit, offset, which is not the parameter order of this
    // method, so keep the order when editing. The service returns all rows and the reducer shapes
    // them afterwards.
    IDefaultQueryArgs<EEnergyContractConditionOrderBy, EnergyContractConditionFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
    DataFetcherResult.Builder<List<EnergyContractCondition>> builder = DataFetcherResult.newResult();

    try {
      return builder.data(REDUCER.getReducedList(defaultArgs, SERVICE.getAll())).build();
    } catch (SecurityException ex) {
      LOGGER.log(Level.WARNING, "Permission denied to get EnergyContractCondition", ex);
      return builder.error(new PermissionDeniedGraphQLError()).build();
    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return builder.error(new CustomGraphQLError(ex.getMessage())).build();
    }
  }

  /**
   * A tariff, tax or fee always references its condition, so an empty lookup result is treated as
   * an error, and the message names the missing id.
   */
  private static EnergyContractCondition getByIdOrThrow(final String id) {
    return EnergyContractConditionBuilder.buildFromPersisted(SERVICE.getById(id)
        .orElseThrow(() -> new IllegalStateException("Unable to find referenced non-nullable energyContractCondition " + id + ".")));
  }
}
