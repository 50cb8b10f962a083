/*
 * Spring GraphQL mutation resolvers that create, update and delete energy contract conditions.
 * Each handler null-checks its input, calls a service resolved once at construction, and maps the
 * persisted result through EnergyContractConditionBuilder. Failures come back as errors inside a
 * DataFetcherResult instead of being thrown. Creation runs in a fixed order: the condition first,
 * then its tariffs, taxes and fees, because each child needs the new condition's id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition;

import de.telranix.gridvis.metadata.presentation.master.error.CustomException;
import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.create.CreateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.create.CreateEnergyContractConditionOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.delete.DeleteEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.delete.DeleteEnergyContractConditionOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.update.UpdateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.update.UpdateEnergyContractConditionOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.DomainSpecificGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.CreateEnergyContractConditionFeeInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.CreateEnergyContractConditionTariffInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.CreateEnergyContractConditionTaxInput;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractConditionMutationController {

  private final static Logger LOGGER = Logger.getLogger(EnergyContractConditionMutationController.class.getName());
  /**
   * One shared instance serves every request; only create uses it, to stamp the current user as
   * creator.
   */
  private static final UserRetriever USER_RETRIEVER = new UserRetriever();
  /**
   * Used for the child rows (tariffs, taxes, fees) and for delete, while the condition itself is
   * created and updated through energyContractService.
   */
  private final EnergyContractConditionService service;
  private final EnergyContractService energyContractService;

  /**
   * The no-argument constructor lets Spring instantiate the bean. Both services are resolved here,
   * once, from the IServerLookup found in the default Lookup, so that lookup must already be
   * registered when the bean is created.
   */
  public EnergyContractConditionMutationController() {
    IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    service = serverLookup.getDefault()
        .lookup(EnergyContractConditionService.class);
    energyContractService = serverLookup.getDefault()
        .lookup(EnergyContractService.class);
  }

  @MutationMapping
  public DataFetcherResult<CreateEnergyContractConditionOutput> createEnergyContractCondition(
      final DataFetchingEnvironment env,
      @Argument final CreateEnergyContractConditionInput input
  ) throws InputIsNullGraphQLException {
    // The null check sits outside the try, so whatever it throws leaves the method instead of
    // becoming an error entry in the result.
    ArgumentHelper.nullCheckInput(input, CreateEnergyContractConditionInput.class);

    DataFetcherResult.Builder<CreateEnergyContractConditionOutput> builder = DataFetcherResult.newResult();

    try {
      // user authentication
      User currentUser = USER_RETRIEVER.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));
      // The parent condition is created first so its id is available to the child rows below. The
      // service-layer input is fully qualified because it shares its simple name with the imported
      // GraphQL input. effectiveFrom is parsed from an ISO string, the current user's id becomes
      // createdByUserId, and the remaining fields pass straight through.
      IPersistedEnergyContractCondition created = energyContractService.createEnergyContractCondition(
          de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.CreateEnergyContractConditionInput.builder()
              .energyContractId(input.energyContractId())
              .createdByUserId(currentUser.id())
              .effectiveFrom(LocaleZoneDateTimeHelper.getLocalDateTimeFromIsoString(input.effectiveFrom()))
              .carbonDioxideEmissionFactor(input.carbonDioxideEmissionFactor())
              .carbonDioxidePricePerTon(input.carbonDioxidePricePerTon())
              .conversionFactor(input.conversionFactor())
              .netCalorificValue(input.netCalorificValue())
              .netCalorificValueBaseUnitId(input.netCalorificValueBaseUnitId())
              .grossCalorificValue(input.grossCalorificValue())
              .grossCalorificValueBaseUnitId(input.grossCalorificValueBaseUnitId())
              .shouldUseGrossCalorificValueForCarbonEmission(input.shouldUseGrossCalorificValueForCarbonEmission())
              .shouldUseGrossCalorificValueForEnergyEquivalent(input.shouldUseGrossCalorificValueForEnergyEquivalent())
              .contractPartnerName(input.contractPartnerName())
              .customerNumber(input.customerNumber())
              .contractPeriodMonths(input.contractPeriodMonths())
              .fixedRateTariffPrice(input.fixedRateTariffPrice())
              .build());

      // An absent list skips this step and an empty list creates nothing. Otherwise one service
      // call runs per tariff, each linked to created.id(). An exception from any call stops the
      // rest and jumps to the catch blocks, so the response then carries an error and no data.
      input.tariffs().ifPresent(tariffs -> tariffs.forEach(t -> {
        service.createEnergyContractConditionTariff(
            CreateEnergyContractConditionTariffInput.builder()
                .energyContractConditionId(created.id())
                .name(t.name())
                .price(t.price())
                .timePeriodId(t.timePeriodId())
                .createdByUserId(currentUser.id())
                .build());
      }));
      // Same pattern for taxes, which carry taxReferencePeriod rather than a time period id.
      input.taxes().ifPresent(taxes -> taxes.forEach(t -> {
        service.createEnergyContractConditionTax(
            CreateEnergyContractConditionTaxInput.builder()
                .energyContractConditionId(created.id())
                .name(t.name())
                .price(t.price())
                .taxReferencePeriod(t.taxReferencePeriod())
                .createdByUserId(currentUser.id())
                .build());
      }));
      // Same pattern for fees, which use referencePeriod.
      input.fees().ifPresent(fees -> fees.forEach(f -> {
        service.createEnergyContractConditionFee(
            CreateEnergyContractConditionFeeInput.builder()
                .energyContractConditionId(created.id())
                .name(f.name())
                .price(f.price())
                .referencePeriod(f.referencePeriod())
                .createdByUserId(currentUser.id())
                .build());
      }));

      // Built only from the parent returned by the service. The record has no tariff, tax or fee
      // fields, so the children just created are not part of this value.
      EnergyContractCondition energyContractCondition = EnergyContractConditionBuilder.buildFromPersisted(created);

      builder.data(new CreateEnergyContractConditionOutput(energyContractCondition));
    } catch (CustomException customException) {
      LOGGER.log(Level.INFO, customException.getMessage(), customException);
      builder.error(DomainSpecificGraphQLError.of(customException, env.getExecutionStepInfo().getPath().toList()));
    } catch (SecurityException ex) {
      // Also reached when no current user exists, because the orElseThrow above raises a
      // SecurityException.
      LOGGER.log(Level.WARNING, "Permission denied to create EnergyContractCondition", ex);
      builder.error(new PermissionDeniedGraphQLError());
    } catch (Exception ex) {
      // Any other exception becomes a generic error carrying its message. No data is set, so the
      // field resolves to null alongside the error.
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      builder.error(new CustomGraphQLError(ex.getMessage()));
    }

    return builder.build();
  }

  /**
   * Applies a partial patch. Each patch field is an Optional handed to the service, and
   * effectiveFrom is parsed only when present, via map. Unlike create, no current user is looked
   * up here.
   */
  @MutationMapping
  public DataFetcherResult<UpdateEnergyContractConditionOutput> updateEnergyContractCondition(
      final DataFetchingEnvironment env,
      @Argument final UpdateEnergyContractConditionInput input
  ) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, UpdateEnergyContractConditionInput.class);

    DataFetcherResult.Builder<UpdateEnergyContractConditionOutput> builder = DataFetcherResult.newResult();

    try {
      // The id selects the row to change. How an empty Optional is applied is left to
      // energyContractService.
      IPersistedEnergyContractCondition updated = energyContractService.updateEnergyContractCondition(
          de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.UpdateEnergyContractConditionInput.builder()
              .id(input.id())
              .effectiveFrom(input.patch().effectiveFrom().map(LocaleZoneDateTimeHelper::getLocalDateTimeFromIsoString))
              .carbonDioxideEmissionFactor(input.patch().carbonDioxideEmissionFactor())
              .carbonDioxidePricePerTon(input.patch().carbonDioxidePricePerTon())
              .conversionFactor(input.patch().conversionFactor())
              .netCalorificValue(input.patch().netCalorificValue())
              .netCalorificValueBaseUnitId(input.patch().netCalorificValueBaseUnitId())
              .grossCalorificValue(input.patch().grossCalorificValue())
              .grossCalorificValueBaseUnitId(input.patch().grossCalorificValueBaseUnitId())
              .shouldUseGrossCalorificValueForCarbonEmission(input.patch().shouldUseGrossCalorificValueForCarbonEmission())
              .shouldUseGrossCalorificValueForEnergyEquivalent(input.patch().shouldUseGrossCalorificValueForEnergyEquivalent())
              .contractPartnerName(input.patch().contractPartnerName())
              .customerNumber(input.patch().customerNumber())
              .contractPeriodMonths(input.patch().contractPeriodMonths())
              .fixedRateTariffPrice(input.patch().fixedRateTariffPrice())
              .build());

      // Maps the row returned by the service, so the client sees the persisted state after the
      // update.
      EnergyContractCondition energyContractCondition = EnergyContractConditionBuilder.buildFromPersisted(updated);

      builder.data(new UpdateEnergyContractConditionOutput(energyContractCondition));
    } catch (CustomException customException) {
      LOGGER.log(Level.INFO, customException.getMessage(), customException);
      builder.error(DomainSpecificGraphQLError.of(customException, env.getExecutionStepInfo().getPath().toList()));
    } catch (SecurityException ex) {
      LOGGER.log(Level.WARNING, "Permission denied to update EnergyContractCondition", ex);
      builder.error(new PermissionDeniedGraphQLError());
    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      builder.error(new CustomGraphQLError(ex.getMessage()));
    }

    return builder.build();
  }

  /**
   * Takes no DataFetchingEnvironment and has no CustomException branch. Any non-security
   * exception, domain errors included, falls into the generic catch and is reported without a
   * path.
   */
  @MutationMapping
  public DataFetcherResult<DeleteEnergyContractConditionOutput> deleteEnergyContractCondition(@Argument final DeleteEnergyContractConditionInput input)
      throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, DeleteEnergyContractConditionInput.class);

    DataFetcherResult.Builder<DeleteEnergyContractConditionOutput> builder = DataFetcherResult.newResult();

    try {
      service.deleteById(input.id());
    } catch (SecurityException ex) {
      LOGGER.log(Level.WARNING, "Permission denied to delete EnergyContractCondition", ex);
      builder.error(new PermissionDeniedGraphQLError());
    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      builder.error(new CustomGraphQLError(ex.getMessage()));
    }

    // Data is set even after an error was recorded, so the client always receives an output
    // object, possibly next to an error. That object has no fields of its own; the query
    // controller resolves energyContractConditions on it so a client can re-read the list from the
    // delete result.
    builder.data(new DeleteEnergyContractConditionOutput());

    return builder.build();
  }
}
