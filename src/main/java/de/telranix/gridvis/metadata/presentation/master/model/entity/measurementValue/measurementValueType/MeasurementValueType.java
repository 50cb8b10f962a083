package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType;

import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.EnumSet;

/**
 * Domain Object for the properties acting as static base values of a <code>MeasurementValueDescription</code>
 * 
 * @param id               A compatible ID string of this element
 * @param valueId          The Id of the corresponding value definition
 * @param typeId           The Id of the corresponding type definition
 * 
 * @param allowedScalingFactors the scaling factors possible for this type
 * @param defaultScalingFactors the default scaling factors of this type
 */
public record MeasurementValueType(String id, 
        String valueId, 
        String typeId, 
        String unit,
        Boolean isUserDefined, 
        Boolean isConsumptionValue, 
        Boolean isMedium,
        Boolean isEnergySource,
        Boolean isAuxiliaryMaterial,
        Boolean isAssignableToEnergyContract,
        
        EnumSet<EScalingFactor> allowedScalingFactors,
        EnumSet<EScalingFactor> defaultScalingFactors,
        
        String displayNameTypeAbbr, 
        String displayNameTypeLong, 
        String displayNameTypeShort, 
        String displayNameValueAbbr, 
        String displayNameValueLong,
        String displayNameValueShort
        ) {}
