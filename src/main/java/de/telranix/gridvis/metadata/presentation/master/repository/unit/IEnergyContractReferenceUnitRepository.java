package de.telranix.gridvis.metadata.presentation.master.repository.unit;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

import java.util.Collection;
import java.util.Optional;

/**
 * Stores all {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit EnergyContractReferenceUnits}.
 */
public interface IEnergyContractReferenceUnitRepository {

    /**
     * Gets all units.
     *
     * @return the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit units}.
     */
    Collection<PersistedEnergyContractReferenceUnit> getAll();

    /**
     * Gets the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit} for
     * the given ID.
     *
     * @param unitId - the ID of the wanted {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}.
     * @return the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}. If the ID was not found,
     *         the {@link Optional} is empty.
     */
    Optional<PersistedEnergyContractReferenceUnit> forId(final String unitId);

    /**
     * Gets the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit units}
     * for the given type ID.
     *
     * @param typeId - the type ID of the wanted {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit units}.
     * @return the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit units}.
     */
    Collection<PersistedEnergyContractReferenceUnit> forTypeId(final String typeId);

    /**
     * Gets the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}
     * for the given name.
     *
     * @param name - the name of the wanted {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}.
     * @return the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}. If the name was not found,
     *         the {@link Optional} is empty.
     */
    Optional<PersistedEnergyContractReferenceUnit> forName(final String name);

    /**
     * Gets the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}
     * for the given symbol.
     *
     * @param symbol - the symbol of the wanted {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}.
     * @return the {@link de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit unit}. If the symbol was not found,
     *         the {@link Optional} is empty.
     */
    Optional<PersistedEnergyContractReferenceUnit> forSymbol(final String symbol);
}
