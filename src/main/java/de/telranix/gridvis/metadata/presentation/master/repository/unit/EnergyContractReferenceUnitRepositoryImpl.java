/*
 * Answers lookups over the fixed, lazily built map of reference units held statically by
 * PersistedEnergyContractReferenceUnit. Every method reads that shared map through getUnitMap, so
 * the first call to any of them builds it.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.unit;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

/**
 * Implementation of {@link IEnergyContractReferenceUnitRepository}.
 */
public class EnergyContractReferenceUnitRepositoryImpl implements IEnergyContractReferenceUnitRepository {

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<PersistedEnergyContractReferenceUnit> getAll() {
        // Copies the values into a new ArrayList, so callers may change the returned collection
        // without touching the shared unmodifiable map.
        return new ArrayList<>(PersistedEnergyContractReferenceUnit.getUnitMap().values());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<PersistedEnergyContractReferenceUnit> forId(final String unitId) {
        // IDs have the form typeId:symbol, for example "Energy:kWh". An unknown or null ID gives
        // an empty Optional.
        return Optional.ofNullable(PersistedEnergyContractReferenceUnit.getUnitMap().get(unitId));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<PersistedEnergyContractReferenceUnit> forTypeId(final String typeId) {
        // Matching uses equals and is case-sensitive. An unknown type gives an empty, unmodifiable
        // list.
        return PersistedEnergyContractReferenceUnit.getUnitMap().values().stream()
                .filter(it -> it.getTypeId().equals(typeId)).toList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<PersistedEnergyContractReferenceUnit> forName(final String name) {
        // Names in the built map are all distinct, so at most one unit matches despite findFirst.
        return PersistedEnergyContractReferenceUnit.getUnitMap().values().stream()
                .filter(it -> it.getName().equals(name)).findFirst();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<PersistedEnergyContractReferenceUnit> forSymbol(final String symbol) {
        // Symbols are distinct as well, so "kWh" finds only the kilowatt hour unit.
        return PersistedEnergyContractReferenceUnit.getUnitMap().values().stream()
                .filter(it -> it.getSymbol().equals(symbol)).findFirst();
    }

}
