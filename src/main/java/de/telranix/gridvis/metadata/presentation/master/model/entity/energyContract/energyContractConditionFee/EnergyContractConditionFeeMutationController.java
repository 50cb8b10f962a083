/*
 * Exposes four GraphQL mutations on energy contract condition fees (create, delete, update and
 * upsert) through Spring @MutationMapping handlers. Every handler first rejects a null input
 * through ArgumentHelper, then calls a service inside a try block. It converts the persisted fee
 * it gets back with EnergyContractConditionFeeBuilder and wraps the result in the matching output
 * record. Exceptions thrown inside the try become result errors rather than propagating: a
 * SecurityException becomes a PermissionDeniedGraphQLError, and any other exception becomes a
 * CustomGraphQLError, both logged. Create goes through the looked-up condition service, while
 * delete, update and upsert share one static fee service.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.create.CreateEnergyContractConditionFeeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.create.CreateEnergyContractConditionFeeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.delete.DeleteEnergyContractConditionFeeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.delete.DeleteEnergyContractConditionFeeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.update.UpdateEnergyContractConditionFeeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.update.UpdateEnergyContractConditionFeeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.upsert.UpsertEnergyContractConditionFeeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.upsert.UpsertEnergyContractConditionFeeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.EnergyContractConditionFeeService;
import de.telranix.pasw.metadata.api.EReferencePeriod;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IPersistedEnergyContractConditionFee;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractConditionFeeMutationController {
    private static final Logger LOGGER =
        Logger.getLogger(EnergyContractConditionFeeMutationController.class.getName());

    /**
     * Created once in the static initializer and shared by every controller instance; delete,
     * update and upsert all call it.
     */
    private static final EnergyContractConditionFeeService SERVICE;
    /**
     * Supplies the current user. Create and upsert need that user for createdByUserId and treat an
     * empty result as permission denied.
     */
    private static final UserRetriever USER_RETRIEVER;

    /**
     * Resolved for each instance in the constructor through the platform lookup; only
     * createEnergyContractConditionFee uses it.
     */
    private final EnergyContractConditionService energyContractConditionService;

    public EnergyContractConditionFeeMutationController() {
        // Lookup.getDefault returns the global lookup, whose lookup method yields null when
        // nothing of that type is registered. In that case the next line fails with a
        // NullPointerException while the controller is being constructed.
        final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        // This lookup goes through the server lookup's own default lookup, not the global one, to
        // find the condition service.
        this.energyContractConditionService = serverLookup.getDefault().lookup(EnergyContractConditionService.class);
    }

    static {
        SERVICE = new EnergyContractConditionFeeService();
        USER_RETRIEVER = new UserRetriever();
    }

    @MutationMapping
    public DataFetcherResult<CreateEnergyContractConditionFeeOutput> createEnergyContractConditionFee(
        @Argument final CreateEnergyContractConditionFeeInput input
    ) throws InputIsNullGraphQLException {
        // Runs before the try block, so whatever it throws propagates out of the handler instead
        // of becoming an error in the result.
        ArgumentHelper.nullCheckInput(input, CreateEnergyContractConditionFeeInput.class);

        // On failure only an error is added, so the built result then carries no data.
        final DataFetcherResult.Builder<CreateEnergyContractConditionFeeOutput> builder =
            DataFetcherResult.newResult();

        try {
            // An empty Optional means there is no current user. The SecurityException thrown here
            // lands in the first catch and yields a permission-denied error rather than a generic
            // one.
            final User currentUser = this.USER_RETRIEVER
                .getCurrent()
                .orElseThrow(() -> new SecurityException("Permission denied."));

            // The service-layer input type is written fully qualified because its simple name is
            // already taken by the imported GraphQL input record. createdByUserId comes from the
            // resolved user, not from the client input.
            final IPersistedEnergyContractConditionFee created = this.energyContractConditionService
                .createEnergyContractConditionFee(
                    de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.CreateEnergyContractConditionFeeInput
                        .builder()
                        .energyContractConditionId(input.energyContractConditionId())
                        .name(input.name())
                        .price(input.price())
                        .referencePeriod(input.referencePeriod())
                        .createdByUserId(currentUser.id())
                        .build()
                );

            final EnergyContractConditionFee energyContractConditionFee =
                EnergyContractConditionFeeBuilder.buildFromPersisted(created);
            // Reached only when the service call returned normally.
            builder.data(new CreateEnergyContractConditionFeeOutput(energyContractConditionFee));
        } catch (final SecurityException ex) {
            // SecurityException must be caught before Exception, since Java rejects a catch for a
            // subclass placed after its superclass. This branch logs at WARNING and does not pass
            // the exception itself to the error.
            LOGGER.log(Level.WARNING, "Permission denied to create EnergyContractConditionFee", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // Any other failure is logged at SEVERE, and its message, unchanged, becomes the error
            // text the client sees.
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<DeleteEnergyContractConditionFeeOutput> deleteEnergyContractConditionFee(
        @Argument final DeleteEnergyContractConditionFeeInput input
    ) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, DeleteEnergyContractConditionFeeInput.class);

        final DataFetcherResult.Builder<DeleteEnergyContractConditionFeeOutput> builder =
            DataFetcherResult.newResult();

        try {
            // Delete resolves no current user and passes only the id on; the call's return value,
            // if any, is not used.
            this.SERVICE.deleteById(input.id());
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to delete EnergyContractConditionFee", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        // Set after the try, so the empty output is attached even when an error was recorded
        // above; in that case the client receives both data and an error.
        builder.data(new DeleteEnergyContractConditionFeeOutput());

        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<UpdateEnergyContractConditionFeeOutput> updateEnergyContractConditionFee(
        @Argument final UpdateEnergyContractConditionFeeInput input
    ) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpdateEnergyContractConditionFeeInput.class);

        final DataFetcherResult.Builder<UpdateEnergyContractConditionFeeOutput> builder =
            DataFetcherResult.newResult();

        try {
            // Patch values are handed to the service builder as they are, without unwrapping, so
            // how absent fields are treated is up to the service. No user is resolved and no
            // createdByUserId is set here.
            final IPersistedEnergyContractConditionFee updated = this.SERVICE.update(
                de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.UpdateEnergyContractConditionFeeInput
                    .builder()
                    .id(input.id())
                    .name(input.patch().name())
                    .price(input.patch().price())
                    .referencePeriod(input.patch().referencePeriod())
                    .build()
            );

            final EnergyContractConditionFee energyContractConditionFee =
                EnergyContractConditionFeeBuilder.buildFromPersisted(updated);
            builder.data(new UpdateEnergyContractConditionFeeOutput(energyContractConditionFee));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to update EnergyContractConditionFee", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<UpsertEnergyContractConditionFeeOutput> upsertEnergyContractConditionFee(
        @Argument final UpsertEnergyContractConditionFeeInput input
    ) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpsertEnergyContractConditionFeeInput.class);

        final DataFetcherResult.Builder<UpsertEnergyContractConditionFeeOutput> builder =
            DataFetcherResult.newResult();

        try {
            // Resolved before branching, so a missing user denies both the update path and the
            // create path.
            final User currentUser = this.USER_RETRIEVER
                .getCurrent()
                .orElseThrow(() -> new SecurityException("Permission denied."));

            final IPersistedEnergyContractConditionFee fee;
            // A present id selects an update of that fee; an absent id selects a create from the
            // payload.
            if (input.id().isPresent()) {
                // Same service call as updateEnergyContractConditionFee, fed from the payload
                // instead of a patch.
                fee = this.SERVICE.update(
                    de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.UpdateEnergyContractConditionFeeInput
                        .builder()
                        .id(input.id().get())
                        .name(input.payload().name())
                        .price(input.payload().price())
                        .referencePeriod(input.payload().referencePeriod())
                        .build()
                );
            } else {
                // Creation needs name, price and referencePeriod, and their orElseThrow calls run
                // in argument order, so if name and price are both missing, the exception for name
                // is the one raised. Example: no id and no price gives IllegalArgumentException
                // "Missing mandatory field: price.", which falls into the generic catch and
                // returns a CustomGraphQLError with that text and no data.
                // energyContractConditionId is passed through without unwrapping.
                fee = this.SERVICE.create(
                    de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.CreateEnergyContractConditionFeeInput
                        .builder()
                        .energyContractConditionId(input.payload().energyContractConditionId())
                        .name(
                            input
                                .payload()
                                .name()
                                .orElseThrow(() -> new IllegalArgumentException("Missing mandatory field: payload."))
                        )
                        .price(
                            input
                                .payload()
                                .price()
                                .orElseThrow(() -> new IllegalArgumentException("Missing mandatory field: price."))
                        )
                        .referencePeriod(
                            input
                                .payload()
                                .referencePeriod()
                                .orElseThrow(
                                    () -> new IllegalArgumentException("Missing mandatory field: referencePeriod.")
                                )
                        )
                        .createdByUserId(currentUser.id())
                        .build()
                );
            }

            // Both branches end with the same conversion, so update and create results share one
            // output shape.
            final EnergyContractConditionFee energyContractConditionFee =
                EnergyContractConditionFeeBuilder.buildFromPersisted(fee);
            builder.data(new UpsertEnergyContractConditionFeeOutput(energyContractConditionFee));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to upsert EnergyContractConditionFee", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }
}
