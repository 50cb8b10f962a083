/*
 * Serves three GraphQL mutations on energy contract device assignments: create one, delete one by
 * id, and set the assignments of a contract. Each handler first null-checks its input, then calls
 * a service and wraps either the converted result or an error in a DataFetcherResult. Create and
 * set resolve the current user and record its id as creator. The two service instances are
 * resolved once in the constructor and shared by all requests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.create.CreateEnergyContractAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.create.CreateEnergyContractAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.delete.DeleteEnergyContractDeviceAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.delete.DeleteEnergyContractDeviceAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.set.SetEnergyContractDeviceAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.set.SetEnergyContractDeviceAssignmentsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.CreateEnergyContractDeviceAssigmentInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignmentService;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class EnergyContractDeviceAssignmentMutationController {

    private static final Logger LOGGER = Logger.getLogger(EnergyContractDeviceAssignmentMutationController.class.getName());

    /**
     * A single retriever is shared by every request. The current user is looked up again on each
     * call through getCurrent.
     */
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * Backs create and set, which both go through the contract service, not the assignment
     * service.
     */
    public final EnergyContractService energyContractService;
    /**
     * Used here only for deleting by id.
     */
    public final EnergyContractDeviceAssignmentService service;

    /**
     * The default Lookup yields the IServerLookup, and that object's default lookup yields each
     * service. Both services are resolved once, when the controller is constructed.
     */
    public EnergyContractDeviceAssignmentMutationController() {
        final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        service = serverLookup.getDefault().lookup(EnergyContractDeviceAssignmentService.class);
        energyContractService = serverLookup.getDefault().lookup(EnergyContractService.class);
    }

    @MutationMapping
    public DataFetcherResult<CreateEnergyContractAssignmentOutput> createEnergyContractDeviceAssignment(
            @Argument final CreateEnergyContractAssignmentInput input
    ) throws InputIsNullGraphQLException {
        // Runs outside the try, so a null input escapes as InputIsNullGraphQLException instead of
        // becoming an error inside the result.
        ArgumentHelper.nullCheckInput(input, CreateEnergyContractAssignmentInput.class);

        final DataFetcherResult.Builder<CreateEnergyContractAssignmentOutput> builder = DataFetcherResult.newResult();
        try {
            // When there is no current user, this throws a SecurityException, which the catch
            // below reports as permission denied rather than as a generic error.
            final User currentUser = USER_RETRIEVER.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));
            // Builds the service-level input from the GraphQL input plus the creator id. The flag
            // for removing the device from other contracts with the same medium is passed through
            // unchanged; its effect lies in the service.
            final IPersistedEnergyContractDeviceAssignment created = this.energyContractService.createEnergyContractDeviceAssignment(CreateEnergyContractDeviceAssigmentInput.builder()
                    .energyContractId(input.energyContractId())
                    .deviceId(input.deviceId())
                    .createdByUserId(currentUser.id())
                    .shouldAutoRemoveFromOtherContractsWithSameMedium(input.shouldAutoRemoveFromOtherContractsWithSameMedium())
                    .build()
            );
            // Reached only on success. Converts the persisted assignment into the presentation
            // record before it is set as data.
            final EnergyContractDeviceAssignment energyContractDeviceAssignment = EnergyContractDeviceAssignmentBuilder.buildFromPersisted(created);
            builder.data(new CreateEnergyContractAssignmentOutput(energyContractDeviceAssignment));
        } catch (SecurityException ex) {
            // This catch must come before the Exception catch, because Java rejects a narrower
            // catch placed after a broader one that already covers it.
            LOGGER.log(Level.WARNING, "Permission denied to create EnergyContractDeviceAssignment", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            // Any other failure is logged at SEVERE and its message becomes the error text. No
            // data is set on either error path, so the result carries only the error.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<DeleteEnergyContractDeviceAssignmentOutput> deleteEnergyContractDeviceAssignment(
            @Argument final DeleteEnergyContractDeviceAssignmentInput input
    ) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, DeleteEnergyContractDeviceAssignmentInput.class);

        final DataFetcherResult.Builder<DeleteEnergyContractDeviceAssignmentOutput> builder = DataFetcherResult.newResult();
        try {
            // No current user is resolved for delete, so only the service call can raise the
            // SecurityException handled below.
            this.service.deleteById(input.id());
        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to delete EnergyContractDeviceAssignment", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        // Data is set after the try, so the empty output is returned even when an error was
        // recorded. A failed delete therefore yields both data and an error.
        builder.data(new DeleteEnergyContractDeviceAssignmentOutput());
        return builder.build();
    }

    @MutationMapping
    public DataFetcherResult<SetEnergyContractDeviceAssignmentsOutput> setEnergyContractDeviceAssignments(
            @Argument final SetEnergyContractDeviceAssignmentsInput input
    ) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, SetEnergyContractDeviceAssignmentsInput.class);

        final DataFetcherResult.Builder<SetEnergyContractDeviceAssignmentsOutput> builder = DataFetcherResult.newResult();
        try {
            final User currentUser = USER_RETRIEVER.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));
            // The service-package input type is written fully qualified because the imported
            // GraphQL input record has the same simple name. The complete device id list is passed
            // on, and the service returns the resulting assignments.
            final Collection<IPersistedEnergyContractDeviceAssignment> assignments = this.energyContractService.setEnergyContractDeviceAssignments(de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.SetEnergyContractDeviceAssignmentsInput.builder()
                    .energyContractId(input.energyContractId())
                    .deviceIds(input.deviceIds())
                    .createdByUserId(currentUser.id())
                    .build()
            );

            // Converts each returned persisted assignment; an empty collection gives an empty list
            // in the output.
            final List<EnergyContractDeviceAssignment> energyContractDeviceAssignments = assignments.stream().map(EnergyContractDeviceAssignmentBuilder::buildFromPersisted).collect(Collectors.toList());
            builder.data(new SetEnergyContractDeviceAssignmentsOutput(energyContractDeviceAssignments));
        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied to set EnergyContractDeviceAssignment", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }
}
