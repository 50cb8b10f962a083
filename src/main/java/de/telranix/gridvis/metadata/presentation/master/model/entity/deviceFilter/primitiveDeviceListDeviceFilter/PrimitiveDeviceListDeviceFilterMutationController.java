/*
 * Handles the GraphQL mutations for primitive device-list filters: delete by id, and an upsert
 * that either updates the stored entity named by input.id or creates a new one. Both reject a null
 * input through ArgumentHelper before any service call. Upsert answers only with the resulting id;
 * the primitiveDeviceFilter field mapped in the query controller reloads the full entity from that
 * id. The service, helper and user retriever are static instances shared by all requests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.delete.DeletePrimitiveDeviceListDeviceFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.delete.DeletePrimitiveDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class PrimitiveDeviceListDeviceFilterMutationController {

    private static final PrimitiveDeviceListDeviceFilterService SERVICE = new PrimitiveDeviceListDeviceFilterService();
    private static final PrimitiveDeviceListDeviceFilterHelper HELPER = new PrimitiveDeviceListDeviceFilterHelper();
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * Deletes through the service and returns an output object with no fields set; clients can
     * read the remaining list through the primitiveDeviceListDeviceFilters field resolved on this
     * output type. An exception thrown by deleteById leaves the method before any result is built.
     */
    @MutationMapping
    public DataFetcherResult<DeletePrimitiveDeviceListDeviceFilterOutput> deletePrimitiveDeviceListDeviceFilter(@Argument DeletePrimitiveDeviceListDeviceFilterInput input) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, DeletePrimitiveDeviceListDeviceFilterInput.class);

        DeletePrimitiveDeviceListDeviceFilterOutput output = new DeletePrimitiveDeviceListDeviceFilterOutput();
        SERVICE.deleteById(input.id());

        return DataFetcherResult.<DeletePrimitiveDeviceListDeviceFilterOutput>newResult().data(output).build();
    }

    @MutationMapping
    public DataFetcherResult<UpsertPrimitiveDeviceListDeviceFilterOutput> upsertPrimitiveDeviceListDeviceFilter(@Argument UpsertPrimitiveDeviceListDeviceFilterInput input) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpsertPrimitiveDeviceListDeviceFilterInput.class);

        // Without a current user the mutation returns only a permission error and no data, before
        // any entity is read or written; the user object is not used beyond this check.
        Optional<User> optCurrentUser = USER_RETRIEVER.getCurrent();
        if(optCurrentUser.isEmpty()) {
            return DataFetcherResult.<UpsertPrimitiveDeviceListDeviceFilterOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
        }

        String primitiveDeviceFilterId;
        // Update path: the builder starts from the stored entity and only isActive and
        // columnFilterType are overwritten from the input.
        if(input.id().isPresent()) {
            String id = input.id().get();

            IPersistedPrimitiveDeviceListDeviceFilter originalFilter = SERVICE.getById(id);
            IPersistedPrimitiveDeviceListDeviceFilter updatedPrimitiveDeviceListDeviceFilter = PersistedPrimitiveDeviceListDeviceFilter.builder()
                    .from(originalFilter)
                    .isActive(input.isActive())
                    .columnFilterType(input.columnFilterType())
                    .build();

            IPersistedPrimitiveDeviceListDeviceFilter updated = SERVICE.update(updatedPrimitiveDeviceListDeviceFilter);
            // buildFromPersisted copies persisted.id() unchanged, so this is the id of the entity
            // the service returned.
            primitiveDeviceFilterId = HELPER.buildFromPersisted(updated).id();
        } else {
            // Create path: the builder gets neither an id nor a deviceListDeviceFilterId; only the
            // active flag and column type come from the input.
            IPersistedPrimitiveDeviceListDeviceFilter newPrimitiveDeviceListDeviceFilter = PersistedPrimitiveDeviceListDeviceFilter.builder()
                    .isActive(input.isActive())
                    .columnFilterType(input.columnFilterType())
                    .build();
            IPersistedPrimitiveDeviceListDeviceFilter created = SERVICE.create(newPrimitiveDeviceListDeviceFilter);

            primitiveDeviceFilterId = HELPER.buildFromPersisted(created).id();
        }

        UpsertPrimitiveDeviceListDeviceFilterOutput output = new UpsertPrimitiveDeviceListDeviceFilterOutput(primitiveDeviceFilterId);
        return DataFetcherResult.<UpsertPrimitiveDeviceListDeviceFilterOutput>newResult().data(output).build();
    }
}
