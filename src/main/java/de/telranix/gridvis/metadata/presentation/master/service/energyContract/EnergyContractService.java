/*
 * Validates, stores and reads energy contracts, and coordinates their conditions, device
 * assignments, price reference units and media through services resolved once at construction.
 * Most entry points first check a read, create, update or delete permission for the
 * "energyContract" entity, directly or through getById, and then go to the DAO. Deleting a
 * contract removes its device assignments and conditions before the contract itself. Creating or
 * setting device assignments looks up the other contracts with the same medium, so that a device
 * does not stay assigned to two contracts of one medium.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomPreconditionFailedException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.helpers.ColorHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.ICreateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.IUpdateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.ICreateEnergyContractDeviceAssigmentInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.ISetEnergyContractDeviceAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.energyContract.IEnergyContractDao;
import de.telranix.pasw.metadata.api.entity.energyContract.IPersistedEnergyContract;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;
import de.telranix.pasw.metadata.impl.entity.energyContract.PersistedEnergyContract;
import de.telranix.pasw.server.spi.IServerLookup;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class EnergyContractService {
  /**
   * Upper bound on the currency code length; only the length is checked, so "EUR" (3) passes and
   * "EURO" (4) is rejected.
   */
  private static final Integer MAX_CURRENCY_STRING_LENGTH = 3;
  /**
   * Supplies the read, create, update and delete permissions checked by the methods below, all
   * derived from the "energyContract" entity key.
   */
  private static final IEnergyEntityCrudPermissions CRUD_PERMISSIONS = new EnergyEntityCrudPermissions("energyContract");

  /**
   * Returns the exception rather than throwing it, so callers can pass it to Optional.orElseThrow;
   * the entity class name and the id become the resource class name and key.
   */
  public static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException(
        "The EnergyContract '" + id + "' does not exist.", PersistedEnergyContract.class.getName(), id);

  }

  private final EnergyContractReferenceUnitService unitService;
  private final EnergyContractConditionService energyContractConditionService;
  private final EnergyContractDeviceAssignmentService energyContractDeviceAssignmentService;
  private final MediumService mediumService;

  /**
   * Collaborating services are resolved once through the server lookup and kept for the lifetime
   * of this service.
   */
  public EnergyContractService() {
    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    unitService = serverLookup.getDefault().lookup(EnergyContractReferenceUnitService.class);
    mediumService = serverLookup.getDefault().lookup(MediumService.class);
    energyContractConditionService = serverLookup.getDefault().lookup(EnergyContractConditionService.class);
    energyContractDeviceAssignmentService = serverLookup.getDefault().lookup(EnergyContractDeviceAssignmentService.class);
  }

  private static IEnergyContractDao getDao() {
    return DaoHelper.getDao(IEnergyContractDao.class);
  }

  /**
   * Unlike getAll and getAllWithMediumId, this read also lets an anonymous caller through; an
   * unknown id yields an empty Optional rather than an exception.
   */
  public Optional<IPersistedEnergyContract> getById(final String id) throws SecurityException {
    PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());
    return getDao().readEntry(id);
  }

  public Collection<IPersistedEnergyContract> getAll() throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
    return getDao().readAllEntries();
  }

  /**
   * Used by the assignment methods below to find all contracts sharing a medium, so it also
   * enforces the read permission for them.
   */
  public Collection<IPersistedEnergyContract> getAllWithMediumId(final String mediumId) throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());
    return getDao().readEntriesWhereColumnIs("mediumId", mediumId);
  }

  /**
   * Looks up the medium and discards the result, so an exception from getMediumById is the only
   * way this check can stop create.
   */
  private static void validateAssignableValueId(final String valueId) {
    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    final MediumService service = serverLookup.getDefault().lookup(MediumService.class);
    service.getMediumById(valueId);
  }

  private static void validateColor(final String color) {
    if (!ColorHelper.isValidHexColor(color)) {
      throw new IllegalArgumentException("The string '" + color + "' is not a valid HEX color.");
    }
  }

  /**
   * Only the upper bound is enforced; an empty string passes.
   */
  private static void validateCurrency(final String currency) {
    if (currency.length() > MAX_CURRENCY_STRING_LENGTH) {
      throw new IllegalArgumentException("The currency string '" + currency + "' is not valid.");
    }
  }

  /**
   * Unlike the medium check, an unknown unit id gives an empty Optional here, which is turned into
   * an illegal-argument error naming the field and value.
   */
  private static void validateDefaultPriceReferenceUnitId(final String unitId) {
    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    final EnergyContractReferenceUnitService service = serverLookup.getDefault().lookup(EnergyContractReferenceUnitService.class);

    service.getById(unitId).orElseThrow(() -> new CustomIllegalArgumentException(ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
            String.format("Could not get defaultPriceReferenceUnit for id '%s'.", unitId), "defaultPriceReferenceUnit", unitId));
  }

  /**
   * Every validation and the creator lookup run before anything is written, so a failing check
   * leaves the store untouched.
   */
  public IPersistedEnergyContract create(final ICreateEnergyContractInput input) throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());
    validateCurrency(input.currency());
    validateColor(input.color());
    validateAssignableValueId(input.mediumId());
    validateDefaultPriceReferenceUnitId(input.defaultPriceReferenceUnitId());

    // The creator must exist as a user; otherwise the user service's missing-entity exception is
    // thrown.
    UserService.getByIdNoEx(input.createdByUserId()).orElseThrow(() -> UserService.getMissingEntityException(input.createdByUserId()));

    // createdAt is the current instant in ISO-8601 UTC text from Instant.toString; lastUpdatedAt
    // is not set on creation.
    final PersistedEnergyContract contract = PersistedEnergyContract.builder().name(input.name()).currency(input.currency())
        .color(input.color()).mediumId(input.mediumId()).defaultPriceReferenceUnitId(input.defaultPriceReferenceUnitId())
        .createdAt(Instant.now().toString()).createdByUserId(input.createdByUserId()).build();

    return getDao().createEntry(contract);
  }

  /**
   * The existence check runs before any deletion, so an unknown id throws MissingResourceException
   * without touching dependent rows.
   */
  public void deleteById(final String id) throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());
    getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));
    // Dependent assignments and conditions are removed before the contract so none of them is left
    // pointing at a deleted contract.
    energyContractDeviceAssignmentService.deleteAllByEnergyContractId(id);
    energyContractConditionService.deleteAllByEnergyContractId(id);
    getDao().deleteEntry(id);
  }

  /**
   * Only name, currency and color can change; medium, default price reference unit and creator are
   * carried over unchanged from the stored contract.
   */
  public IPersistedEnergyContract update(final IUpdateEnergyContractInput input) throws SecurityException {
    PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getUpdatePermission());

    input.currency().ifPresent(EnergyContractService::validateCurrency);
    input.color().ifPresent(EnergyContractService::validateColor);

    // An unknown id throws MissingResourceException after the permission and format checks but
    // before any write.
    final IPersistedEnergyContract original = getDao().readEntry(input.id()).orElseThrow(() -> getMissingEntityException(input.id()));

    input.currency().ifPresent(EnergyContractService::validateCurrency);
    input.color().ifPresent(EnergyContractService::validateColor);

    // Starting from the original and overriding only present fields means an empty Optional keeps
    // the stored value.
    final PersistedEnergyContract.Builder builder = PersistedEnergyContract.builder().from(original);
    input.name().ifPresent(builder::name);
    input.currency().ifPresent(builder::currency);
    input.color().ifPresent(builder::color);
    // Every update refreshes lastUpdatedAt, even when no optional field was given.
    builder.lastUpdatedAt(Instant.now().toString());
    return getDao().updateEntry(builder.build());
  }

  /**
   * Resolves the contract first and then its unit; a missing contract gives IllegalStateException,
   * a missing unit gives CustomIllegalStateException.
   */
  public PersistedEnergyContractReferenceUnit getDefaultPriceReferenceUnit(final String id) {
    PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());

    final IPersistedEnergyContract energyContract = this.getById(id)
        .orElseThrow(() -> new IllegalStateException(String.format("Unable to find referenced non-nullable energyContract %s.", id)));

    return unitService.getById(energyContract.defaultPriceReferenceUnitId())
        .orElseThrow(() -> new CustomIllegalStateException(String
            .format("Could not get defaultPriceReferenceBaseUnit for id '%s'.", energyContract.defaultPriceReferenceUnitId())));
  }

  /**
   * Follows a condition to its contract and reuses getDefaultPriceReferenceUnit, so a condition's
   * price unit is always its contract's default unit.
   */
  public PersistedEnergyContractReferenceUnit getEnergyContractConditionPriceReferenceUnit(final String energyContractConditionId) {
    PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());

    final IPersistedEnergyContractCondition energyContractCondition = energyContractConditionService
        .getById(energyContractConditionId)
        .orElseThrow(() -> EnergyContractConditionService.getMissingEntityException(energyContractConditionId));

    return getDefaultPriceReferenceUnit(energyContractCondition.energyContractId());
  }

  /**
   * No separate permission check here; getById applies the read check, and the contract's medium
   * is handed to the condition service.
   */
  public IPersistedEnergyContractCondition createEnergyContractCondition(final ICreateEnergyContractConditionInput input)
      throws SecurityException {
    final String energyContractId = input.energyContractId();
    final IPersistedEnergyContract contract = getById(energyContractId).orElseThrow(() -> getMissingEntityException(energyContractId));
    return energyContractConditionService.create(input, contract.mediumId());
  }

  /**
   * Resolves the condition's contract first so the update receives that contract's medium; an
   * unknown condition or contract throws MissingResourceException.
   */
  public IPersistedEnergyContractCondition updateEnergyContractCondition(final IUpdateEnergyContractConditionInput input) {
    final String energyContractConditionId = input.id();
    final String energyContractId = energyContractConditionService.getById(energyContractConditionId)
        .orElseThrow(() -> EnergyContractConditionService.getMissingEntityException(energyContractConditionId)).energyContractId();
    final IPersistedEnergyContract contract = getById(energyContractId).orElseThrow(() -> getMissingEntityException(energyContractId));
    return energyContractConditionService.update(input, contract.mediumId());
  }

  /**
   * Example: device D is assigned to contract B, which has the same medium M as target A; without
   * the auto-removal flag this throws precondition failed, with it B's assignment is deleted and D
   * is then assigned to A.
   */
  public IPersistedEnergyContractDeviceAssignment createEnergyContractDeviceAssignment(
      final ICreateEnergyContractDeviceAssigmentInput input) {
    final String energyContractId = input.energyContractId();
    final String deviceId = input.deviceId();
    final IPersistedEnergyContract energyContract = getById(energyContractId).orElseThrow(() -> getMissingEntityException(energyContractId));
    final String mediumId = energyContract.mediumId();

    // remove device assignments of the device to other energy contracts with the same medium, if auto removal is requested
    final Set<String> otherEnergyContractIdsWithSameMediumId = getAllWithMediumId(mediumId).stream().map(IAbstractPersistedEntity::id)
        .filter(id -> !energyContractId.equals(id)).collect(Collectors.toSet());
    // Ids of the device's assignments to other same-medium contracts; the target contract itself
    // is excluded, so an existing assignment of the device to it is not detected here.
    final Set<String> deviceAssignmentIdsOfDeviceIdWithSameMedium = new HashSet<>();
    for (final String ecId : otherEnergyContractIdsWithSameMediumId) {
      deviceAssignmentIdsOfDeviceIdWithSameMedium.addAll(energyContractDeviceAssignmentService.getAllByEnergyContractId(ecId).stream()
          .filter(it -> deviceId.equals(it.deviceId())).map(IAbstractPersistedEntity::id).collect(Collectors.toSet()));
    }
    // An absent flag counts as false, so conflicts are rejected unless removal is explicitly
    // requested.
    if (!input.shouldAutoRemoveFromOtherContractsWithSameMedium().orElse(false) && !deviceAssignmentIdsOfDeviceIdWithSameMedium.isEmpty()) {
      throw new CustomPreconditionFailedException(ErrorCode.GENERIC_PRECONDITION_FAILED, String.format(
          "There's already a device assignment of the device  with another energy contract with same medium '%s')", mediumId));
    }
    if (!deviceAssignmentIdsOfDeviceIdWithSameMedium.isEmpty()) {
      energyContractDeviceAssignmentService.deleteAllByIds(deviceAssignmentIdsOfDeviceIdWithSameMedium);
    }

    // The new assignment is created only after any conflicting ones have been deleted.
    return energyContractDeviceAssignmentService.create(energyContractId, input.deviceId(), input.createdByUserId());
  }

  /**
   * Empty when no medium is found for the value id; otherwise the lookup is the same as by medium
   * id.
   */
  public Optional<IPersistedEnergyContractDeviceAssignment> getDeviceAssignmentByDeviceIdAndValueId(final String deviceId,
      final String valueId) {
    return mediumService.getMediumOfValueByValueId(valueId).flatMap(it -> getDeviceAssignmentByDeviceIdAndMediumId(deviceId, it.getId()));
  }

  /**
   * Among the device's assignments, keeps those whose contract has this medium and returns the
   * first found; with several matches, which one comes first depends on the order returned by
   * getAllByDeviceId.
   */
  public Optional<IPersistedEnergyContractDeviceAssignment> getDeviceAssignmentByDeviceIdAndMediumId(final String deviceId,
      final String mediumId) {
    final Set<String> contractIdsOfCorrectMediumId = getAllWithMediumId(mediumId).stream().map(IAbstractPersistedEntity::id)
        .collect(Collectors.toSet());
    return energyContractDeviceAssignmentService.getAllByDeviceId(deviceId).stream()
        .filter(it -> contractIdsOfCorrectMediumId.contains(it.energyContractId())).findFirst();
  }

  /**
   * Makes the given device set the exact assignment set of the contract. Example: A holds {1,2},
   * input is {2,3}, and same-medium contract B holds 3; B's assignment of 3 and A's assignment of
   * 1 are deleted, 2 is kept, 3 is created, and [A-2, A-3] is returned.
   */
  public Collection<IPersistedEnergyContractDeviceAssignment> setEnergyContractDeviceAssignments(
      final ISetEnergyContractDeviceAssignmentsInput input) {
    final String energyContractId = input.energyContractId();
    final IPersistedEnergyContract energyContract = getById(energyContractId).orElseThrow(() -> getMissingEntityException(energyContractId));
    final String mediumId = energyContract.mediumId();

    // collect device assignments of the given devices to other energy contracts with the same medium for removal
    final Set<String> otherEnergyContractIdsWithSameMediumId = getAllWithMediumId(mediumId).stream().map(IAbstractPersistedEntity::id)
        .filter(id -> !energyContractId.equals(id)).collect(Collectors.toSet());
    // Unlike createEnergyContractDeviceAssignment, conflicting assignments on other same-medium
    // contracts are always removed; no flag is consulted.
    final Set<String> deviceAssignmentIdsToDelete = new HashSet<>();
    for (final String ecId : otherEnergyContractIdsWithSameMediumId) {
      deviceAssignmentIdsToDelete.addAll(energyContractDeviceAssignmentService.getAllByEnergyContractId(ecId).stream()
          .filter(it -> input.deviceIds().contains(it.deviceId())).map(IAbstractPersistedEntity::id).collect(Collectors.toSet()));
    }

    // determine which device assignments should be deleted, and divide already assigned and not yet assigned devices
    final Set<String> alreadyAssignedDeviceIds = new HashSet<>();
    // Kept assignments are returned as is, together with the newly created ones at the end.
    final List<IPersistedEnergyContractDeviceAssignment> existingDeviceAssignments = new ArrayList<>();
    for (final IPersistedEnergyContractDeviceAssignment assignment : energyContractDeviceAssignmentService
        .getAllByEnergyContractId(energyContractId)) {
      if (input.deviceIds().contains(assignment.deviceId())) {
        alreadyAssignedDeviceIds.add(assignment.deviceId());
        existingDeviceAssignments.add(assignment);
      } else {
        // Devices not in the input lose their assignment to this contract; an empty input
        // therefore removes every assignment of the contract.
        deviceAssignmentIdsToDelete.add(assignment.id());
      }
    }

    // Only devices without an existing assignment to this contract are created, so repeated calls
    // with the same input create nothing new.
    final Set<String> deviceIdsToCreate = input.deviceIds().stream().filter(it -> !alreadyAssignedDeviceIds.contains(it))
        .collect(Collectors.toSet());

    // make actual changes
    if (!deviceAssignmentIdsToDelete.isEmpty()) {
      // All deletions happen before creation, so a device moved from another same-medium contract
      // is never assigned twice.
      energyContractDeviceAssignmentService.deleteAllByIds(deviceAssignmentIdsToDelete);
    }
    final Collection<IPersistedEnergyContractDeviceAssignment> createdDeviceAssignments = energyContractDeviceAssignmentService
        .createAll(energyContractId, deviceIdsToCreate, input.createdByUserId());
    existingDeviceAssignments.addAll(createdDeviceAssignments);
    return existingDeviceAssignments;
  }

  /**
   * Delegates to the assignment service; called once by InitialEnergyContractCleanupScheduler
   * after startup.
   */
  public void cleanupDanglingReferences() {
    energyContractDeviceAssignmentService.deleteAllWithDanglingDeviceReferences();
  }

}
