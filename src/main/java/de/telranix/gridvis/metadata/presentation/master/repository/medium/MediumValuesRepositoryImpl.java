/*
 * Exposes channel values per medium and in total by delegating each call to the
 * PersistedMediumValues singleton. That singleton is fetched once in the constructor and shared by
 * all instances.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium;

import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMediumValues;

import java.util.Collection;

public class MediumValuesRepositoryImpl implements IMediumValuesRepository {

    private final PersistedMediumValues mediumValues;

    public MediumValuesRepositoryImpl() {
        this.mediumValues = PersistedMediumValues.getInstance();
    }

    @Override
    public Collection<String> getValuesOfMediumId(String mediumId) {
        return this.mediumValues.valuesOfMediumId(mediumId);
    }

    @Override
    public Collection<String> getValues() {
        return this.mediumValues.values();
    }
}
