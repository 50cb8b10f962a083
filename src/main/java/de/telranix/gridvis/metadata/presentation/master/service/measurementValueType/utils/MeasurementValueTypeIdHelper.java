package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.device.core.value.api.tag.IDeviceValueTag;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.IIndex;
import de.telranix.pasw.value.core.api.tag.IType;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openide.util.Pair;

/**
 * This is a helper class to handle the value type ids.
 * A value type id consists out of the value name and the type name combined with a slash: "Value/Type"
 */
public class MeasurementValueTypeIdHelper {

    private MeasurementValueTypeIdHelper() {}

    /**
     * Group 1 stops at the first slash and group 2 takes the rest, so "A/B/C" splits into "A" and
     * "B/C". Input without a slash does not match.
     */
    private static final Pattern VALUE_TYPE_PATTERN = Pattern.compile("^([^/]*)/(.*)");

    /** Returns a string representation that is used as an id. (value-type) */
    public static String getIdByValueTypeId(final String valueId, final String typeId) {
        // Neither part is escaped. Parsing splits at the first slash, so only a valueId without
        // '/' comes back unchanged.
        return String.format("%s/%s", valueId, typeId);
    }

    /**
     * Returns empty when there is no slash or when either side is empty, e.g. "/B" or "A/". A null
     * id throws.
     */
    public static Optional<Pair<String, String>> parseIdToValueIdAndTypeId(final String id) {
        final Matcher matcher = VALUE_TYPE_PATTERN.matcher(id);

        if (!matcher.matches() || matcher.group(1).isEmpty() || matcher.group(2).isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(Pair.of(matcher.group(1), matcher.group(2)));
    }

    /**
     * Returns the value id from the given {@link IValue}
     *
     * @param iValue the iValue to get the value id from
     */
    public static String getValueId(final IValue iValue) {
        // Uses the incompatibility-tolerant conversion. If no ValueType results, it throws
        // IllegalArgumentException.
        final ValueType valueType = MeasurementValueTypeBridge.toValueType(iValue).orElseThrow(
                () -> new IllegalArgumentException(String.format("Unable to to convert iValue '%s' to valueType", iValue.getName())));
        return valueType.getValue().name();

    }

    /**
     * Returns a pair with the value id and the type id from the given {@link IValue}
     *
     * @param iValue the iValue to get the value id from
     */
    public static Pair<String, Optional<String>> getIdPairForIValue(final IValue iValue) {
        final String valueId;
        final Optional<String> typeId;

        if (MeasurementValueTypePredicate.IS_USER_DEFINED.test(iValue)) {
            // Precondition: device-defined values must convert to a ValueType, otherwise get()
            // throws NoSuchElementException.
            final ValueType valueType = MeasurementValueTypeBridge.toValueType(iValue).get();
            valueId = valueType.getValue().name();
            // user defined values always get a type id
            typeId = Optional.of(getValueTypeCompatibleTypeIdFromIValue(iValue));
        } else {
            // A missing Values raises an AssertionError, which catch blocks for Exception do not
            // see.
            final Values values = MeasurementValueTypeBridge.toValues(iValue)
                    .orElseThrow(() -> new AssertionError("Unable to get Values for IValue " + iValue.getName()));
            valueId = values.name();
            // without an IType tag there is no type id
            typeId = iValue.lookup(IType.class).isPresent() ? Optional.of(getValueTypeCompatibleTypeIdFromIValue(iValue)) : Optional.empty();
        }

        return Pair.of(valueId, typeId);
    }

    /**
     * Returns the value id and the type id from the given {@link IValue}.
     *
     * @param ival the iValue to get the ids from
     */
    public static Pair<String, String> getValueTypeIdPair(final IValue ival) {
        // Unlike getIdPairForIValue, a type id is always produced here, even without an IType tag.
        final String valueId = getValueId(ival);
        final String typeId = getValueTypeCompatibleTypeIdFromIValue(ival);
        return Pair.of(valueId, typeId);

    }

    /**
     * Returns the type id which is compatible with a valueType created from the given {@link IValue}.
     * If the iValue has an {@link IDeviceValueTag}, its name is used, followed by the index in brackets
     * if an {@link IIndex} is present; otherwise the type name is used.
     *
     * @param iValue the iValue to get the type id from
     */
    public static String getValueTypeCompatibleTypeIdFromIValue(final IValue iValue) {
        // A device tag named "Foo" gives "Foo", or "Foo[2]" with index 2. The orElse argument is
        // evaluated eagerly, so toValueType(...).get() runs even when the tag is present and
        // throws if there is no ValueType.
        return iValue.lookup(IDeviceValueTag.class)
                .map(IDeviceValueTag::getName)
                .map(name -> iValue.lookup(IIndex.class)
                        .map(idx -> String.format("%s[%d]", name, idx.getIndex()))
                        .orElse(name))
                .orElse(MeasurementValueTypeBridge.toValueType(iValue).get().getType().name());
    }

    /*
     * Returns a string representation that is used as id. The id is composed of the
     * value id and the type id of the value.
     *
     * Id format: &lt;valueId&gt;/&lt;typeId&gt;
     *
     * @param iValue the value to get the id for
     */
    public static String getValueTypeId(final IValue iValue) {
        // Yields "V/T" for value id "V" and type id "T". It throws whenever getValueId cannot
        // convert the value.
        final Pair<String, String> pair = getValueTypeIdPair(iValue);
        return MeasurementValueTypeIdHelper.getIdByValueTypeId(pair.first(), pair.second());

    }

}
