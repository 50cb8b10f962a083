/*
 * Resolves mediums from the static PersistedMedium table: by key, by a linear scan of its values,
 * or by mapping a channel value to a medium id through PersistedMediumValues and then reusing the
 * key lookup.
 */
package de.telranix.gridvis.metadata.presentation.master.repository.medium;

import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMedium;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMediumValues;

import java.util.Collection;
import java.util.Optional;

public class MediumRepositoryImpl implements IMediumRepository {

    @Override
    public Optional<PersistedMedium> forId(final String id) {
        return Optional.ofNullable(PersistedMedium.getMediumId2MediumMap().get(id));
    }

    @Override
    public Optional<PersistedMedium> forName(final String name) {
        // Comparing with getId finds a medium by name because every PersistedMedium carries the
        // same string as id and name.
        return PersistedMedium.getMediumId2MediumMap().values().stream().filter(x -> name.equals(x.getId()))
                .findFirst();
    }

    @Override
    public Optional<PersistedMedium> forValue(String value) {
        final var result = PersistedMediumValues.getInstance().mediumIdOfValue(value);

        // flatMap keeps the result empty when the value registry yields no id, or an id that is
        // missing from the table.
        return result.flatMap(this::forId);
    }

    @Override
    public Collection<PersistedMedium> getAll() {
        return PersistedMedium.getMediumId2MediumMap().values();
    }
}
