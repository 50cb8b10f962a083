/*
 * Serves reference units through Spring GraphQL: a top-level query lists every unit, and four
 * field resolvers attach a unit to energy contract conditions and energy contracts. The three
 * services are resolved once in the constructor through the platform lookup and shared by all
 * resolvers. Each field resolver reads the parent's id, asks a service for the persisted unit,
 * converts it with EnergyContractReferenceUnitHelper.buildUnit and returns it inside a
 * DataFetcherResult. A CustomException becomes a DomainSpecificGraphQLError attached to the
 * field's path, so one failing field is reported without failing the rest of the query.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit;

import de.telranix.gridvis.metadata.presentation.master.error.CustomException;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit.query.EEnergyContractReferenceUnitOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit.query.EnergyContractReferenceUnitFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.DomainSpecificGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractReferenceUnitQueryController {

  private final EnergyContractReferenceUnitService unitService;
  private final EnergyContractConditionService energyContractConditionService;
  private final EnergyContractService energyContractService;
  
  /**
   * Resolves the IServerLookup from the default Lookup, then fetches each service from it. The
   * fields are final, so they cannot be replaced after construction.
   */
  public EnergyContractReferenceUnitQueryController() {
    IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    unitService=serverLookup.getDefault().lookup(EnergyContractReferenceUnitService.class);
    energyContractService=serverLookup.getDefault().lookup(EnergyContractService.class);
    energyContractConditionService=serverLookup.getDefault().lookup(EnergyContractConditionService.class);
  }
  
  
  

  @QueryMapping
  public List<EnergyContractReferenceUnit> energyContractReferenceUnits(
      @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EEnergyContractReferenceUnitOrderBy>> orderBy,
      @Argument final Optional<EnergyContractReferenceUnitFilter> filter
  ) {
    
    // Returns every unit from the service, each converted through the helper, in the order the
    // service supplies them.
    return this.unitService.getAllUnits().stream().map(EnergyContractReferenceUnitHelper::buildUnit).collect(Collectors.toList());
  }
  
  /**
   * Spring binds this method to the grossCalorificValueBaseUnit field by its name, and to the
   * parent type by the EnergyContractCondition argument.
   */
  @SchemaMapping
  public DataFetcherResult<Optional<EnergyContractReferenceUnit>> grossCalorificValueBaseUnit(
          final DataFetchingEnvironment env,
          final EnergyContractCondition energyContractCondition
  ) {
    final DataFetcherResult.Builder<Optional<EnergyContractReferenceUnit>> result = DataFetcherResult.newResult();
    try{
      // The service returns an Optional, so a condition without this unit passes an empty Optional
      // through as data rather than reporting an error.
      Optional<PersistedEnergyContractReferenceUnit> unit=this.energyContractConditionService.getGrossCalorificValueBaseUnit(energyContractCondition.id());
      result.data(unit.map(EnergyContractReferenceUnitHelper::buildUnit));
    } catch(final CustomException e) {
      // No data is set on failure, and the error carries this field's execution path so clients
      // can tell which field failed.
      result.error(DomainSpecificGraphQLError.of(e, env.getExecutionStepInfo().getPath().toList()));
    }

    return result.build();
  }
  
  
  


  @SchemaMapping
  public DataFetcherResult<Optional<EnergyContractReferenceUnit>> priceReferenceUnit(
          final DataFetchingEnvironment env,
          final EnergyContractCondition energyContractCondition
  ) {
    final DataFetcherResult.Builder<Optional<EnergyContractReferenceUnit>> result = DataFetcherResult.newResult();
    try {
      // Here the service returns the unit itself rather than an Optional, so the converted unit is
      // wrapped with Optional.of instead of mapped.
      result.data(Optional.of(EnergyContractReferenceUnitHelper.buildUnit(this.energyContractService.getEnergyContractConditionPriceReferenceUnit(energyContractCondition.id()))));
    } catch(final CustomException e) {
      result.error(DomainSpecificGraphQLError.of(e, env.getExecutionStepInfo().getPath().toList()));
    }
    return result.build();
  }
  
  @SchemaMapping
  public DataFetcherResult<Optional<EnergyContractReferenceUnit>> netCalorificValueBaseUnit(
          final DataFetchingEnvironment env,
          final EnergyContractCondition energyContractCondition
  ) {
    final DataFetcherResult.Builder<Optional<EnergyContractReferenceUnit>> result = DataFetcherResult.newResult();
    
    try{
      // Same pattern as the gross calorific unit, but it reads the condition's net calorific base
      // unit.
      Optional<PersistedEnergyContractReferenceUnit> unit=this.energyContractConditionService.getNetCalorificValueBaseUnit(energyContractCondition.id());
      result.data(unit.map(EnergyContractReferenceUnitHelper::buildUnit));
    } catch(final CustomException e) {
      result.error(DomainSpecificGraphQLError.of(e, env.getExecutionStepInfo().getPath().toList()));
    }
    
    
    return result.build();
  }
  
  /**
   * Resolves defaultPriceReferenceUnit on an energy contract, keyed by the contract's id rather
   * than by a condition's id.
   */
  @SchemaMapping
  public DataFetcherResult<Optional<EnergyContractReferenceUnit>> defaultPriceReferenceUnit(
          final DataFetchingEnvironment env,
          final EnergyContract energyContract
  ){
    final DataFetcherResult.Builder<Optional<EnergyContractReferenceUnit>> result = DataFetcherResult.newResult();
    try {
      result.data(Optional.of(EnergyContractReferenceUnitHelper.buildUnit(this.energyContractService.getDefaultPriceReferenceUnit(energyContract.id()))));
    } catch(final CustomException e) {
      result.error(DomainSpecificGraphQLError.of(e, env.getExecutionStepInfo().getPath().toList()));
    }
    return result.build();
  }

  
  
}
