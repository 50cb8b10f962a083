// Stand-in for the GridVis platform: a DAO of the metadata store that keeps its entities in memory. A column is read through the entity's
// accessor of that name (an empty Optional reads as null). Creating an entry that is stored already stores it anew.
package de.telranix.pasw.metadata.impl;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

public class InMemoryDao<T extends IAbstractPersistedEntity> implements IAbstractDao<T> {

    private final Map<String, T> entries = new LinkedHashMap<>();

    @Override
    public synchronized Optional<T> readEntry(final String id) {
        return Optional.ofNullable(entries.get(id));
    }

    @Override
    public synchronized Collection<T> readEntries(final Collection<String> ids) {
        return select(entry -> ids.contains(entry.id()));
    }

    @Override
    public synchronized Collection<T> readAllEntries() {
        return new ArrayList<>(entries.values());
    }

    @Override
    public synchronized Collection<T> readEntriesWhereColumnIs(final String column, final Object value) {
        return select(entry -> Objects.equals(columnValue(entry, column), value));
    }

    @Override
    public synchronized Collection<T> readEntriesWhereColumnIsIn(final String column, final Collection<?> values) {
        return select(entry -> values.contains(columnValue(entry, column)));
    }

    @Override
    public synchronized Collection<T> readEntriesWhereColumnIsNull(final String column) {
        return select(entry -> columnValue(entry, column) == null);
    }

    @Override
    public synchronized T createEntry(final T entry) {
        entries.put(entry.id(), entry);
        return entry;
    }

    @Override
    public synchronized Collection<T> createEntries(final Collection<T> toCreate) {
        toCreate.forEach(this::createEntry);
        return new ArrayList<>(toCreate);
    }

    @Override
    public synchronized T updateEntry(final T entry) {
        if (!entries.containsKey(entry.id())) {
            throw new IllegalArgumentException("Entry " + entry.id() + " does not exist.");
        }
        entries.put(entry.id(), entry);
        return entry;
    }

    @Override
    public synchronized Collection<T> updateEntries(final Collection<T> toUpdate) {
        toUpdate.forEach(this::updateEntry);
        return new ArrayList<>(toUpdate);
    }

    @Override
    public synchronized boolean deleteEntry(final String id) {
        return entries.remove(id) != null;
    }

    @Override
    public synchronized Collection<String> deleteEntries(final Collection<String> ids) {
        return ids.stream().filter(id -> entries.remove(id) != null).toList();
    }

    @Override
    public synchronized void deleteAll() {
        entries.clear();
    }

    private Collection<T> select(final Predicate<T> predicate) {
        return entries.values().stream().filter(predicate).toList();
    }

    private static Object columnValue(final Object entry, final String column) {
        try {
            final Object value = entry.getClass().getMethod(column).invoke(entry);
            return value instanceof Optional<?> optional ? optional.orElse(null) : value;
        } catch (final ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Unknown column " + column + " of " + entry.getClass().getName(), ex);
        }
    }
}
