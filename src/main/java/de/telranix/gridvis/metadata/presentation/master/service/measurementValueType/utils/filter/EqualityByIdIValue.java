/*
 * Wraps a value so that equality and hashing depend only on its value id, its type-compatible id
 * and its device tag, while every other IValue method delegates to a copy with fewer tags. The
 * constructor builds that copy and computes both ids from the unchanged input. When device tags
 * are ignored, the copy also loses its device tag, so only the two ids decide equality. Because
 * equals and hashCode use the same three parts, the wrapper suits hash-based collections.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.device.core.value.api.tag.ISourceTag;
import de.telranix.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import de.telranix.pasw.value.core.api.tag.ITag;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

/**
 * Wrapper for {@link IValue} instances which allows the comparison by
 * {@link MeasurementValueTypeIdHelper#getValueId(IValue)} and
 * {@link MeasurementValueTypeIdHelper#getValueTypeCompatibleTypeIdFromIValue(IValue)} optionally
 * combined with {@link IDeviceTag}s.
 *
 */
public class EqualityByIdIValue implements IValue {

    /**
     * Copy that every delegating method reads; its device tag, if kept, also takes part in equals
     * and hashCode.
     */
    private final IValue m_IValue;
    private final String m_ValueId;
    private final String m_TypeId;

    /**
     *
     * @param iValue
     *            a not {@code null} single IValue, not a Multivalue
     * @param sourceTagsIsIgnoredAtComparison
     *            {@code true} to ignore {@link IDeviceTag}s at equalty comparison
     */
    public EqualityByIdIValue(final IValue iValue, final boolean sourceTagsIsIgnoredAtComparison) {

        // Source and time-base tags are always dropped, so getTags, lookup and lookupAll on the
        // wrapper never report them.
        IValueBuilder iValueBuilder = ValueBuilder.of(iValue)
                .remove(ISourceTag.class)
                .remove(ITimeBaseTag.class);

        if (sourceTagsIsIgnoredAtComparison) {
            // Without a device tag the lookup in equals and hashCode is empty for every such
            // wrapper, so values from different devices compare equal when both ids match.
            iValueBuilder = iValueBuilder.remove(IDeviceTag.class);
        }

        m_IValue = iValueBuilder.build();
        // Both ids come from the caller's original value, not the copy, so removing tags cannot
        // change them.
        m_ValueId = MeasurementValueTypeIdHelper.getValueId(iValue);
        m_TypeId = MeasurementValueTypeIdHelper.getValueTypeCompatibleTypeIdFromIValue(iValue);
    }

    @Override
    public String getName() {
        return m_IValue.getName();
    }

    @Override
    public Optional<String> getSymbol() {
        return m_IValue.getSymbol();
    }

    @Override
    public Collection<ITag> getTags() {
        return m_IValue.getTags();
    }

    @Override
    public <T extends ITag> Optional<T> lookup(final Class<T> tagType) {
        return m_IValue.lookup(tagType);
    }

    @Override
    public <T extends ITag> Collection<T> lookupAll(final Class<T> tagType) {
        return m_IValue.lookupAll(tagType);
    }

    @Override
    public boolean equalsWithoutTags(final Object obj) {
        return m_IValue.equalsWithoutTags(obj);
    }

    @Override
    public <T> Optional<T> getPersistenceObject(final Class<T> persistenceType) {
        return m_IValue.getPersistenceObject(persistenceType);
    }

    @Override
    public String getComparableString() {
        return m_IValue.getComparableString();
    }

    @Override
    public int hashCode() {
        // only the device tag of m_IValue is taken into account, all other tags are excluded
        return Objects.hash(m_ValueId, m_TypeId, m_IValue.lookup(IDeviceTag.class));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class check keeps equality symmetric: a plain IValue or a subclass instance
        // never equals a wrapper.
        if (getClass() != obj.getClass())
            return false;
        final EqualityByIdIValue other = (EqualityByIdIValue)obj;
        if (!Objects.equals(m_ValueId, other.m_ValueId))
            return false;
        if (!Objects.equals(m_TypeId, other.m_TypeId))
            return false;
        // Device tags are compared as Optionals, so two wrappers that both lack the tag are equal
        // here, but one with and one without it are not.
        if (!Objects.equals(m_IValue.lookup(IDeviceTag.class), other.m_IValue.lookup(IDeviceTag.class)))
            return false;
        return true;
    }
}
