/*
 * Resolves the create, delete, update and upsert GraphQL mutations for condition taxes. The
 * constructor pulls two services from the server lookup: creates go through the condition service,
 * while updates and deletes go through the tax service. Each mutation fills a DataFetcherResult
 * builder and converts the stored tax into the GraphQL record with
 * EnergyContractConditionTaxBuilder. It turns exceptions into GraphQL errors instead of letting
 * them escape: a SecurityException becomes a permission-denied error, and any other exception
 * becomes a custom error carrying its message. Create and upsert first require a current user, and
 * create records that user's id as the creator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.create.CreateEnergyContractConditionTaxInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.create.CreateEnergyContractConditionTaxOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.delete.DeleteEnergyContractConditionTaxInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.delete.DeleteEnergyContractConditionTaxOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.update.UpdateEnergyContractConditionTaxInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.update.UpdateEnergyContractConditionTaxOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.upsert.UpsertEnergyContractConditionTaxInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.upsert.UpsertEnergyContractConditionTaxOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.EnergyContractConditionTaxService;
import de.telranix.pasw.metadata.api.ETaxReferenceType;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IPersistedEnergyContractConditionTax;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractConditionTaxMutationController {
    private static final Logger LOGGER =
            Logger.getLogger(EnergyContractConditionTaxMutationController.class.getName());
    /**
     * The tax service handles update and delete, while creation goes through the condition service
     * instead.
     */
    private final EnergyContractConditionTaxService service;
    /**
     * Shared across instances. getCurrent is called once per create or upsert request, and an
     * empty result is treated as permission denied.
     */
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();
    private final EnergyContractConditionService energyContractConditionService;

    /**
     * The services are resolved once, when Spring creates the controller through this no-arg
     * constructor, and are kept for the controller's lifetime.
     */
    public EnergyContractConditionTaxMutationController() {
        // Lookup.getDefault().lookup returns null when no IServerLookup is registered. The next
        // line would then throw NullPointerException and fail controller creation.
        final var serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        energyContractConditionService =
                serverLookup.getDefault().lookup(EnergyContractConditionService.class);
        service = serverLookup.getDefault().lookup(EnergyContractConditionTaxService.class);
    }

    /**
     * Creates a tax under the given condition and stamps the current user as its creator. On
     * failure the result carries an error and no data.
     */
    @MutationMapping
    public DataFetcherResult<CreateEnergyContractConditionTaxOutput> createEnergyContractConditionTax(
            @Argument final CreateEnergyContractConditionTaxInput input) {
        final var builder = DataFetcherResult.<CreateEnergyContractConditionTaxOutput>newResult();

        try {
            // The user is checked before any write: with no current user, the SecurityException
            // skips creation and lands in the permission-denied branch.
            final User currentUser =
                    USER_RETRIEVER.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));

            // The fully qualified name selects the service-layer input builder, which shares its
            // simple name with the imported GraphQL input record.
            final IPersistedEnergyContractConditionTax created =
                    energyContractConditionService.createEnergyContractConditionTax(
                            de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.CreateEnergyContractConditionTaxInput.builder().energyContractConditionId(
                                            input.energyContractConditionId()).name(input.name()).price(input.price())
                                    .taxReferencePeriod(input.taxReferencePeriod()).createdByUserId(currentUser.id())
                                    .build());
            // The tax is converted only after the service returns, so a failure never leaves
            // partial data in the builder.
            final var energyContractConditionTax = EnergyContractConditionTaxBuilder.buildFromPersisted(created);
            builder.data(new CreateEnergyContractConditionTaxOutput(energyContractConditionTax));
        } catch (final SecurityException ex) {
            // SecurityException is a subclass of Exception, so this catch must stay ahead of the
            // generic one. Java rejects a subclass catch placed after its superclass.
            LOGGER.log(Level.WARNING, "Permission denied to create EnergyContractConditionTax", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            // The exception's message is logged and also sent to the client as the error text, for
            // example "Missing mandatory field: name." from an upsert.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    /**
     * Deletes a tax by id through the tax service. The result always carries an empty output
     * object, and an error is added when deletion failed.
     */
    @MutationMapping
    public DataFetcherResult<DeleteEnergyContractConditionTaxOutput> deleteEnergyContractConditionTax(
            @Argument final DeleteEnergyContractConditionTaxInput input) {
        final var builder = DataFetcherResult.<DeleteEnergyContractConditionTaxOutput>newResult();

        try {
            service.deleteById(input.id());
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to delete EnergyContractConditionTax", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        // The output is set after the try on every path, so it exists even when an error was
        // recorded. The query controller resolves the energyContractConditionTaxes field from this
        // object, which lets a delete response select the current tax list.
        builder.data(new DeleteEnergyContractConditionTaxOutput());
        return builder.build();
    }

    /**
     * Applies a patch to an existing tax through the tax service, then returns the stored result
     * converted to the GraphQL record.
     */
    @MutationMapping
    public DataFetcherResult<UpdateEnergyContractConditionTaxOutput> updateEnergyContractConditionTax(
            @Argument final UpdateEnergyContractConditionTaxInput input) {
        final var builder = DataFetcherResult.<UpdateEnergyContractConditionTaxOutput>newResult();

        try {
            // Patch fields go to the service-layer builder as they are, without unwrapping. The
            // upsert create branch, by contrast, unwraps its fields with orElseThrow.
            final IPersistedEnergyContractConditionTax updated =
                    service.update(de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.UpdateEnergyContractConditionTaxInput.builder().id(input.id()).name(
                            input.patch().name()).price(input.patch().price()).taxReferencePeriod(
                            input.patch().taxReferencePeriod()).build());
            final var energyContractConditionTax = EnergyContractConditionTaxBuilder.buildFromPersisted(updated);
            builder.data(new UpdateEnergyContractConditionTaxOutput(energyContractConditionTax));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to update EnergyContractConditionTax", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    /**
     * Updates the tax when an id is given and creates one otherwise. Both branches end in the same
     * conversion and output.
     */
    @MutationMapping
    public DataFetcherResult<UpsertEnergyContractConditionTaxOutput> upsertEnergyContractConditionTax(
            @Argument final UpsertEnergyContractConditionTaxInput input) {
        final var builder = DataFetcherResult.<UpsertEnergyContractConditionTaxOutput>newResult();

        try {
            // The user is fetched before branching, so even the update path fails with permission
            // denied when no current user is present.
            final User currentUser =
                    USER_RETRIEVER.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));

            final IPersistedEnergyContractConditionTax tax;
            // The presence of an id alone picks the branch: an id that names no stored tax is
            // still sent to update rather than falling back to create.
            if (input.id().isPresent()) {
                tax = service.update(
                        de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.UpdateEnergyContractConditionTaxInput.builder().id(input.id().get()).name(
                                input.payload().name()).price(input.payload().price()).taxReferencePeriod(
                                input.payload().taxReferencePeriod()).build());
            } else {
                // On the create path, name, price and taxReferencePeriod are unwrapped with
                // orElseThrow in that order. A payload missing both name and price therefore
                // reports only "Missing mandatory field: name." through the generic catch.
                tax = energyContractConditionService.createEnergyContractConditionTax(
                        de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.CreateEnergyContractConditionTaxInput.builder().energyContractConditionId(
                                input.payload().energyContractConditionId()).name(
                                input.payload().name().orElseThrow(
                                        () -> new IllegalArgumentException("Missing mandatory field: name."))).price(
                                input.payload().price().orElseThrow(
                                        () -> new IllegalArgumentException("Missing mandatory field: price."))).taxReferencePeriod(
                                input.payload().taxReferencePeriod().orElseThrow(
                                        () -> new IllegalArgumentException(
                                                "Missing mandatory field: taxReferencePeriod."))).createdByUserId(
                                currentUser.id()).build());
            }

            // Both branches assign tax exactly once, which the final local requires before this
            // shared conversion.
            final var energyContractConditionTax = EnergyContractConditionTaxBuilder.buildFromPersisted(tax);
            builder.data(new UpsertEnergyContractConditionTaxOutput(energyContractConditionTax));
        } catch (final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to upsert EnergyContractConditionTax", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }
}
