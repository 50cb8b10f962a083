/*
 * Spring GraphQL controller exposing delete and upsert mutations for value filters. Both check the
 * input for null first, then work through a shared service. Upsert also requires a current user,
 * then either rebuilds an existing record from its stored state or builds a new one, and returns
 * the id read back from the saved record via the helper.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.delete.DeletePrimitiveDeviceListDeviceValueFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.delete.DeletePrimitiveDeviceListDeviceValueFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceValueFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceValueFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class PrimitiveDeviceListDeviceValueFilterMutationController {
    
    /**
     * Service, user retriever and helper are static and created once with the class, so every
     * request and every controller instance shares them.
     */
    private static final PrimitiveDeviceListDeviceValueFilterService SERVICE = new PrimitiveDeviceListDeviceValueFilterService();
    
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();
    
    private static final PrimitiveDeviceListDeviceValueFilterHelper HELPER = new PrimitiveDeviceListDeviceValueFilterHelper();
    
    @MutationMapping
    public DataFetcherResult<DeletePrimitiveDeviceListDeviceValueFilterOutput> deletePrimitiveDeviceListDeviceValueFilter(
            @Argument final DeletePrimitiveDeviceListDeviceValueFilterInput input) throws InputIsNullGraphQLException {
        // Must run before input.id() below, which would otherwise dereference null.
        ArgumentHelper.nullCheckInput(input, DeletePrimitiveDeviceListDeviceValueFilterInput.class);
        
        SERVICE.deleteById(input.id());
        
        DeletePrimitiveDeviceListDeviceValueFilterOutput output = new DeletePrimitiveDeviceListDeviceValueFilterOutput();
        // The output has no fields; the GraphQL result carries it as data with no errors.
        return DataFetcherResult.<DeletePrimitiveDeviceListDeviceValueFilterOutput> newResult().data(output).build();
    }
    
    @MutationMapping
    public DataFetcherResult<UpsertPrimitiveDeviceListDeviceValueFilterOutput> upsertPrimitiveDeviceListDeviceValueFilter(
            @Argument final UpsertPrimitiveDeviceListDeviceValueFilterInput input) throws InputIsNullGraphQLException {
        
        ArgumentHelper.nullCheckInput(input, UpsertPrimitiveDeviceListDeviceValueFilterInput.class);
        
        Optional<User> optCurrentUser = USER_RETRIEVER.getCurrent();
        // Without a current user the mutation returns a permission-denied error and no data
        // instead of throwing, and nothing is written.
        if (optCurrentUser.isEmpty()) {
            return DataFetcherResult.<UpsertPrimitiveDeviceListDeviceValueFilterOutput> newResult().error(new PermissionDeniedGraphQLError()).build();
        }
        
        String primitiveDeviceValueFilterId;
        
        // A present id selects the update path; an empty one creates a new record.
        if (input.id().isPresent()) {
            // update existing primitiveDeviceListDeviceValueFilter
            String id = input.id().get();
            
            IPersistedPrimitiveDeviceListDeviceValueFilter original = SERVICE.getById(id);
            
            // The builder starts from the stored record, then value, isActive and columnFilterType
            // from the input replace the stored ones, while other fields such as the owning filter
            // id come from original.
            IPersistedPrimitiveDeviceListDeviceValueFilter newPrimitiveDeviceListDeviceValueFilter = PersistedPrimitiveDeviceListDeviceValueFilter
                    .builder()
                    .from(original)
                    .value(input.value())
                    .isActive(input.isActive())
                    .columnFilterType(input.columnFilterType())
                    .build();
            
            IPersistedPrimitiveDeviceListDeviceValueFilter updated = SERVICE.update(newPrimitiveDeviceListDeviceValueFilter);
            
            // The id is taken from the record returned by update and passed through
            // buildFromPersisted, which copies persisted.id() unchanged.
            primitiveDeviceValueFilterId = HELPER.buildFromPersisted(updated).id();
        } else {
            // create new primitiveDeviceListDeviceValueFilter
            IPersistedPrimitiveDeviceListDeviceValueFilter newPrimitiveDeviceListDeviceValueFilter = PersistedPrimitiveDeviceListDeviceValueFilter
                    .builder()
                    .isActive(input.isActive())
                    .value(input.value())
                    .columnFilterType(input.columnFilterType())
                    .build();
            
            IPersistedPrimitiveDeviceListDeviceValueFilter created = SERVICE.create(newPrimitiveDeviceListDeviceValueFilter);
            
            primitiveDeviceValueFilterId = HELPER.buildFromPersisted(created).id();
        }
        
        // Both paths end here with a single id, so the output has the same shape for create and
        // update.
        UpsertPrimitiveDeviceListDeviceValueFilterOutput output = new UpsertPrimitiveDeviceListDeviceValueFilterOutput(primitiveDeviceValueFilterId);
        return DataFetcherResult.<UpsertPrimitiveDeviceListDeviceValueFilterOutput> newResult().data(output).build();
    }
    
}
