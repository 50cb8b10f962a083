/*
 * Serves the GraphQL mutations that create, delete and update energy contracts. Each handler turns
 * its GraphQL input into a call on the shared EnergyContractService, converts the persisted result
 * through EnergyContractBuilder and wraps it in a DataFetcherResult. Exceptions raised inside the
 * try blocks do not propagate: they are logged and turned into GraphQL errors, so create and
 * update return either data or an error, while delete can return both. Create resolves the current
 * user first, because the creator id comes from that user rather than from the client input.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract;

import de.telranix.gridvis.metadata.presentation.master.error.CustomException;
import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.create.CreateEnergyContractInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.create.CreateEnergyContractOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.delete.DeleteEnergyContractInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.delete.DeleteEnergyContractOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.update.UpdateEnergyContractInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.update.UpdateEnergyContractOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.DomainSpecificGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.pasw.metadata.api.entity.energyContract.IPersistedEnergyContract;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractMutationController {

    private static final Logger LOGGER = Logger.getLogger(EnergyContractMutationController.class.getName());
    /**
     * These helpers are built once when the class loads and are shared by all requests handled
     * here; Spring does not inject them.
     */
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();
    private static final EnergyContractService SERVICE = new EnergyContractService();

    @MutationMapping
    public DataFetcherResult<CreateEnergyContractOutput> createEnergyContract(DataFetchingEnvironment env, @Argument final CreateEnergyContractInput input) {
        // The returned value is discarded, so this call matters only for the check it performs on
        // the raw "input" argument before any work starts; the bound input parameter is what the
        // code below reads.
        ArgumentHelper.getArgumentFromInputOrElseThrow(env, "input", CreateEnergyContractInput.class);
        var builder = DataFetcherResult.<CreateEnergyContractOutput>newResult();
        try {
            // A missing current user is turned into SecurityException, so it is reported through
            // the permission-denied handler below rather than as a generic error.
            User currentUser = USER_RETRIEVER.getCurrent()
                    .orElseThrow(() -> new SecurityException("Permission denied."));

            // The service layer has its own CreateEnergyContractInput, hence the fully qualified
            // name. The creator id is taken from the current user, never from the client input.
            IPersistedEnergyContract created = SERVICE.create(
                    de.telranix.gridvis.metadata.presentation.master.service.energyContract.CreateEnergyContractInput.builder()
                            .name(input.name())
                            .currency(input.currency())
                            .color(input.color())
                            .mediumId(input.mediumId())
                            .defaultPriceReferenceUnitId(input.defaultPriceReferenceUnitId())
                            .createdByUserId(currentUser.id())
                            .build()
            );
            // Only reached when create returned normally, so the output data is set exactly when
            // no exception occurred.
            var energyContract = EnergyContractBuilder.buildFromPersisted(created);
            builder.data(new CreateEnergyContractOutput(energyContract));

        } catch (CustomException customException) {
            // Domain errors are logged at INFO and returned with the field path taken from env, so
            // the client can see which field failed.
            LOGGER.log(Level.INFO, customException.getMessage(), customException);
            builder.error(DomainSpecificGraphQLError.of(customException, env.getExecutionStepInfo().getPath().toList()));

        } catch (SecurityException ex) {
            // Permission failures get their own error type instead of carrying the exception
            // message to the client.
            LOGGER.log(Level.WARNING, "Permission denied to create EnergyContract", ex);
            builder.error(new PermissionDeniedGraphQLError());

        } catch (Exception ex) {
            // Catch-all for everything else; the exception message is passed to the client as it
            // is.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        // Reached on every path; on failure the result holds an error and no data.
        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<DeleteEnergyContractOutput> deleteEnergyContract(@Argument final DeleteEnergyContractInput input)
            throws InputIsNullGraphQLException {
        // Unlike create and update, delete receives no DataFetchingEnvironment, so it checks the
        // bound input object itself and throws InputIsNullGraphQLException before the try block.
        ArgumentHelper.nullCheckInput(input, DeleteEnergyContractInput.class);

        var builder = DataFetcherResult.<DeleteEnergyContractOutput>newResult();
        try {
            // There is no CustomException handler here, so domain errors from deleteById end up in
            // the generic handler as a CustomGraphQLError without a field path.
            SERVICE.deleteById(input.id());

        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to delete EnergyContract", ex);
            builder.error(new PermissionDeniedGraphQLError());

        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        // Set after the try, so the output is returned even when an error was recorded; its
        // energyContracts field is resolved by the query controller and lists the contracts left
        // after the delete.
        builder.data(new DeleteEnergyContractOutput());
        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<UpdateEnergyContractOutput> updateEnergyContract(
            DataFetchingEnvironment env,
            @Argument final UpdateEnergyContractInput input
    ) {
        // As in create, the returned value is unused and the call serves only as a check on the
        // raw argument.
        ArgumentHelper.getArgumentFromInputOrElseThrow(env, "input", UpdateEnergyContractInput.class);
        var builder = DataFetcherResult.<UpdateEnergyContractOutput>newResult();
        try {
            // Only the id and the patch's name, currency and color are forwarded; medium and
            // default price reference unit are not part of the update built here.
            IPersistedEnergyContract updated = SERVICE.update(
                    de.telranix.gridvis.metadata.presentation.master.service.energyContract.UpdateEnergyContractInput.builder()
                            .id(input.id())
                            .name(input.patch().name())
                            .currency(input.patch().currency())
                            .color(input.patch().color())
                            .build()
            );
            var energyContract = EnergyContractBuilder.buildFromPersisted(updated);
            builder.data(new UpdateEnergyContractOutput(energyContract));

        } catch (CustomException customException) {
            // Same error mapping as create: domain errors keep the field path, permission failures
            // get their own error type, and anything else becomes a generic error.
            LOGGER.log(Level.INFO, customException.getMessage(), customException);
            builder.error(DomainSpecificGraphQLError.of(customException, env.getExecutionStepInfo().getPath().toList()));
        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to update EnergyContract", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }
        return builder.build();
    }
}
