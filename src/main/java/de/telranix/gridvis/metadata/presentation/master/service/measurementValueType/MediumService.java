/*
 * Answers questions about media by delegating to the medium, structure and value repositories
 * found through the server lookup. Where a single medium or id is missing, the lookup either
 * returns an Optional or throws an exception carrying an error code. The composite lookup joins a
 * value id to its medium and to the reference unit whose symbol is that value's unit, taking the
 * IValue from MeasurementValueTypeService.getAll(). Sub-group ids, group ids and sub-group names
 * resolve through the structure repository.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.IMediumRepository;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.IMediumStructureRepository;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.IMediumValuesRepository;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMedium;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.pasw.server.spi.IServerLookup;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Collection;
import java.util.Optional;

import org.openide.util.Lookup;
import org.openide.util.Pair;

public class MediumService {

    /**
     * Reused wherever a medium, a medium's sub group or a sub-group name cannot be found.
     */
    private static final ErrorCode MEDIUM_NOT_FOUND = new ErrorCode(
        "medium",
        "not-found",
        404);
    /**
     * Used only when a value id has a medium but getAll() holds no IValue with that name.
     */
    private static final ErrorCode MEDIUM_IVALUE_NOT_FOUND = new ErrorCode(
        "medium",
        "ivalue-not-found",
        404);

    /**
     * All five collaborators are fetched once in the constructor and are never reassigned.
     */
    private final IMediumRepository mediumRepository;
    private final IMediumStructureRepository mediumStructureRepository;
    private final IMediumValuesRepository mediumValuesRepository;
    private final MeasurementValueTypeService measurementValueTypeService;
    private final EnergyContractReferenceUnitService unitService;

    /**
     * Every dependency comes from IServerLookup's default lookup. The global Lookup is used only
     * to find that server lookup.
     */
    public MediumService() {
        final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);

        this.mediumRepository = serverLookup.getDefault().lookup(IMediumRepository.class);
        this.mediumStructureRepository = serverLookup.getDefault().lookup(IMediumStructureRepository.class);
        this.mediumValuesRepository = serverLookup.getDefault().lookup(IMediumValuesRepository.class);
        this.measurementValueTypeService = serverLookup.getDefault().lookup(MeasurementValueTypeService.class);
        this.unitService = serverLookup.getDefault().lookup(EnergyContractReferenceUnitService.class);
    }

    /**
     * Throwing variant of getById. The exception names the mediumId parameter and its value.
     */
    public PersistedMedium getMediumById(final String mediumId) {
        return mediumRepository.forId(mediumId)
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        MEDIUM_NOT_FOUND,
                        String.format("Could not get medium for id '%s'.", mediumId),
                        "mediumId",
                        mediumId));
    }

    public Optional<PersistedMedium> getById(final String mediumId) {
        return mediumRepository.forId(mediumId);
    }

    /**
     * Maps a value id to its medium, and is empty when the repository has none.
     */
    public Optional<PersistedMedium> getMediumOfValueByValueId(final String valueId) {
        return mediumRepository.forValue(valueId);
    }

    /**
     * Get the id of a medium group for a medium sub group
     *
     * @param mediumSubGroupId the id of the medium sub group
     * @return the id of the medium group the sub group is attached to
     */
    public String getMediumGroupIdOfMediumSubGroup(final String mediumSubGroupId) {
        // A missing group is reported as an illegal state without an error code, unlike in
        // getMediumGroupIdOfMediumSubGroupId.
        return mediumStructureRepository.getMediumGroupIdForSubGroupId(mediumSubGroupId)
                .orElseThrow(() -> new CustomIllegalStateException(
                        String.format("Could not get medium group for medium subGroup '%s'.", mediumSubGroupId)));
    }

    /**
     * Get the id of the medium sub group
     *
     * @param mediumId The ID of a medium
     * @return the id of the sub group
     */
    public String getMediumSubGroupId(String mediumId) {
        // A missing sub group reuses MEDIUM_NOT_FOUND and names the mediumId argument.
        return mediumStructureRepository.getMediumSubGroupIdForMediumId(mediumId)
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        MEDIUM_NOT_FOUND,
                        String.format("Could note get medium sub group form medium '%s'", mediumId),
                        "mediumId",
                        mediumId)
                );
    }

    public Collection<PersistedMedium> getAllMediums() {
        return mediumRepository.getAll();
    }

    /**
     * Makes three lookups, each throwing on absence: the medium of the value, the first IValue
     * from getAll() whose name equals valueId, and that IValue's Values, whose unit symbol selects
     * the reference unit. The medium lookup runs first, so a value id without a medium fails with
     * MEDIUM_NOT_FOUND even when a matching IValue exists.
     */
    public Pair<PersistedMedium, PersistedEnergyContractReferenceUnit> getMediumUnitPairForValueId(final String valueId) {
        final PersistedMedium medium = getMediumOfValueByValueId(valueId)
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        MEDIUM_NOT_FOUND,
                        String.format("Could not get medium for valueId '%s'.", valueId),
                        "valueId",
                        valueId));

        // Matches by exact, case-sensitive name against the values with default types.
        final IValue iValue = measurementValueTypeService.getAll()
                .stream()
                .filter(it -> it.getName().equals(valueId))
                .findFirst()
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        MEDIUM_IVALUE_NOT_FOUND,
                        String.format("Could not get iValue for valueId '%s'.", valueId),
                        "valueId",
                        valueId));

        // Uses the generic values-not-found code, because here the IValue exists but yields no
        // Values.
        final String unitString = MeasurementValueTypeBridge.BRIDGE_IVALUE_TO_VTYPE.getValues(iValue)
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        ErrorCode.GENERIC_VALUES_NOT_FOUND,
                        String.format("Could not get Values from iValue with valueId '%s'.", valueId),
                        "valueId",
                        valueId))
                .getUnit();
        final PersistedEnergyContractReferenceUnit unit = unitService.getUnitForSymbol(unitString);

        return Pair.of(medium, unit);
    }

    /**
     * Keeps each IValue from getAll() whose name is among the medium's value ids. A medium with no
     * value ids gives an empty list.
     */
    public Collection<IValue> getIValuesForMediumWithId(final String mediumId) {
        final Collection<String> valueIds = mediumValuesRepository.getValuesOfMediumId(mediumId);
        return measurementValueTypeService.getAll().stream()
                .filter(it -> valueIds.contains(it.getName()))
                .toList();
    }

    /**
     * Runs the same lookup as getMediumGroupIdOfMediumSubGroup, but fails with the generic
     * not-found argument error instead of an illegal state.
     */
    public String getMediumGroupIdOfMediumSubGroupId(final String subGroupId) {
        return mediumStructureRepository.getMediumGroupIdForSubGroupId(subGroupId)
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        ErrorCode.GENERIC_NOT_FOUND,
                        String.format("Could not get medium group id for subgroup '%s'.", subGroupId),
                        "subGroupId",
                        subGroupId));
    }

    /**
     * Works in two steps: medium id to sub-group id, which throws if missing, then sub-group id to
     * its name. Both failures report the medium id.
     */
    public String getMediumSubGroupName(String mediumId) {
        String mediumSubGroupId = getMediumSubGroupId(mediumId);

        return mediumStructureRepository.getMediumSubGroupNameForSubGroupId(mediumSubGroupId)
                .orElseThrow(() -> new CustomIllegalArgumentException(
                        MEDIUM_NOT_FOUND,
                        String.format("Could not get medium sub group form medium '%s'", mediumId),
                        "mediumId",
                        mediumId)
                );
    }
}
