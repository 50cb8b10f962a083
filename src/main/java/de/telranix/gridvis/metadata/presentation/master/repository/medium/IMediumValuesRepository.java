package de.telranix.gridvis.metadata.presentation.master.repository.medium;

import java.util.Collection;

/**
 * Lookup of smart channel values per medium, the reverse direction of IMediumRepository.forValue.
 */
public interface IMediumValuesRepository {

    /**
     * @param mediumId The medium id to fetch a list of fitting values for
     * @return A list of values which are valid for the given medium id
     */
    public Collection<String> getValuesOfMediumId(final String mediumId);

    /**
     *
     * @return All valid values currently available
     */
    public Collection<String> getValues();
}
