package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.timeManagement.TimePeriodService;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IEnergyContractConditionTariffDao;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractConditionTariff.PersistedEnergyContractConditionTariff;

import java.time.Instant;
import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Objects;
import java.util.Optional;

/**
 * Offers operations to query and manage persisted EnergyContractConditionTariff instances.
 */
public class EnergyContractConditionTariffService {

  private static final IEnergyEntityCrudPermissions CRUD_PERMISSIONS =
      new EnergyEntityCrudPermissions("energyContractConditionTariff");

  /**
   * Public and static so other services can raise the same error; the id becomes the exception's
   * key.
   */
  public static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException(
        "The EnergyContractConditionTariff '" + id + "' does not exist.",
        IPersistedEnergyContractConditionTariff.class.getName(),
        id);
  }

  /** Returns the DAO object to access tariff instances in the database. */
  private IEnergyContractConditionTariffDao getDao() {
    return DaoHelper.getDao(IEnergyContractConditionTariffDao.class);
  }

  /**
   * Returns a set of all energy contract tariff instances in the database.
   *
   * @return Returns a set of all energy contract tariff instances in the database.
   * @throws SecurityException if the current user misses the read permission.
   */
  public Collection<IPersistedEnergyContractConditionTariff> getAll() throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
    return getDao().readAllEntries();
  }

  /**
   * Returns the tariff instance with the given id.
   *
   * @param id The id of the tariff to return.
   * @return Returns the tariff instance with the given id.
   * @throws SecurityException if the current user misses the read permission.
   */
  public Optional<IPersistedEnergyContractConditionTariff> getById(final String id)
      throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
    return getDao().readEntry(id);
  }

  /**
   * Returns all tariffs for an energy contract condition.
   *
   * @param energyContractConditionId The id of the energy contract condition.
   * @return Returns all tariffs for an energy contract condition.
   * @throws SecurityException if the current user misses the read permission.
   */
  public Collection<IPersistedEnergyContractConditionTariff> getAllByConditionId(
      final String energyContractConditionId) throws SecurityException {
    // Unlike getAll and getById, this also admits anonymous callers, so tariffs of one condition
    // can be listed without read permission.
    PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(
        CRUD_PERMISSIONS.getReadPermission());
    return getDao()
        .readEntriesWhereColumnIs(
            "energyContractConditionId",
            energyContractConditionId);
  }

  /**
   * Deletes tariff instance.
   *
   * @param id The id of the tariff to delete.
   * @throws SecurityException if the current user misses the delete permission.
   */
  public void deleteById(final String id) throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());
    // A missing id raises MissingResourceException before anything is deleted.
    getDao()
        .readEntry(id)
        .orElseThrow(() -> EnergyContractConditionTariffService.getMissingEntityException(id));

    getDao().deleteEntry(id);
  }

  /**
   * Deletes all tariff instances for an energy contract condition.
   *
   * @param conditionId The id of the energy contract condition.
   * @throws SecurityException if the current user misses the delete permission.
   */
  public void deleteAllByConditionId(final String conditionId) throws SecurityException {
    // The tariffs are listed before any delete permission check, so an anonymous caller gets
    // through this step.
    final Collection<IPersistedEnergyContractConditionTariff> tariffs =
        getAllByConditionId(conditionId);
    if (tariffs.isEmpty()) {
      // Nothing to delete, so the delete permission is not checked.
      return;
    }

    // Checked once up front so a caller without delete permission fails before any tariff is
    // removed; deleteById repeats the check for each tariff.
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());
    tariffs.forEach(it -> deleteById(it.id()));
  }

  /**
   * Verifies that there are not 10 or more tariffs assigned to the energy contract condition.
   *
   * @param conditionId The id of the energy contract condition.
   * @throws IllegalArgumentException If there are 10 or more tariffs assigned.
   */
  private void validateMaxAmountOfAssignedTariffs(final String conditionId) {
    // Counts the tariffs already stored, before the new one is added. A condition holding
    // MAX_ASSIGNABLE_TARIFF_AMOUNT tariffs rejects the next create.
    if (getAllByConditionId(conditionId).size() >= EnergyContractConditionService.MAX_ASSIGNABLE_TARIFF_AMOUNT) {
      throw new IllegalArgumentException(
          "Reached maximum assignable amount of tariffs (10) for this condition.");
    }
  }

  /**
   * Verifies that the given time period is unique for all assigned tariffs of the energy contract
   * condition.
   *
   * @param conditionId The id of the energy contract condition.
   * @param desiredTimePeriodId The time period to check for uniqueness.
   * @throws IllegalArgumentException If the time period is already assigned to a tariff.
   */
  private void validateUniqueTimePeriodPerCondition(
      final String conditionId, final String desiredTimePeriodId) {
    // Only tariffs that have a time period take part, so any number of tariffs without one can
    // share a condition.
    if (getAllByConditionId(conditionId)
        .stream()
        .filter(it -> it.timePeriodId().isPresent())
        .map(it -> it.timePeriodId().orElse(null))
        .filter(Objects::nonNull)
        .anyMatch(it -> it.equals(desiredTimePeriodId))) {
      throw new IllegalArgumentException("");
    }
  }

  /**
   * Creates a new energy contract condition tariff.
   *
   * @param input The input object for the new tariff.
   * @throws SecurityException if the current user misses the create permission.
   */
  public IPersistedEnergyContractConditionTariff create(
      final ICreateEnergyContractConditionTariffInput input) throws SecurityException {
    // Permission is checked before any validation, so an unauthorized caller never learns whether
    // ids exist.
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

    // Validation:
    validateMaxAmountOfAssignedTariffs(input.energyContractConditionId());
    // createdByUserId must name an existing user, otherwise a MissingResourceException is thrown.
    UserService.getByIdNoEx(input.createdByUserId())
        .orElseThrow(() -> UserService.getMissingEntityException(input.createdByUserId()));
    // The existence check runs before the uniqueness check, so an unknown time period is reported
    // as missing rather than as a duplicate.
    input
        .timePeriodId()
        .ifPresent(
            timePeriodId ->
                TimePeriodService.getByIdNoEx(timePeriodId)
                    .orElseThrow(() -> TimePeriodService.getMissingEntityException(timePeriodId)));
    input
        .timePeriodId()
        .ifPresent(
            timePeriodId ->
                validateUniqueTimePeriodPerCondition(input.energyContractConditionId(), timePeriodId));

    // createdAt is stored as the ISO-8601 UTC text of Instant.toString().
    final PersistedEnergyContractConditionTariff tariff =
        PersistedEnergyContractConditionTariff.builder()
            .energyContractConditionId(input.energyContractConditionId())
            .name(input.name())
            .price(input.price())
            .timePeriodId(input.timePeriodId())
            .createdByUserId(input.createdByUserId())
            .createdAt(Instant.now().toString())
            .build();

    return getDao().createEntry(tariff);
  }

  /**
   * Updates a energy contract condition tariff.
   *
   * @param input The input object that holds information about the changes to be made on the given
   *     tariff.
   * @throws SecurityException if the current user misses the update permission.
   */
  public IPersistedEnergyContractConditionTariff update(
      final IUpdateEnergyContractConditionTariffInput input) throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getUpdatePermission());
    // getById checks read permission again, so an update needs both update and read permission.
    final IPersistedEnergyContractConditionTariff original = getById(input.id()).orElseThrow(() -> getMissingEntityException(input.id()));

    // Validation:
    input.timePeriodId().ifPresent(timePeriodId ->
        TimePeriodService.getByIdNoEx(timePeriodId)
            .orElseThrow(() -> TimePeriodService.getMissingEntityException(timePeriodId)));
    // Uniqueness is only checked when the time period changes; otherwise the tariff's own stored
    // entry would match itself and reject the update.
    input
        .timePeriodId()
        .filter(timePeriodId -> !original.timePeriodId().equals(Optional.of(timePeriodId)))
        .ifPresent(
            timePeriodId ->
                validateUniqueTimePeriodPerCondition(original.energyContractConditionId(), timePeriodId));

    // Starting from the stored tariff keeps every field the input leaves empty, including id,
    // condition and creation data.
    final PersistedEnergyContractConditionTariff.Builder builder =
        PersistedEnergyContractConditionTariff.builder().from(original);

    input.name().ifPresent(builder::name);
    input.price().ifPresent(builder::price);
    // An empty Optional means "unchanged", so an update can never remove an assigned time period.
    input.timePeriodId().ifPresent(builder::timePeriodId);
    // lastUpdatedAt uses the same ISO-8601 text format as createdAt.
    builder.lastUpdatedAt(Instant.now().toString());

    return getDao().updateEntry(builder.build());
  }
}
