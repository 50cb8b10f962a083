/*
 * Serves the GraphQL mutations that create, delete, update and upsert tariffs. Each handler builds
 * the service-layer input from the GraphQL input and sends it to one of two services: the
 * condition service handles create, delete and the create branch of upsert, and the static tariff
 * service handles update and the update branch of upsert. The persisted result is converted
 * through EnergyContractConditionTariffBuilder and wrapped in a DataFetcherResult. Failures inside
 * each handler's try block are logged and returned as error entries, not thrown. A
 * SecurityException becomes a permission-denied error, and any other exception becomes a custom
 * error carrying its message. Create and upsert first require a current user, whose id is recorded
 * as the creator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.create.CreateEnergyContractConditionTariffInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.create.CreateEnergyContractConditionTariffOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.delete.DeleteEnergyContractConditionTariffInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.delete.DeleteEnergyContractConditionTariffOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.update.UpdateEnergyContractConditionTariffInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.update.UpdateEnergyContractConditionTariffOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.upsert.UpsertEnergyContractConditionTariffInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.upsert.UpsertEnergyContractConditionTariffOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.EnergyContractConditionTariffService;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractConditionTariffMutationController {
    /**
     * Shared by all handlers; warnings mark permission denials and severe entries mark every other
     * failure.
     */
    private static final Logger LOGGER = Logger.getLogger(EnergyContractConditionTariffMutationController.class.getName());

    /**
     * Created once per class and shared by every controller instance; it serves updates, both
     * direct ones and those made through upsert.
     */
    private static final EnergyContractConditionTariffService SERVICE = new EnergyContractConditionTariffService();
    /**
     * Shared retriever for the calling user; create and upsert turn an empty result into a
     * permission denial.
     */
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * Resolved once in the constructor and used for create, delete and the create branch of
     * upsert.
     */
    private final EnergyContractConditionService energyContractConditionService;

    /**
     * Resolves the energy contract condition service via the server lookup.
     */
    public EnergyContractConditionTariffMutationController() {
        // Lookup.lookup returns null when nothing is registered, so construction fails with a
        // NullPointerException if no IServerLookup is available.
        final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        // The condition service is taken from the server lookup's default lookup rather than being
        // instantiated here, unlike the static tariff service.
        this.energyContractConditionService = serverLookup.getDefault().lookup(EnergyContractConditionService.class);
    }

    @MutationMapping
    public DataFetcherResult<CreateEnergyContractConditionTariffOutput> createEnergyContractConditionTariff(@Argument final CreateEnergyContractConditionTariffInput input) throws InputIsNullGraphQLException {
        // Runs before the try block, so a null input propagates as InputIsNullGraphQLException
        // instead of becoming an error entry in the result.
        ArgumentHelper.nullCheckInput(input, CreateEnergyContractConditionTariffInput.class);

        final DataFetcherResult.Builder<CreateEnergyContractConditionTariffOutput> builder = DataFetcherResult.newResult();

        try {
            // An absent current user is turned into a SecurityException so that the first catch
            // reports permission denied, not a generic error.
            final User currentUser = USER_RETRIEVER.getCurrent()
                .orElseThrow(() -> new SecurityException("Permission denied."));

            // Only checks that the parent condition exists; the fetched value is discarded, and a
            // missing condition throws the service's missing-entity exception, which the catch
            // blocks below turn into an error entry.
            this.energyContractConditionService.getById(input.energyContractConditionId())
            .orElseThrow(() -> EnergyContractConditionService.getMissingEntityException(input.energyContractConditionId()));

            // Fully qualified because the service-layer input shares its simple name with the
            // imported GraphQL input. The creator id comes from the resolved user, never from the
            // client input.
            final IPersistedEnergyContractConditionTariff createdEnergyContractConditionTariff = this.energyContractConditionService.createEnergyContractConditionTariff(de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.CreateEnergyContractConditionTariffInput.builder()
                .energyContractConditionId(input.energyContractConditionId())
                .name(input.name())
                .price(input.price())
                .timePeriodId(input.timePeriodId())
                .createdByUserId(currentUser.id())
                .build()
            );

            // Data is set only after persistence and conversion succeed, so a failed create
            // returns an error and no data.
            final EnergyContractConditionTariff energyContractConditionTariff = EnergyContractConditionTariffBuilder.buildFromPersisted(createdEnergyContractConditionTariff);
            builder.data(new CreateEnergyContractConditionTariffOutput(energyContractConditionTariff));
        } catch (final SecurityException ex) {
            // This catch must stay before the Exception catch, because the compiler rejects a
            // subclass catch that follows its superclass.
            LOGGER.log(Level.WARNING, "Permission denied to create EnergyContractConditionTariff", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            // Any other failure is logged as severe, and its message is passed to the client as
            // is.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    /**
     * Unlike create, this handler has no null check and no user lookup; any permission decision is
     * left to the condition service.
     */
    @MutationMapping
    public DataFetcherResult<DeleteEnergyContractConditionTariffOutput> deleteEnergyContractConditionTariff(@Argument final DeleteEnergyContractConditionTariffInput input) {
        final DataFetcherResult.Builder<DeleteEnergyContractConditionTariffOutput> builder = DataFetcherResult.newResult();

        try {
            // Deletes by tariff id through the condition service; a SecurityException it throws
            // becomes a permission-denied error.
            this.energyContractConditionService.deleteContractConditionTariff(input.id());
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to delete EnergyContractConditionTariff", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        builder.data(new DeleteEnergyContractConditionTariffOutput());
        return builder.build();
    }

    /**
     * Updates a tariff by id from the patch fields, using the static tariff service.
     */
    @MutationMapping
    public DataFetcherResult<UpdateEnergyContractConditionTariffOutput> updateEnergyContractConditionTariff(@Argument final UpdateEnergyContractConditionTariffInput input) {
        final DataFetcherResult.Builder<UpdateEnergyContractConditionTariffOutput> builder = DataFetcherResult.newResult();

        try {
            // The patch fields are passed through unchanged, so the service-layer builder decides
            // what an absent field means.
            final IPersistedEnergyContractConditionTariff updated = SERVICE.update(
                de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.UpdateEnergyContractConditionTariffInput.builder()
                .id(input.id())
                .name(input.patch().name())
                .price(input.patch().price())
                .timePeriodId(input.patch().timePeriodId())
                .build()
            );

            // The response is built from the object the service returns, not from the patch, so it
            // reflects the stored state.
            final EnergyContractConditionTariff energyContractConditionTariff = EnergyContractConditionTariffBuilder.buildFromPersisted(updated);
            builder.data(new UpdateEnergyContractConditionTariffOutput(energyContractConditionTariff));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to update EnergyContractConditionTariff", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    /**
     * A single mutation that either updates or creates a tariff, chosen by whether an id is given.
     */
    @MutationMapping
    public DataFetcherResult<UpsertEnergyContractConditionTariffOutput> upsertEnergyContractConditionTariff(@Argument final UpsertEnergyContractConditionTariffInput input) {
        final DataFetcherResult.Builder<UpsertEnergyContractConditionTariffOutput> builder = DataFetcherResult.newResult();

        try {
            // Resolved before branching, so even an update through upsert requires a current user,
            // although only the create branch uses the user's id.
            final User currentUser = USER_RETRIEVER.getCurrent()
                .orElseThrow(() -> new SecurityException("Permission denied."));

            // Updates or creates energy contract condition tariff depending on presence of id
            final IPersistedEnergyContractConditionTariff tariff;
            // A present id selects an update, with the payload fields passed as they are. An
            // absent id selects a create, where name, price and time period must all be present.
            if (input.id().isPresent()) {
                tariff = SERVICE.update(
                    de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.UpdateEnergyContractConditionTariffInput.builder()
                    .id(input.id().get())
                    .name(input.payload().name())
                    .price(input.payload().price())
                    .timePeriodId(input.payload().timePeriodId())
                    .build()
                );

            } else {
                // The condition id is taken from the payload, and the creator is the current user,
                // as in the create mutation.
                tariff = this.energyContractConditionService.createEnergyContractConditionTariff(de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.CreateEnergyContractConditionTariffInput.builder()
                    .energyContractConditionId(input.payload().energyContractConditionId())
                    .name(input.payload().name().orElseThrow(() -> new IllegalArgumentException("Missing mandatory field: name.")))
                    .price(input.payload().price().orElseThrow(() -> new IllegalArgumentException("Missing mandatory field: price.")))
                    .timePeriodId(input.payload().timePeriodId().orElseThrow(() -> new IllegalArgumentException("Missing mandatory field: timePeriodId.")))
                    .createdByUserId(currentUser.id())
                    .build()
                );
            }

            // Both branches yield a persisted tariff, which is converted the same way.
            final EnergyContractConditionTariff energyContractConditionTariff = EnergyContractConditionTariffBuilder.buildFromPersisted(tariff);
            builder.data(new UpsertEnergyContractConditionTariffOutput(energyContractConditionTariff));
        } catch (final SecurityException ex) {
            // The SecurityException may come from the missing user above or from either service
            // call.
            LOGGER.log(Level.WARNING, "Permission denied to upsert EnergyContractConditionTariff", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        // The result carries either data or an error: data is set only as the last step of the try
        // block, and errors only in the catches.
        return builder.build();
    }
}
