/*
 * Checks permissions and then reads, creates, updates or deletes condition fees through a DAO
 * looked up via DaoHelper on each call. Every public instance method first verifies one of the
 * read, create, update or delete permissions from a shared descriptor. Creating requires the
 * condition to hold fewer fees than EnergyContractConditionService allows and the creating user to
 * exist. Updates and deletes look the fee up first and report a missing one with
 * getMissingEntityException.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IEnergyContractConditionFeeDao;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IPersistedEnergyContractConditionFee;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractConditionFee.PersistedEnergyContractConditionFee;

import java.time.Instant;
import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;

public class EnergyContractConditionFeeService {
    /**
     * Supplies all four permissions, for this entity name, that the methods below check.
     */
    private static final IEnergyEntityCrudPermissions CRUD_PERMISSIONS = new EnergyEntityCrudPermissions("energyContractConditionFee");

    /**
     * Only builds the exception; callers throw it, passing the fee class name and the missing id
     * as the resource key.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException("The EnergyContractConditionFee '" + id + "' does not exist.",
                IPersistedEnergyContractConditionFee.class.getName(), id);
    }

    private IEnergyContractConditionFeeDao getDao() {
        return DaoHelper.getDao(IEnergyContractConditionFeeDao.class);
    }

    public Collection<IPersistedEnergyContractConditionFee> getAll() throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
        return this.getDao().readAllEntries();
    }

    public Optional<IPersistedEnergyContractConditionFee> getById(final String id) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
        return this.getDao().readEntry(id);
    }

    public Collection<IPersistedEnergyContractConditionFee> getAllByConditionId(
            final String energyContractConditionId) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
        return this.getDao().readEntriesWhereColumnIs("energyContractConditionId",
                energyContractConditionId);
    }

    public void deleteById(final String id) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());
        // Reads first so an unknown id fails with MissingResourceException before deleteEntry
        // runs.
        this.getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));
        this.getDao().deleteEntry(id);
    }

    public void deleteAllByConditionId(final String conditionId) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());
        // Listing needs the read permission, and each deleteById checks the delete permission
        // again and re-reads the entry.
        this.getAllByConditionId(conditionId).forEach(it -> this.deleteById(it.id()));
    }

    private void validateMaxAmountOfAssignedFees(final String conditionId) {
        // With >=, a limit of N lets a condition holding N-1 fees take one more and rejects the
        // create once N exist; the count also needs the read permission.
        if (this.getAllByConditionId(conditionId).size() >= EnergyContractConditionService.MAX_ASSIGNABLE_FEE_AMOUNT) {
            throw new IllegalArgumentException(
                    "Reached maximum assignable amount of fees (10) for this condition.");
        }
    }

    public IPersistedEnergyContractConditionFee create(final ICreateEnergyContractConditionFeeInput input)
            throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

        // input validation

        this.validateMaxAmountOfAssignedFees(input.energyContractConditionId());

        // The no-exception lookup's empty result becomes UserService's missing-entity exception,
        // so no fee is stored for an unknown creator.
        UserService.getByIdNoEx(input.createdByUserId())
                .orElseThrow(() -> UserService.getMissingEntityException(input.createdByUserId()));

        // entity creation

        final IPersistedEnergyContractConditionFee fee = PersistedEnergyContractConditionFee.builder()
                .energyContractConditionId(input.energyContractConditionId())

                .name(input.name())
                .price(input.price())
                .referencePeriod(input.referencePeriod())

                .createdByUserId(input.createdByUserId())
                .createdAt(Instant.now().toString())
                .build();

        // createdAt holds Instant.now() as ISO-8601 UTC text; the fee returned is the one
        // createEntry hands back.
        return this.getDao().createEntry(fee);
    }

    /**
     * Reading the original goes through getById, so update also needs the read permission; a
     * missing id throws before anything is built.
     */
    public IPersistedEnergyContractConditionFee update(final IUpdateEnergyContractConditionFeeInput input)
            throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getUpdatePermission());

        // entity retrieval

        final IPersistedEnergyContractConditionFee original =
                this.getById(input.id())
                        .orElseThrow(() -> getMissingEntityException(input.id()));

        // entity update

        final PersistedEnergyContractConditionFee.Builder builder = PersistedEnergyContractConditionFee.builder()
                .from(original);

        // An empty Optional skips its setter and keeps the value copied from the original, so this
        // input cannot clear a field.
        input.name().ifPresent(builder::name);
        input.price().ifPresent(builder::price);
        input.referencePeriod().ifPresent(builder::referencePeriod);

        // Stamped on every update, even when the input held no values.
        builder.lastUpdatedAt(Instant.now().toString());
        return this.getDao().updateEntry(builder.build());
    }
}
