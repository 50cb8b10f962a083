/*
 * Looks up energy contract reference units in a repository and converts between them. The
 * repository is resolved once, when the service is constructed, and every method reads from it.
 * Units can be fetched by id, by symbol or all at once. A symbol lookup throws when nothing
 * matches, while an id lookup returns an Optional. calcConversionFactor returns the ratio of the
 * two units' SI base factors, but only for units that share a type id.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomPreconditionFailedException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.IEnergyContractReferenceUnitRepository;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.pasw.server.spi.IServerLookup;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import org.openide.util.Lookup;

public class EnergyContractReferenceUnitService {

    /**
     * Error code for converting between units of different types, reported with status 412.
     */
    private final static ErrorCode ENERGY_CONTRACT_REFERENCE_UNIT_CONVERSION_NOT_POSSIBLE = new ErrorCode("energy-contract-reference-unit", "conversion-not-possible", 412);

    private final IEnergyContractReferenceUnitRepository unitRepository;

    /**
     * Both lookups run once here, so the repository stays fixed for the life of this instance.
     */
    public EnergyContractReferenceUnitService() {
        final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        this.unitRepository = serverLookup.getDefault().lookup(IEnergyContractReferenceUnitRepository.class);
    }

    public Optional<PersistedEnergyContractReferenceUnit> getById(final String unitId){
        return this.unitRepository.forId(unitId);
    }

    /**
     * Unlike getById, a missing symbol throws an exception that carries the symbol, instead of
     * returning an empty Optional.
     */
    public PersistedEnergyContractReferenceUnit getUnitForSymbol(final String symbol) {
        return this.unitRepository.forSymbol(symbol)
                .orElseThrow(() -> new CustomIllegalArgumentException(ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                        String.format("Could not get unit for unit symbol '%s'.", symbol),
                        "symbol", symbol));
    }

    public Collection<PersistedEnergyContractReferenceUnit> getAllUnits() {
        return this.unitRepository.getAll();
    }

    /**
     * calculate unit conversion factor to a parameterUnit
     * if the units have the same unit type
     *
     * @return conversion factor to the parameterUnit
     * @throws CustomPreconditionFailedException when units typeIds are different
     *
     */
    public double calcConversionFactor(final PersistedEnergyContractReferenceUnit measuringUnit,
                                       final PersistedEnergyContractReferenceUnit parameterUnit) {

        // Equal units short-circuit to exactly 1, before the type check and without any division.
        if (parameterUnit.equals(measuringUnit)){
            return 1D;
        }

        // Type ids are compared with equals, so each unit must have a non-null type id once the
        // units differ.
        if (!measuringUnit.getTypeId().equals(parameterUnit.getTypeId())) {
            throw new CustomPreconditionFailedException(ENERGY_CONTRACT_REFERENCE_UNIT_CONVERSION_NOT_POSSIBLE,
                    String.format("Cannot convert unit from '%s' to '%s'", measuringUnit.getId(), parameterUnit.getId()),
                    Map.of(
                            "from", measuringUnit,
                            "to", parameterUnit
                    ));
        }

        // A value in the measuring unit times this factor gives the value in the parameter unit,
        // with the SI base as the common ground: factors 1000 and 1 give 1000, so 2.5 becomes
        // 2500.
        return measuringUnit.getSiBaseUnitFactor() / parameterUnit.getSiBaseUnitFactor();
    }
}
