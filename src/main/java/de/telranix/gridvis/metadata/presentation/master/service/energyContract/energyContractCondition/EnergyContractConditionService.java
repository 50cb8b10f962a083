/*
 * Manages energy contract conditions. Each public method first checks a permission and then reads
 * or writes through the condition DAO. Create and update enforce two rules before anything is
 * written: the effective date must be unique within its contract, and the calculation fields must
 * pass the validator chosen by the medium group. The fixed rate tariff price and tariff rows
 * replace each other. An update that leaves a fixed price in place deletes the condition's
 * tariffs, and creating a tariff clears the fixed price. Deleting a condition first removes its
 * tariffs, fees and taxes, then the condition itself.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.validation.EnergyContractConditionValidator;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.EnergyContractConditionFeeService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee.ICreateEnergyContractConditionFeeInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.EnergyContractConditionTariffService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.ICreateEnergyContractConditionTariffInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.EnergyContractConditionTaxService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax.ICreateEnergyContractConditionTaxInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IEnergyContractConditionDao;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IPersistedEnergyContractConditionFee;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IPersistedEnergyContractConditionTax;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractCondition.PersistedEnergyContractCondition;
import de.telranix.pasw.server.spi.IServerLookup;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.logging.Logger;

import org.openide.util.Lookup;

public class EnergyContractConditionService {

    private static final Logger LOGGER = Logger.getLogger(EnergyContractConditionService.class.getName());

    /**
     * Permission descriptor for the "energyContractCondition" entity. Every public method except
     * deleteContractConditionTariff asks it for the read, create, update or delete permission
     * before doing anything else.
     */
    private static final IEnergyEntityCrudPermissions CRUD_PERMISSIONS = new EnergyEntityCrudPermissions(
            "energyContractCondition");

    public static final int MAX_ASSIGNABLE_TARIFF_AMOUNT = 10;
    public static final int MAX_ASSIGNABLE_FEE_AMOUNT = 10;
    public static final int MAX_ASSIGNABLE_TAX_AMOUNT = 10;

    /**
     * Used in two places: the Energy/EnergySource validators receive it, and the gross and net
     * base unit lookups resolve unit ids through it.
     */
    private final EnergyContractReferenceUnitService unitService;
    private final EnergyContractConditionTariffService energyContractConditionTariffService;
    private final EnergyContractConditionFeeService energyContractConditionFeeService;
    private final EnergyContractConditionTaxService energyContractConditionTaxService;
    private final MediumService mediumService;

    /**
     * Resolves every collaborator once, through the IServerLookup found in the default Lookup, and
     * keeps them for the life of this instance. The DAO is the exception and is fetched on each
     * call.
     */
    public EnergyContractConditionService() {
        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);

        this.mediumService = serverLookup.getDefault().lookup(MediumService.class);
        this.energyContractConditionTariffService = serverLookup.getDefault()
                .lookup(EnergyContractConditionTariffService.class);
        this.energyContractConditionFeeService = serverLookup.getDefault()
                .lookup(EnergyContractConditionFeeService.class);
        this.energyContractConditionTaxService = serverLookup.getDefault()
                .lookup(EnergyContractConditionTaxService.class);
        this.unitService = serverLookup.getDefault().lookup(EnergyContractReferenceUnitService.class);
    }

    /**
     * Only builds the exception and does not throw it; callers pass it to orElseThrow. The id is
     * the resource key, so an id "abc" gives the message "The EnergyContractCondition 'abc' does
     * not exist."
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException(
                "The EnergyContractCondition '" + id + "' does not exist.",
                IPersistedEnergyContractCondition.class.getName(),
                id
        );
    }

    /**
     * Fetched through DaoHelper on every call rather than cached in a field, so each operation
     * uses whatever DAO the helper currently supplies.
     */
    private IEnergyContractConditionDao getDao() {
        return DaoHelper.getDao(IEnergyContractConditionDao.class);
    }

    /**
     * Uses the check that also admits an anonymous user. getAll instead uses the stricter check,
     * which has no anonymous alternative.
     */
    public Optional<IPersistedEnergyContractCondition> getById(final String id) throws SecurityException {
        PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());

        return this.getDao().readEntry(id);
    }

    public Collection<IPersistedEnergyContractCondition> getAll() throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getReadPermission());

        return this.getDao().readAllEntries();
    }

    /**
     * Matches conditions by the stored "energyContractId" column. Like getById, it admits
     * anonymous callers; the validation and bulk delete code in this class also go through it.
     */
    public Collection<IPersistedEnergyContractCondition> getAllByEnergyContractId(final String energyContractId)
            throws SecurityException {
        PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());

        return this.getDao().readEntriesWhereColumnIs(
                "energyContractId",
                energyContractId
        );
    }

    /**
     * Compares the text produced by LocalDateTime.toString exactly against each stored
     * effectiveFrom of the same contract, so both sides must come from the same formatting. Any
     * match throws IllegalArgumentException before anything is written.
     */
    private void validateEffectiveFrom(final String effectiveFrom, final String energyContractId) {
        boolean contractHasAnyConditionWithSameEffectiveFrom = this
                .getAllByEnergyContractId(energyContractId)
                .stream()
                .anyMatch(condition -> condition.effectiveFrom().equals(effectiveFrom));

        if (contractHasAnyConditionWithSameEffectiveFrom) {
            throw new IllegalArgumentException("A condition with the same effectiveFrom already exists.");
        }
    }

    /**
     * Resolves the medium sub-group and then its group from the contract's medium id, and lets the
     * group pick the validator. Energy and EnergySource share one validator, which also gets the
     * sub-group id and the unit service. AuxiliaryMaterial uses a simpler one. Any other group
     * throws CustomIllegalStateException, and a null group id makes the String switch throw
     * NullPointerException.
     */
    private void validateCreateEnergyCalculationParameters(
            final String mediumId,
            final ICreateEnergyContractConditionInput input) {
        final var mediumSubGroupId = mediumService.getMediumSubGroupId(mediumId);
        final var mediumGroupId = mediumService.getMediumGroupIdOfMediumSubGroupId(mediumSubGroupId);
        switch (mediumGroupId) {
            case "Energy", "EnergySource" -> {

                EnergyContractConditionValidator
                        .verifyEnergyOrEnergySourceCreateContractCondition(
                                input,
                                mediumSubGroupId,
                                unitService
                        );
            }
            case "AuxiliaryMaterial" -> {
                EnergyContractConditionValidator.verifyAuxiliaryMaterialCreateContractCondition(input);
            }
            default -> throw new CustomIllegalStateException(String.format(
                    "Illegal State - Unknown medium group with id '%s'",
                    mediumGroupId
            ));
        }

    }

    /**
     * Same group dispatch as the create variant, but it calls the update validators, which receive
     * an input whose fields are all optional.
     */
    private void validateUpdateEnergyCalculationParameters(
            final String mediumId,
            final IUpdateEnergyContractConditionInput input) {
        final var mediumSubGroupId = mediumService.getMediumSubGroupId(mediumId);
        final var mediumGroupId = mediumService.getMediumGroupIdOfMediumSubGroupId(mediumSubGroupId);
        switch (mediumGroupId) {
            case "Energy", "EnergySource" -> {

                EnergyContractConditionValidator
                        .verifyEnergyOrEnergySourceUpdateContractCondition(
                                input,
                                mediumSubGroupId,
                                unitService
                        );
            }
            case "AuxiliaryMaterial" -> {
                EnergyContractConditionValidator.verifyAuxiliaryMaterialUpdateContractCondition(input);
            }
            default -> throw new CustomIllegalStateException(String.format(
                    "Illegal State - Unknown medium group with id '%s'",
                    mediumGroupId
            ));
        }
    }

    /**
     * The steps run in a fixed order: permission, effective date uniqueness, medium validation,
     * creating user existence, then building and saving. A failure at any step therefore leaves
     * nothing stored. The medium id comes from the caller and is not read from the contract here.
     */
    public IPersistedEnergyContractCondition create(
            final ICreateEnergyContractConditionInput input,
            final String contractMediumId) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

        // The effective date is stored and later compared as this ISO text, not as a date value.
        final var effectiveFrom = input.effectiveFrom().toString();

        this.validateEffectiveFrom(effectiveFrom, input.energyContractId());
        this.validateCreateEnergyCalculationParameters(
                contractMediumId,
                input
        );

        // Only checks that the creating user exists; the looked-up user is discarded. A missing
        // user throws the user service's MissingResourceException.
        UserService.getByIdNoEx(input.createdByUserId()).orElseThrow(
                () -> UserService.getMissingEntityException(input.createdByUserId())
        );

        // A missing price becomes 0.0, so every condition created here holds a present fixed rate
        // tariff price, for example an empty input gives Optional.of(0.0). Creating the first
        // tariff later clears it.
        double fixedRateTariffPrice = input.fixedRateTariffPrice().orElse(0.0);

        // createdAt is Instant.now() as ISO-8601 UTC text. lastUpdatedAt is left for update to
        // set.
        final PersistedEnergyContractCondition condition = PersistedEnergyContractCondition.builder()
                .energyContractId(input.energyContractId())
                .effectiveFrom(effectiveFrom)
                .carbonDioxideEmissionFactor(input.carbonDioxideEmissionFactor())
                .carbonDioxidePricePerTon(input.carbonDioxidePricePerTon())
                .conversionFactor(input.conversionFactor())
                .netCalorificValue(input.netCalorificValue())
                .netCalorificValueBaseUnitId(input.netCalorificValueBaseUnitId())
                .grossCalorificValue(input.grossCalorificValue())
                .grossCalorificValueBaseUnitId(input.grossCalorificValueBaseUnitId())
                .shouldUseGrossCalorificValueForCarbonEmission(input.shouldUseGrossCalorificValueForCarbonEmission())
                .shouldUseGrossCalorificValueForEnergyEquivalent(
                        input
                                .shouldUseGrossCalorificValueForEnergyEquivalent()
                )
                .contractPartnerName(input.contractPartnerName())
                .customerNumber(input.customerNumber())
                .contractPeriodMonths(input.contractPeriodMonths())
                .fixedRateTariffPrice(Optional.of(fixedRateTariffPrice))
                .createdByUserId(input.createdByUserId())
                .createdAt(Instant.now().toString())
                .build();

        return this.getDao().createEntry(condition);
    }

    /**
     * Partial update: each empty Optional in the input keeps the stored value, so this path cannot
     * set an optional field back to empty. clearFixedRateTariffPrice exists for the fixed price.
     */
    public IPersistedEnergyContractCondition update(
            final IUpdateEnergyContractConditionInput input,
            final String contractMediumId
    ) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getUpdatePermission());

        // An unknown id throws MissingResourceException before any validation runs.
        IPersistedEnergyContractCondition original = this.getDao()
                .readEntry(input.id())
                .orElseThrow(() -> EnergyContractConditionService.getMissingEntityException(input.id()));

        // Uniqueness is checked only when the new text differs from the stored one, so resending
        // the current date does not collide with the condition itself. The check uses the stored
        // contract id, because the input carries none.
        final var effectiveFromUtc = input.effectiveFrom().map(LocalDateTime::toString);
        effectiveFromUtc
                .filter(it -> !it.equals(original.effectiveFrom()))
                .ifPresent(it -> this.validateEffectiveFrom(it, original.energyContractId()));

        // Runs on every update, even when no calculation field is being changed.
        this.validateUpdateEnergyCalculationParameters(
                contractMediumId,
                input
        );

        // Starts from a full copy of the stored condition. energyContractId, createdByUserId and
        // createdAt are never overridden below.
        final var builder = PersistedEnergyContractCondition.builder()
                .from(original);

        effectiveFromUtc.ifPresent(builder::effectiveFrom);
        input.carbonDioxideEmissionFactor().ifPresent(builder::carbonDioxideEmissionFactor);
        input.carbonDioxidePricePerTon().ifPresent(builder::carbonDioxidePricePerTon);
        input.conversionFactor().ifPresent(builder::conversionFactor);
        input.netCalorificValue().ifPresent(builder::netCalorificValue);
        input.netCalorificValueBaseUnitId().ifPresent(builder::netCalorificValueBaseUnitId);
        input.grossCalorificValue().ifPresent(builder::grossCalorificValue);
        input.grossCalorificValueBaseUnitId().ifPresent(builder::grossCalorificValueBaseUnitId);
        input.shouldUseGrossCalorificValueForCarbonEmission().ifPresent(
                builder::shouldUseGrossCalorificValueForCarbonEmission
        );
        input
                .shouldUseGrossCalorificValueForEnergyEquivalent()
                .ifPresent(builder::shouldUseGrossCalorificValueForEnergyEquivalent);
        input.contractPartnerName().ifPresent(builder::contractPartnerName);
        input.customerNumber().ifPresent(builder::customerNumber);
        input.contractPeriodMonths().ifPresent(builder::contractPeriodMonths);
        input.fixedRateTariffPrice().ifPresent(builder::fixedRateTariffPrice);
        // Set on every update; createdAt keeps the stored value copied from the original.
        builder.lastUpdatedAt(Instant.now().toString());

        // The condition is saved before any tariffs are deleted, so a failure while deleting
        // tariffs leaves the updated condition stored.
        final IPersistedEnergyContractCondition ecc = this.getDao().updateEntry(builder.build());

        // Checks the saved result, not the input. Any condition that still has a fixed price after
        // the update loses all its tariffs, even when this input left the price untouched.
        if (ecc.fixedRateTariffPrice().isPresent()) {
            this.energyContractConditionTariffService.deleteAllByConditionId(input.id());
        }

        return ecc;
    }

    /**
     * The existence check comes first, so an unknown id throws before any child row is touched.
     * Children are removed before the condition.
     */
    public void deleteById(final String id) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());

        this.getDao()
                .readEntry(id)
                .orElseThrow(() -> EnergyContractConditionService.getMissingEntityException(id));

        // Remove all fees, taxes and tariffs attached to this energy contract condition (if any)
        this.energyContractConditionTariffService.deleteAllByConditionId(id);
        this.energyContractConditionFeeService.deleteAllByConditionId(id);
        this.energyContractConditionTaxService.deleteAllByConditionId(id);

        this.getDao().deleteEntry(id);
    }

    /**
     * Each entry goes through deleteById, which checks the delete permission again and removes
     * that condition's tariffs, fees and taxes. Listing the entries also requires the read check.
     */
    public void deleteAllByEnergyContractId(final String energyContractId) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getDeletePermission());

        this.getAllByEnergyContractId(energyContractId).forEach(entry -> this.deleteById(entry.id()));
    }

    /**
     * Three outcomes: a missing condition throws plain IllegalStateException; a condition with no
     * gross base unit id returns empty; an id whose unit cannot be found throws
     * CustomIllegalStateException. getById repeats the read check.
     */
    public Optional<PersistedEnergyContractReferenceUnit> getGrossCalorificValueBaseUnit(final String energyContractConditionId)
            throws SecurityException {
        PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());

        final var energyContractCondition = this
                .getById(energyContractConditionId)
                .orElseThrow(
                        () -> new IllegalStateException(
                                String.format(
                                        "Unable to find referenced non-nullable energyContractCondition %s.",
                                        energyContractConditionId
                                )
                        )
                );

        if (energyContractCondition.grossCalorificValueBaseUnitId().isEmpty()) {
            return Optional.empty();
        }

        final var grossCalorificValueBaseUnitId = energyContractCondition.grossCalorificValueBaseUnitId().get();

        return Optional.of(
                this.unitService.getById(grossCalorificValueBaseUnitId)
                        .orElseThrow(
                                () -> new CustomIllegalStateException(
                                        String.format(
                                                "Could not get grossCalorificValueBaseUnit for id '%s'.",
                                                grossCalorificValueBaseUnitId
                                        )
                                )
                        )
        );
    }

    /**
     * Mirrors the gross variant for the net calorific value base unit, with the same three
     * outcomes and the same repeated read check.
     */
    public Optional<PersistedEnergyContractReferenceUnit> getNetCalorificValueBaseUnit(final String energyContractConditionId)
            throws SecurityException {
        PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(CRUD_PERMISSIONS.getReadPermission());

        final var energyContractCondition = this
                .getById(energyContractConditionId)
                .orElseThrow(
                        () -> new IllegalStateException(
                                String.format(
                                        "Unable to find referenced non-nullable energyContractCondition %s.",
                                        energyContractConditionId
                                )
                        )
                );

        if (energyContractCondition.netCalorificValueBaseUnitId().isEmpty()) {
            return Optional.empty();
        }

        final var netCalorificValueBaseUnitId = energyContractCondition.netCalorificValueBaseUnitId().get();

        return Optional.of(
                this.unitService.getById(netCalorificValueBaseUnitId)
                        .orElseThrow(
                                () -> new CustomIllegalStateException(
                                        String.format(
                                                "Could not get netCalorificValueBaseUnit for id '%s'.",
                                                netCalorificValueBaseUnitId
                                        )
                                )
                        )
        );
    }

    /**
     * Does nothing when the price is already empty. Otherwise it saves a copy whose fixed price is
     * empty, and lastUpdatedAt is not changed.
     */
    public void clearFixedRateTariffPrice(final String energyContractConditionId) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getUpdatePermission());

        IPersistedEnergyContractCondition original = this.getDao()
                .readEntry(energyContractConditionId)
                .orElseThrow(() -> EnergyContractConditionService.getMissingEntityException(energyContractConditionId));

        if (original.fixedRateTariffPrice().isEmpty()) {
            return;
        }

        final var builder = PersistedEnergyContractCondition.builder()
                .from(original);

        builder.fixedRateTariffPrice(Optional.empty());

        this.getDao().updateEntry(builder.build());
    }

    /**
     * Keeps at least one tariff per condition. The count includes the tariff being deleted, so
     * with two tariffs the delete goes ahead and leaves one, while with one it throws
     * IllegalArgumentException. An unknown tariff id throws from the tariff service first.
     */
    public void deleteContractConditionTariff(final String energyContractConditionTariffId)
            throws SecurityException {
        final var energyContractConditionTariff = this.energyContractConditionTariffService
                .getById(energyContractConditionTariffId)
                .orElseThrow(() -> EnergyContractConditionTariffService.getMissingEntityException(
                        energyContractConditionTariffId));

        final String energyContractConditionId = energyContractConditionTariff.energyContractConditionId();

        final var tariffs = this.energyContractConditionTariffService
                .getAllByConditionId(energyContractConditionId);

        if (tariffs.size() <= 1) {
            throw new IllegalArgumentException(String.format(
                    "Cannot delete last tariff with id '%s'. There must be at least one tariff assigned to an energy contract condition",
                    energyContractConditionTariffId
            ));
        }

        this.energyContractConditionTariffService.deleteById(energyContractConditionTariffId);
    }

    /**
     * The tariff is created before the fixed price is cleared, so if creation fails the price
     * stays. clearFixedRateTariffPrice checks the update permission, so a caller needs both the
     * create and update permissions.
     */
    public IPersistedEnergyContractConditionTariff createEnergyContractConditionTariff(
            final ICreateEnergyContractConditionTariffInput input)
            throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

        final String contractConditionId = input.energyContractConditionId();
        this.getById(contractConditionId)
                .orElseThrow(() -> EnergyContractService.getMissingEntityException(contractConditionId));

        final var tariff = this.energyContractConditionTariffService.create(input);

        // A condition with tariffs no longer uses a fixed rate tariff price
        this.clearFixedRateTariffPrice(contractConditionId);

        return tariff;
    }

    /**
     * Only checks that the condition exists before delegating; fees leave the fixed rate tariff
     * price untouched.
     */
    public IPersistedEnergyContractConditionFee createEnergyContractConditionFee(
            final ICreateEnergyContractConditionFeeInput input)
            throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

        final String contractConditionId = input.energyContractConditionId();
        this.getById(contractConditionId)
                .orElseThrow(() -> EnergyContractService.getMissingEntityException(contractConditionId));

        return this.energyContractConditionFeeService.create(input);
    }

    /**
     * Same shape as fee creation: the condition must exist, then the tax service creates the row.
     */
    public IPersistedEnergyContractConditionTax createEnergyContractConditionTax(
            final ICreateEnergyContractConditionTaxInput input)
            throws SecurityException {
        PermissionService.verifyCurrentUserPermission(CRUD_PERMISSIONS.getCreatePermission());

        final String contractConditionId = input.energyContractConditionId();
        this.getById(contractConditionId)
                .orElseThrow(() -> EnergyContractService.getMissingEntityException(contractConditionId));

        return this.energyContractConditionTaxService.create(input);
    }
}
