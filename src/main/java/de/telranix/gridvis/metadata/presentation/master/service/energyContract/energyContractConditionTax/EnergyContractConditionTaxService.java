package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IEnergyContractConditionTaxDao;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IPersistedEnergyContractConditionTax;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractConditionTax.PersistedEnergyContractConditionTax;

import java.time.Instant;
import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;

/**
 * Tax service to persist tax relations into the Metadata database.
 */
public class EnergyContractConditionTaxService {

    /**
     * One descriptor supplies the read, create, update and delete permissions that every method of
     * this service checks before touching the DAO.
     */
    private static final IEnergyEntityCrudPermissions CRUD_PERMISSIONS = new EnergyEntityCrudPermissions("energyContractConditionTax");

    /**
     * Public so other services can raise the same error for an unknown tax id; the class name and
     * id are passed as the resource class and key.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException(
                "The EnergyContractConditionTax '" + id + "' does not exist.",
                IPersistedEnergyContractConditionTax.class.getName(), id
        );
    }

    /**
     * @return The {@link IEnergyContractConditionTaxDao} provided by {@link DaoHelper#getDao(Class)}.
     */
    private IEnergyContractConditionTaxDao getDao() {
        // The DAO is fetched again on every call instead of being kept in a field.
        return DaoHelper.<IEnergyContractConditionTaxDao>getDao(IEnergyContractConditionTaxDao.class);
    }

    /**
     * Gets all taxes.
     *
     * @return A collection of all taxes.
     * @throws SecurityException
     */
    public Collection<IPersistedEnergyContractConditionTax> getAll() throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());

        // Get all energy contract taxes
        return getDao().readAllEntries();
    }

    /**
     * Gets a specific tax.
     *
     * @param id The unique tax id.
     * @return The tax.
     * @throws SecurityException
     */
    public Optional<IPersistedEnergyContractConditionTax> getById(final String id) throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());

        // Get the tax from a given id
        return getDao().readEntry(id);
    }

    /**
     * Get all taxes by some energyContractConditionId.
     *
     * @param energyContractConditionId The condition id where the required taxes should belong to.
     * @return A collection of all taxes by some energyContractConditionId
     * @throws SecurityException
     */
    public Collection<IPersistedEnergyContractConditionTax> getAllByConditionId(final String energyContractConditionId) throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());

        // Get all  energy contract condition tax where energyContractConditionId = energyContractConditionId
        return getDao().readEntriesWhereColumnIs("energyContractConditionId", energyContractConditionId);
    }

    /**
     * Deletes a tax by a given id.
     *
     * @param id The unique id of the tax in order to delete.
     */
    public void deleteById(final String id) throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());

        // Reading first means an unknown id fails with the MissingResourceException from
        // getMissingEntityException instead of reaching deleteEntry.
        getDao()
                .readEntry(id)
                // Check if the tax exists
                .orElseThrow(() -> getMissingEntityException(id));

        // Delete the tax from the id
        getDao().deleteEntry(id);
    }

    /**
     * Delete all taxes by a given conditionId.
     *
     * @param energyContractConditionId The given condition id to delete all assigned taxes from.
     * @throws SecurityException
     */
    public void deleteAllByConditionId(final String energyContractConditionId) throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());

        // Get all energy condition taxes by the given condition id
        getAllByConditionId(energyContractConditionId)
                // Iterate over the taxes
                .forEach(tax ->
                        // Delete the tax
                        deleteById(tax.id())
                );
    }

    /**
     * Verifies if the maximum amount of assignable taxes to an condition is reached.
     *
     * @param energyContractConditionId The condition id to check the assigned amount of taxes for.
     */
    private void validateMaxAmountOfAssignedTaxes(final String energyContractConditionId) {
        // The check is ">=", so a condition already holding MAX_ASSIGNABLE_TAX_AMOUNT taxes
        // rejects the next one. getAllByConditionId verifies the read permission again, so
        // creating a tax also needs read permission.
        if (getAllByConditionId(energyContractConditionId).size() >= EnergyContractConditionService.MAX_ASSIGNABLE_TAX_AMOUNT) {
            // Means: maximum amount of assignable taxes reached
            throw new IllegalArgumentException("Reached maximum assignable amount of taxes (10) for this condition.");
        }
    }

    /**
     * Create a new tax based on given input.
     *
     * @param input A {@link ICreateEnergyContractConditionTaxInput} with all the information to construct a tax.
     * @return The newly created energy contract condition tax.
     * @throws SecurityException
     */
    public IPersistedEnergyContractConditionTax create(final ICreateEnergyContractConditionTaxInput input) throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

        // Check if the maximum amount of assignable taxes is reached
        validateMaxAmountOfAssignedTaxes(input.energyContractConditionId());

        // Check if the user exists (according to the input's given "userId")
        UserService
                .getByIdNoEx(input.createdByUserId())
                // -> Throw exception if the user is missing
                .orElseThrow(() -> UserService.getMissingEntityException(input.createdByUserId()));

        // Construct the tax to persist
        final PersistedEnergyContractConditionTax taxToCreate = PersistedEnergyContractConditionTax
                .builder()
                .energyContractConditionId(input.energyContractConditionId())
                .name(input.name())
                .price(input.price())
                .taxReferencePeriod(input.taxReferencePeriod())
                .createdByUserId(input.createdByUserId())
                .createdAt(Instant.now().toString())
                .build();

        // Persist the tax into the database
        return getDao().createEntry(taxToCreate);
    }

    /**
     * Update a given tax with further information.
     *
     * @param input A {@link IUpdateEnergyContractConditionTaxInput} with all the information to update a tax.
     * @return The updated energy contract condition tax.
     * @throws SecurityException
     */
    public IPersistedEnergyContractConditionTax update(final IUpdateEnergyContractConditionTaxInput input) throws SecurityException {
        // Make sure the user has the necessary permissions
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getUpdatePermission());

        // getById checks the read permission as well, so an update needs both update and read
        // permission. An unknown id throws the missing-entity exception before anything is built.
        final IPersistedEnergyContractConditionTax original = getById(input.id())
                .orElseThrow(() -> getMissingEntityException(input.id()));

        // Start with an untouched copy of the original entity
        PersistedEnergyContractConditionTax.Builder builder = PersistedEnergyContractConditionTax.builder()
                .from(original);

        // Update all (sent) concrete values
        input.name().ifPresent(builder::name);
        // Only present values overwrite the copy taken from the original. An empty Optional keeps
        // the stored value, so an update cannot clear a field.
        input.price().ifPresent(builder::price);
        // energyContractConditionId and createdByUserId come only from the original, so an update
        // never moves a tax to another condition or changes its creator.
        input.taxReferencePeriod().ifPresent(builder::taxReferencePeriod);

        // The timestamp is set on every update, even when no field changed. Instant.toString gives
        // ISO-8601 text in UTC, matching createdAt in create.
        builder.lastUpdatedAt(Instant.now().toString());

        // Persist the updated tax into the database
        return getDao().updateEntry(builder.build());
    }
}
