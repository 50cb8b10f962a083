package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.EntityNotFoundGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.exceptions.MissingAssignedReferenceGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.CostCenter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.CostCenterHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.exceptions.CostCenterAlreadyAssignedException;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.create.CreateCostCenterAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.create.CreateCostCenterAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.delete.DeleteCostCenterAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.delete.DeleteCostCenterAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update.UpdateCostCenterAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update.UpdateCostCenterAssignmentInputPatch;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update.UpdateCostCenterAssignmentInputPatchAssignObject;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update.UpdateCostCenterAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query.CostCenterAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query.ECostCenterAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.costCenter.ICostCenterDao;
import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.ICostCenterAssignmentDao;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;
import de.telranix.pasw.metadata.impl.entity.costCenterAssignment.PersistedCostCenterAssignment;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * used for resolving costCenterAssignments
 *
 */
@Controller
public class CostCenterAssignmentController {

    /**
     * Built once and shared by every request this controller serves.
     */
    private static final CostCenterAssignmentHelper COST_CENTER_ASSIGNMENT_HELPER = new CostCenterAssignmentHelper();
    private static final CostCenterHelper COST_CENTER_HELPER = new CostCenterHelper();

    /*************************************** QUERIES ***************************************/

    /**
     * get all costcenterAssignments matching the given filter
     * 
     * @param limit the max number of elements to produce in result
     * @param offset the offset from where to start the result at
     * @param orderBy the orderBy configuration to use when ordering the result
     * @param filter the filter to apply for cost center assignments
     * @return the filtered, limited, offset and orderBy set result as a list
     */
    @QueryMapping
    public List<CostCenterAssignment> costCenterAssignments(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECostCenterAssignmentOrderBy>> orderBy, 
            @Argument final Optional<CostCenterAssignmentFilter> filter
            ) {
        return getAllCostCenterAssignments(limit, offset, orderBy, filter);
    }

    /*************************************** FIELDS ***************************************/

    /**
     * Resolves costCenterAssignments attached to deleteCostCenterAssignmentOutput
     * 
     * @param deleteCostCenterAssignmentOutput the output from delete costCenterAssignment
     * @param limit max size of the result list
     * @param offset the offset to apply on the costCenterAssignments to start with on the result list
     * @param orderBy the orderby list to apply for the ordering of the result list
     * @param filter the filter object to apply to the costCenterAssignments
     * @return the costCenterAssignments matching the given parameters.
     */
    @SchemaMapping(typeName = "DeleteCostCenterAssignmentOutput", field = "costCenterAssignments")
    public List<CostCenterAssignment> costCenterAssignments(
            final DeleteCostCenterAssignmentOutput deleteCostCenterAssignmentOutput, 
            @Argument final Optional<Integer> limit, 
            @Argument final Optional<Integer> offset, 
            @Argument final Optional<List<ECostCenterAssignmentOrderBy>> orderBy, 
            @Argument final Optional<CostCenterAssignmentFilter> filter) {
        // The deleted output object supplies nothing here; the list is every stored assignment,
        // filtered, ordered and paged by the arguments like the top-level query.
        return getAllCostCenterAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Resolves costCenter attached to costCenterAssignment
     * 
     * @param costCenterAssignment the costCenterAssignment
     * @return the costCenter attached to this assignment
     * @throws MissingAssignedReferenceGraphQLException if the referenced costCenter does not exist
     */
    @SchemaMapping
    public CostCenter costCenter(final CostCenterAssignment costCenterAssignment) throws MissingAssignedReferenceGraphQLException {
        ICostCenterDao dao = DaoHelper.getDao(ICostCenterDao.class);
        String costCenterAssignmentId = costCenterAssignment.id();
        String costCenterId = costCenterAssignment.costCenterId();

        // An assignment whose cost center no longer exists fails this field with both ids in the
        // error, rather than resolving to null.
        return dao.readEntry(costCenterId)
                .map(COST_CENTER_HELPER::buildFromPersisted)
                .orElseThrow(() -> new MissingAssignedReferenceGraphQLException(CostCenterAssignment.class.getName(), costCenterAssignmentId,
                        CostCenter.class.getName(), costCenterId));
    }

    /**
     * Resolves costCenterAssignments attached to cost center
     * 
     * @param costCenter the costCenter to resolve the costCenterAssignments for
     * @param limit max size of the result list
     * @param offset the offset to apply on the costCenterAssignments to start with on the result list
     * @param orderBy the orderby list to apply for the ordering of the result list
     * @param filter the filter object to apply to the costCenterAssignments
     * @return the costCenterAssignments for the passed costCenter matching the given parameters.
     */
    @SchemaMapping
    public List<CostCenterAssignment> costCenterAssignments(final CostCenter costCenter,
            @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECostCenterAssignmentOrderBy>> orderBy,
            @Argument final Optional<CostCenterAssignmentFilter> filter) {
        IDefaultQueryArgs<ECostCenterAssignmentOrderBy, CostCenterAssignmentFilter> defaultArgs = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);
        ICostCenterAssignmentDao dao = DaoHelper.getDao(ICostCenterAssignmentDao.class);
        
        // Only rows whose costCenterId column equals this cost center's id are read. Filtering,
        // ordering, offset and limit then run in memory on that subset.
        return COST_CENTER_ASSIGNMENT_HELPER.reduceListByDefaultArgs(dao.readEntriesWhereColumnIs("costCenterId", costCenter.id())
                .stream()
                .map(e -> COST_CENTER_ASSIGNMENT_HELPER.buildFromPersisted(e))
                .collect(Collectors.toList()), defaultArgs);
    }

    /**
     * Resolves costCenterAssignments attached to device
     * 
     * @param device the device to resolve the assignments for
     * @param limit max size of the result list
     * @param offset the offset to apply on the assignments to start with on the result list
     * @param orderBy the orderby list to apply for the ordering of the result list
     * @param filter the filter object to apply to the assignments
     * @return the costCenterAssignments for the passed device matching the given parameters.
     */
    @SchemaMapping
    public List<CostCenterAssignment> costCenterAssignments(final Device device,
            @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECostCenterAssignmentOrderBy>> orderBy,
            @Argument final Optional<CostCenterAssignmentFilter> filter) {
        IDefaultQueryArgs<ECostCenterAssignmentOrderBy, CostCenterAssignmentFilter> defaultArgs = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);
        
        ICostCenterAssignmentDao dao = DaoHelper.getDao(ICostCenterAssignmentDao.class);
        
        // Rows are selected by the assignObjectId column holding the device id; the remaining
        // query arguments are applied in memory afterwards.
        return COST_CENTER_ASSIGNMENT_HELPER.reduceListByDefaultArgs(dao.readEntriesWhereColumnIs("assignObjectId", device.id())
                .stream()
                .map(e -> COST_CENTER_ASSIGNMENT_HELPER.buildFromPersisted(e))
                .collect(Collectors.toList()), defaultArgs);
    }

    /*************************************** MUTATIONS ***************************************/

    /**
     * creates a new costCenterAssignment
     * 
     * @param input the input for creating the costCenterAssignment
     * @return the newly created costCenterAssignment as an output object
     * @throws CostCenterAlreadyAssignedException if the costCenter is already assigned to the given object
     * @throws EntityNotFoundGraphQLException if the costCenter does not exist
     */
    @MutationMapping
    public CreateCostCenterAssignmentOutput createCostCenterAssignment(@Argument final CreateCostCenterAssignmentInput input)
            throws CostCenterAlreadyAssignedException, EntityNotFoundGraphQLException {

        ICostCenterAssignmentDao dao = DaoHelper.getDao(ICostCenterAssignmentDao.class);
        ICostCenterDao costCenterDao = DaoHelper.getDao(ICostCenterDao.class);

        Optional<IPersistedCostCenter> costCenter = costCenterDao.readEntry(input.costCenterId());
        // This read happens before the existence check, so it runs even when the cost center turns
        // out to be missing.
        Collection<IPersistedCostCenterAssignment> allWithSameCostCenter = dao.readEntriesWhereColumnIs("costCenterId", input.costCenterId());

        // Existence is checked before duplicates, so an unknown cost center is reported as not
        // found and never as already assigned.
        if (!costCenter.isPresent()) {
            throw new EntityNotFoundGraphQLException(IPersistedCostCenter.class.getName(), input.costCenterId());
        }

        // A duplicate means the same cost center, object type and object id together; percentage
        // plays no part. The same object may still be assigned to several different cost centers.
        Boolean isAlreadyExisting = !allWithSameCostCenter.stream()
                .filter(e -> e.assignObjectType().equals(input.assignObjectType()))
                .filter(e -> e.assignObjectId().equals(input.assignObjectId()))
                .collect(Collectors.toList()).isEmpty();

        if (isAlreadyExisting) {
            throw new CostCenterAlreadyAssignedException(
                    input.costCenterId(),
                    input.assignObjectType(),
                    input.assignObjectId());
        }

        IPersistedCostCenterAssignment entry = PersistedCostCenterAssignment.builder()
                .costCenterId(input.costCenterId())
                .percentage(input.percentage().orElse(100.0))
                .assignObjectType(input.assignObjectType())
                .assignObjectId(input.assignObjectId())
                .build();

        dao.createEntry(entry);

        // The output is built from the local entry that was passed to createEntry.
        return new CreateCostCenterAssignmentOutput(COST_CENTER_ASSIGNMENT_HELPER.buildFromPersisted(entry));
    }

    /**
     * updates an existing costCenterAssignment
     * 
     * @param input the input for updating the costCenterAssignment
     * @return the updated costCenterAssignment as an output object
     * @throws EntityNotFoundGraphQLException if the costCenterAssignment to update was not found
     * @throws CostCenterAlreadyAssignedException if the new costCenter is already assigned to the object
     * @throws MissingAssignedReferenceGraphQLException if the new costCenter does not exist
     */
    @MutationMapping
    public UpdateCostCenterAssignmentOutput updateCostCenterAssignment(
            @Argument final UpdateCostCenterAssignmentInput input)
            throws EntityNotFoundGraphQLException, CostCenterAlreadyAssignedException, MissingAssignedReferenceGraphQLException {

        UpdateCostCenterAssignmentInputPatch patch = input.patch();
        ICostCenterAssignmentDao dao = DaoHelper.getDao(ICostCenterAssignmentDao.class);
        ICostCenterDao costCenterDao = DaoHelper.getDao(ICostCenterDao.class);
        Optional<IPersistedCostCenterAssignment> entity = dao.readEntry(input.id());
        if (!entity.isPresent()) {
            throw new EntityNotFoundGraphQLException(IPersistedCostCenterAssignment.class.getName(), input.id());
        }

        IPersistedCostCenterAssignment original = entity.get();
        // Each patch field is optional; an absent field keeps the stored value.
        String newCostCenterId = patch.costCenterId().orElse(original.costCenterId());
        Double newPercentage = original.percentage();
        if (patch.percentage().isPresent()) {
            newPercentage = patch.percentage().get();
        }

        // Type and id come from one assignObject patch, so they are replaced together or not at
        // all.
        EAssignObjectType newAssignObjectType = patch.assignObject()
                .map(UpdateCostCenterAssignmentInputPatchAssignObject::assignObjectType)
                .orElse(original.assignObjectType());
        String newAssignObjectId = patch.assignObject()
                .map(UpdateCostCenterAssignmentInputPatchAssignObject::assignObjectId)
                .orElse(original.assignObjectId());

        // The cost center is only looked up when the patch changes it; an unchanged reference is
        // not rechecked. A missing one is reported as a missing reference, not as not found.
        if (patch.costCenterId().isPresent()) {
            Optional<IPersistedCostCenter> costCenter = costCenterDao.readEntry(patch.costCenterId().get());

            if (!costCenter.isPresent()) {
                throw new MissingAssignedReferenceGraphQLException(IPersistedCostCenterAssignment.class.getName(),
                        input.id(), CostCenter.class.getName(), patch.costCenterId().get());
            }
        }

        // A percentage-only patch cannot create a duplicate, so the check runs only when the cost
        // center or the assigned object changes. Candidates are read under the new cost center id.
        if (patch.costCenterId().isPresent() || patch.assignObject().isPresent()) {
            Collection<IPersistedCostCenterAssignment> allWithSameCostCenter = dao
                    .readEntriesWhereColumnIs("costCenterId", newCostCenterId);

            // the assignment being updated does not count as a duplicate of itself
            Boolean isAlreadyExisting = allWithSameCostCenter
                    .stream()
                    .filter(e -> !e.id().equals(original.id()))
                    .filter(e -> e.assignObjectType().equals(newAssignObjectType))
                    .filter(e -> e.assignObjectId().equals(newAssignObjectId))
                    .collect(Collectors.toList()).size() > 0;

            if (isAlreadyExisting) {
                throw new CostCenterAlreadyAssignedException(
                        newCostCenterId,
                        newAssignObjectType,
                        newAssignObjectId);
            }
        }

        // Starts from the original entry and overrides the four patchable fields with the values
        // resolved above.
        IPersistedCostCenterAssignment updated = PersistedCostCenterAssignment
                .builder()
                .from(original)
                .costCenterId(newCostCenterId)
                .assignObjectType(newAssignObjectType)
                .assignObjectId(newAssignObjectId)
                .percentage(newPercentage)
                .build();
        dao.updateEntry(updated);

        return new UpdateCostCenterAssignmentOutput(COST_CENTER_ASSIGNMENT_HELPER.buildFromPersisted(updated));
    }

    /**
     * deletes an existing costCenterAssignment
     * 
     * @param input the input for deleting the existing costCenterAssignment
     * @return a delete costCenterAssignment output
     * @throws EntityNotFoundGraphQLException if the costCenterAssignment to delete was not found
     */
    @MutationMapping
    public DeleteCostCenterAssignmentOutput deleteCostCenterAssignment(@Argument final DeleteCostCenterAssignmentInput input)
            throws EntityNotFoundGraphQLException {
        ICostCenterAssignmentDao dao = DaoHelper.getDao(ICostCenterAssignmentDao.class);
        Optional<IPersistedCostCenterAssignment> entity = dao.readEntry(input.id());

        // Deleting an unknown id fails with not found instead of silently succeeding.
        if (!entity.isPresent()) {
            throw new EntityNotFoundGraphQLException(IPersistedCostCenterAssignment.class.getName(), input.id());
        }

        dao.deleteEntry(input.id());
        return new DeleteCostCenterAssignmentOutput();
    }

    /*************************************** UTILS ***************************************/

    /**
     * gets all costCenterAssignments for the given query arguments
     * 
     * @param limit max size of the result list
     * @param offset the offset to apply on the costCenterAssignments to start with on the result list
     * @param orderBy the orderby list to apply for the ordering of the result list
     * @param filter the filter object to apply for filtering the result list
     * @return the costCenterAssignments matching the given query arguments
     */
    private static List<CostCenterAssignment> getAllCostCenterAssignments(final Optional<Integer> limit,
            final Optional<Integer> offset, final Optional<List<ECostCenterAssignmentOrderBy>> orderBy,
            Optional<CostCenterAssignmentFilter> filter) {

        IDefaultQueryArgs<ECostCenterAssignmentOrderBy, CostCenterAssignmentFilter> defaultArgs = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);
        // Every assignment is loaded and then filtered, ordered and paged in memory, so the work
        // grows with the whole table.
        ICostCenterAssignmentDao dao = DaoHelper.getDao(ICostCenterAssignmentDao.class);

        return COST_CENTER_ASSIGNMENT_HELPER
                .reduceListByDefaultArgs(
                        dao.readAllEntries()
                                .stream()
                                .map(COST_CENTER_ASSIGNMENT_HELPER::buildFromPersisted)
                                .collect(Collectors.toList()),
                        defaultArgs);
    }

}
