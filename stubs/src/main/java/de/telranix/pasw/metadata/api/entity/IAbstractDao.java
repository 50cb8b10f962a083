// Stand-in for the GridVis platform: the operations that every DAO of the metadata store offers.
package de.telranix.pasw.metadata.api.entity;

import java.util.Collection;
import java.util.Optional;

public interface IAbstractDao<T extends IAbstractPersistedEntity> {

    Optional<T> readEntry(String id);

    Collection<T> readEntries(Collection<String> ids);

    Collection<T> readAllEntries();

    Collection<T> readEntriesWhereColumnIs(String column, Object value);

    Collection<T> readEntriesWhereColumnIsIn(String column, Collection<?> values);

    Collection<T> readEntriesWhereColumnIsNull(String column);

    T createEntry(T entry);

    Collection<T> createEntries(Collection<T> entries);

    T updateEntry(T entry);

    Collection<T> updateEntries(Collection<T> entries);

    boolean deleteEntry(String id);

    Collection<String> deleteEntries(Collection<String> ids);

    void deleteAll();
}
