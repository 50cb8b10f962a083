/*
 * Builds one MeasurementValueType from a single value. Ids come from the id helper, flags from the
 * predicate constants, and scaling factor sets from the scaling helper. Display names come from a
 * display name factory created for that value. Only the display names depend on the GraphQL
 * selection set; every other field is filled on each call, whether or not it was requested.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeDisplayNameFactory;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeScaling;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.EnumSet;
import java.util.Optional;

import org.openide.util.Pair;

/**
 * Internal helper for the ad-hoc mapped GraphQL Type <code>MeasurementValueType</code>
 */
public class MeasurementValueTypeBuilder {

    /**
     * Merge together properties from an {@link IValue} to a {@link MeasurementValueType} instance out of selectionSet
     * (the requested query parameters)
     * 
     * @param iValue the value to read the properties from
     * @param selectionSet the requested fields; display names not contained are left null
     * @return the built <code>MeasurementValueType</code>
     */
    public static MeasurementValueType buildFromIValue(final IValue iValue,
                                                                                final DataFetchingFieldSelectionSet selectionSet) {

        boolean isUserDefined = MeasurementValueTypePredicate.IS_USER_DEFINED.test(iValue);

        // The pair holds the value id first and an optional type id second.
        Pair<String, Optional<String>> idPair = MeasurementValueTypeIdHelper.getIdPairForIValue(iValue);
        String valueId = idPair.first();
        Optional<String> typeIdOpt = idPair.second();

        // When a type id is present, the helper combines it with the value id into the single id.
        String id = typeIdOpt.map(it -> MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, it)).orElse(valueId);
        // A value without a type id ends here with an IllegalArgumentException, so every returned
        // type carries a type id.
        String typeId = typeIdOpt.orElseThrow(() -> new IllegalArgumentException("IValue without Types is not supported."));

        // A value without a symbol gets an empty unit, not null.
        String unit = iValue.getSymbol().orElse("");

        // Both scaling sets are read from the value on every call, whatever the selection set
        // contains.
        EnumSet<EScalingFactor> allowedScalingFactors = MeasurementValueTypeScaling.getPossibleScalings(iValue);
        EnumSet<EScalingFactor> defaultScalingFactors = MeasurementValueTypeScaling.getDefaultScalings(iValue);

        // Each flag is one test of a predicate constant on the same value. All of them are
        // computed even if the query does not select them.
        boolean isConsumptionValue = MeasurementValueTypePredicate.IS_CONSUMPTION.test(iValue);
        boolean isMedium = MeasurementValueTypePredicate.IS_MEDIUM.test(iValue);
        boolean isEnergySource = MeasurementValueTypePredicate.IS_ENERGY_SOURCE.test(iValue);
        boolean isAuxiliaryMaterial = MeasurementValueTypePredicate.IS_AUXILIARY_MATERIAL.test(iValue);
        boolean isAssignableToEnergyContract = MeasurementValueTypePredicate.IS_ASSIGNABLE_TO_ENERGY_CONTRACT.test(iValue);

        // The factory is created on every call, even when no display name is selected.
        MeasurementValueTypeDisplayNameFactory displayName = new MeasurementValueTypeDisplayNameFactory(
                iValue);
        
        // Unselected display names stay null here, whereas the description builder leaves them as
        // empty strings.
        String displayNameTypeAbbr = selectionSet.contains("displayNameTypeAbbr") ? displayName.getTypeAbbr() : null;
        String displayNameTypeLong = selectionSet.contains("displayNameTypeLong") ? displayName.getTypeLong() : null;
        String displayNameTypeShort = selectionSet.contains("displayNameTypeShort") ? displayName.getTypeShort() : null;
        String displayNameValueAbbr =
                selectionSet.contains("displayNameValueAbbr") ? displayName.getValueAbbr() : null;
        String displayNameValueLong =
                selectionSet.contains("displayNameValueLong") ? displayName.getValueLong() : null;
        String displayNameValueShort =
                selectionSet.contains("displayNameValueShort") ? displayName.getValueShort() : null;

        // The arguments are positional and must follow the record's component order: ids, unit,
        // flags, the two scaling sets, then the six display names.
        return new MeasurementValueType(id,
                                                                 valueId,
                                                                 typeId,
                                                                 unit,
                                                                 isUserDefined,
                                                                 isConsumptionValue,
                                                                 isMedium,
                                                                 isEnergySource,
                                                                 isAuxiliaryMaterial,
                                                                 isAssignableToEnergyContract,
                                                                 allowedScalingFactors,
                                                                 defaultScalingFactors,
                                                                 displayNameTypeAbbr,
                                                                 displayNameTypeLong,
                                                                 displayNameTypeShort,
                                                                 displayNameValueAbbr,
                                                                 displayNameValueLong,
                                                                 displayNameValueShort);
    }
}
