package de.telranix.gridvis.metadata.presentation.master.repository.medium;

import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMedium;

import java.util.Collection;
import java.util.Optional;

/**
 * Persisted data about mediums
 *
 */
public interface IMediumRepository {

    /**
     * @param id Medium id
     * @return A medium of the persisted mediums or optional empty
     */
    public Optional<PersistedMedium> forId(final String id);

    /**
     * @param name Medium name
     * @return A medium of the persisted mediums or optional empty
     */
    public Optional<PersistedMedium> forName(final String name);

    /**
     * Takes a value of smart channel as input and tries to find a medium for it.
     * For this a registry of mediums and values is needed.
     *
     * @param value A valid value of a smart channel.
     * @return A medium of the given value or optional empty
     */
    public Optional<PersistedMedium> forValue(final String value);

    /**
     * @return All persisted mediums
     */
    public Collection<PersistedMedium> getAll();
}
