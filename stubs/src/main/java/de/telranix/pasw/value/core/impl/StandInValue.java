// Stand-in for the GridVis platform: a measurement value, its name and unit from values.csv and its tags.
package de.telranix.pasw.value.core.impl;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ITag;
import de.telranix.pasw.value.core.api.tag.IType;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public record StandInValue(String getName, Optional<String> getSymbol, List<ITag> getTags) implements IValue {

    @Override
    public <T extends ITag> Optional<T> lookup(final Class<T> tagType) {
        return getTags.stream().filter(tagType::isInstance).map(tagType::cast).findFirst();
    }

    @Override
    public <T extends ITag> Collection<T> lookupAll(final Class<T> tagType) {
        return getTags.stream().filter(tagType::isInstance).map(tagType::cast).toList();
    }

    @Override
    public boolean equalsWithoutTags(final Object obj) {
        return obj instanceof IValue other && getName.equals(other.getName());
    }

    @Override
    public <T> Optional<T> getPersistenceObject(final Class<T> persistenceType) {
        return Optional.empty();
    }

    @Override
    public String getComparableString() {
        return getName + "/" + lookup(IType.class).map(IType::getName).orElse("") + "/" + getTags.size();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof StandInValue other && getName.equals(other.getName) && Set.copyOf(getTags).equals(Set.copyOf(other.getTags));
    }

    @Override
    public int hashCode() {
        return getName.hashCode() * 31 + Set.copyOf(getTags).hashCode();
    }
}
