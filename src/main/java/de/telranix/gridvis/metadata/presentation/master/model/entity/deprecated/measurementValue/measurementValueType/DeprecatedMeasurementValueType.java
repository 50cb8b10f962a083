/*
 * Flat GraphQL result for a measurement value type, holding display names, ids, unit, three
 * category flags and the allowed and default scaling sets. The builder leaves each display name
 * field null unless the query's selection set asks for it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueType;

import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.EnumSet;

public record DeprecatedMeasurementValueType(
        String displayNameTypeAbbr,
        String displayNameTypeLong,
        String displayNameTypeShort,
        String displayNameValueAbbr,
        String displayNameValueLong,
        String displayNameValueShort,
        String id,
        Boolean isAuxiliaryMaterial,
        Boolean isConsumptionValue,
        Boolean isEnergySource,
        EnumSet<EScalingFactor> scalingsAllowed,
        EnumSet<EScalingFactor> scalingsDefault,
        String typeId,
        String unit,
        String valueId
){}
