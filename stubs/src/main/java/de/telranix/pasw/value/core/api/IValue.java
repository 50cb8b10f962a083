// Stand-in for the GridVis platform: a measurement value: a name and its tags (device, type, category, tariff...).
package de.telranix.pasw.value.core.api;

import de.telranix.pasw.value.core.api.tag.ITag;

import java.util.Collection;
import java.util.Optional;

public interface IValue {

    String getName();

    Optional<String> getSymbol();

    Collection<ITag> getTags();

    <T extends ITag> Optional<T> lookup(Class<T> tagType);

    <T extends ITag> Collection<T> lookupAll(Class<T> tagType);

    boolean equalsWithoutTags(Object obj);

    <T> Optional<T> getPersistenceObject(Class<T> persistenceType);

    String getComparableString();
}
