/*
 * Turns a group of values into one MeasurementValueDescription by reading only the group's first
 * value. That value loses its source and time base tags first. It is then passed to the legacy
 * bridge for the value id, to the id helper and user-defined predicate, and to six name formatters
 * taken from the global lookup. The ids are always filled, but each display name is formatted only
 * when the GraphQL selection set asks for it. The device id is left empty; the query controller
 * supplies it by rebuilding the record with the device's id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.pasw.device.core.value.api.tag.ISourceTag;
import de.telranix.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeIValueToLegacyValues;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.List;

import org.openide.util.Lookup;

/**
 * Builds a <code>MeasurementValueDescription</code> from the first of the given values, filling only the display
 * names contained in the selection set.
 */
public class MeasurementValueDescriptionBuilder {

    /**
     * Only element 0 is read, so an empty list makes List.get throw IndexOutOfBoundsException, and
     * the rest of the group has no effect on the result.
     */
    public MeasurementValueDescription buildFromIValues(final List<IValue> iValues,
                                                        final DataFetchingFieldSelectionSet selectionSet) {
        // Both services are looked up on every call; nothing is kept between calls.
        IValueNameFormatterFactory factory = Lookup.getDefault().lookup(IValueNameFormatterFactory.class);
        IBridgeIValueToLegacyValues bridge = Lookup.getDefault().lookup(IBridgeIValueToLegacyValues.class);

        // There is one formatter for each pair of target (type or value) and style (Long, Short,
        // Abbreviation), six in all. Each one is applied below to the same stripped value.
        IValueNameFormatter forTypeLong = factory.forType(Style.Long);
        IValueNameFormatter forTypeShort = factory.forType(Style.Short);
        IValueNameFormatter forTypeAbbr = factory.forType(Style.Abbreviation);
        IValueNameFormatter forValueLong = factory.forValue(Style.Long);
        IValueNameFormatter forValueShort = factory.forValue(Style.Short);
        IValueNameFormatter forValueAbbr = factory.forValue(Style.Abbreviation);

        // A value is built from the first one with the source and time base tags removed, so the
        // value type, ids and names below are derived without those two tags.
        IValue iValWithoutSourceAndTimebaseTag =
                ValueBuilder.of(iValues.get(0)).remove(ISourceTag.class).remove(ITimeBaseTag.class).build();

        ValueType valueType = bridge.getValueType(iValWithoutSourceAndTimebaseTag).get();

        // The value id is the name() of the legacy value's enum constant. The combined id below is
        // derived from it together with the type id.
        String valueId = valueType.getValue().name();
        String typeId = MeasurementValueTypeIdHelper.getValueTypeCompatibleTypeIdFromIValue(iValWithoutSourceAndTimebaseTag);
        boolean isUserDefined = MeasurementValueTypePredicate.IS_USER_DEFINED.test(iValWithoutSourceAndTimebaseTag);

        String id = MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, typeId);

        // For user-defined values the type name fields are filled by the value formatters, so type
        // and value names come out equal in each style. Other values use the type formatters.
        String displayNameTypeAbbr = selectionSet.contains("displayNameTypeAbbr")
                ? isUserDefined ? forValueAbbr.format(iValWithoutSourceAndTimebaseTag)
                        : forTypeAbbr.format(iValWithoutSourceAndTimebaseTag)
                : "";
        String displayNameTypeLong = selectionSet.contains("displayNameTypeLong")
                ? isUserDefined ? forValueLong.format(iValWithoutSourceAndTimebaseTag)
                        : forTypeLong.format(iValWithoutSourceAndTimebaseTag)
                : "";
        String displayNameTypeShort = selectionSet.contains("displayNameTypeShort")
                ? isUserDefined ? forValueShort.format(iValWithoutSourceAndTimebaseTag)
                        : forTypeShort.format(iValWithoutSourceAndTimebaseTag)
                : "";

        // Value names always come from the value formatters. Any field missing from the selection
        // set is left as an empty string and is never formatted.
        String displayNameValueAbbr = selectionSet.contains("displayNameValueAbbr")
                ? forValueAbbr.format(iValWithoutSourceAndTimebaseTag)
                : "";
        String displayNameValueLong = selectionSet.contains("displayNameValueLong")
                ? forValueLong.format(iValWithoutSourceAndTimebaseTag)
                : "";
        String displayNameValueShort = selectionSet.contains("displayNameValueShort")
                ? forValueShort.format(iValWithoutSourceAndTimebaseTag)
                : "";

        // The device id is passed as an empty string; getAllForDevice in the query controller
        // copies each record with the real device id.
        return new MeasurementValueDescription(displayNameTypeAbbr,
                                                                            displayNameTypeLong,
                                                                            displayNameTypeShort,
                                                                            displayNameValueAbbr,
                                                                            displayNameValueLong,
                                                                            displayNameValueShort,
                                                                            id,
                                                                            typeId,
                                                                            valueId,
                                                                            "");
    }

}
