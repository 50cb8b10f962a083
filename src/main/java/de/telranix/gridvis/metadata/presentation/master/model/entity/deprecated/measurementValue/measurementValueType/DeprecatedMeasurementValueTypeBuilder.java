/*
 * Assembles a DeprecatedMeasurementValueType from a single IValue and the GraphQL selection set.
 * The ids come from the id helper, the unit from the value's symbol, and the scalings and three
 * category flags from their utility classes. Display names come from a display name factory
 * created for each call, and only the names the client selected are computed. The two-argument
 * overload passes an empty type set, which only the short type display name uses.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeDisplayNameFactory;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeScaling;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;

import org.openide.util.Pair;

public class DeprecatedMeasurementValueTypeBuilder {

    /**
     * Private constructor keeps the class usable only through its static build methods.
     */
    private DeprecatedMeasurementValueTypeBuilder() {
    }

    public static DeprecatedMeasurementValueType build(
            final IValue iValue,
            final DataFetchingFieldSelectionSet selectionSet,
            final Set<Types> typesForDisplayString
    ) {
        // The pair holds the value id first and an optional type id second.
        final Pair<String, Optional<String>> idPair = MeasurementValueTypeIdHelper.getIdPairForIValue(iValue);

        final String valueId = idPair.first();
        final Optional<String> typeIdOpt = idPair.second();

        // When a type id is present, the combined id is built from the value id and the type id.
        final String id = typeIdOpt
                .map(it -> MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, it))
                .orElse(valueId);
        // A value without a type id is rejected with IllegalArgumentException, so every built type
        // carries a non-null typeId.
        final String typeId = typeIdOpt.orElseThrow(() -> new IllegalArgumentException("IValue without Types is not supported."));

        // A value without a symbol gets an empty unit string rather than null.
        final String unit = iValue.getSymbol().orElse("");

        final EnumSet<EScalingFactor> scalingsAllowed = MeasurementValueTypeScaling.getPossibleScalings(iValue);
        final EnumSet<EScalingFactor> scalingsDefault = MeasurementValueTypeScaling.getDefaultScalings(iValue);

        final boolean isConsumptionValue = MeasurementValueTypePredicate.IS_CONSUMPTION.test(iValue);
        final boolean isEnergySource = MeasurementValueTypePredicate.IS_ENERGY_SOURCE.test(iValue);
        final boolean isAuxiliaryMaterial = MeasurementValueTypePredicate.IS_AUXILIARY_MATERIAL.test(iValue);

        final MeasurementValueTypeDisplayNameFactory displayName = new MeasurementValueTypeDisplayNameFactory(iValue);

        // Each display name is computed only when its field name appears in the selection set, so
        // unrequested names cost nothing and stay null; only the short type name uses the supplied
        // type set.
        final String displayNameTypeAbbr = selectionSet.contains("displayNameTypeAbbr") ? displayName.getTypeAbbr() : null;
        final String displayNameTypeLong = selectionSet.contains("displayNameTypeLong") ? displayName.getTypeLong() : null;
        final String displayNameTypeShort = selectionSet.contains("displayNameTypeShort") ? displayName.getTypeShort(typesForDisplayString) : null;
        final String displayNameValueAbbr = selectionSet.contains("displayNameValueAbbr") ? displayName.getValueAbbr() : null;
        final String displayNameValueLong = selectionSet.contains("displayNameValueLong") ? displayName.getValueLong() : null;
        final String displayNameValueShort = selectionSet.contains("displayNameValueShort") ? displayName.getValueShort() : null;

        return new DeprecatedMeasurementValueType(
                displayNameTypeAbbr,
                displayNameTypeLong,
                displayNameTypeShort,
                displayNameValueAbbr,
                displayNameValueLong,
                displayNameValueShort,
                id,
                isAuxiliaryMaterial,
                isConsumptionValue,
                isEnergySource,
                scalingsAllowed,
                scalingsDefault,
                typeId,
                unit,
                valueId
        );
    }

    /**
     * Convenience overload that passes an empty type set to the short type display name.
     */
    public static DeprecatedMeasurementValueType build(
            final IValue iValue,
            final DataFetchingFieldSelectionSet selectionSet
    ) {
        return build(iValue, selectionSet, Collections.emptySet());
    }
}
