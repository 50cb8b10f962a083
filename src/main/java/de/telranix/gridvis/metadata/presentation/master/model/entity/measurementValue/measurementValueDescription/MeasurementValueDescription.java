package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription;

/**
 * Represent the complete set of a measurement value and type definition. This is a combination of the
 * <b>deviceId</b> of the corresponding device, the <b>valueId</b>, the <b>typeId</b> and the display names, in order
 * to get a meaningful and unique representation parameter set of a measured value.<br/>
 */
public record MeasurementValueDescription(String displayNameTypeAbbr, 
        String displayNameTypeLong, 
        String displayNameTypeShort, 
        String displayNameValueAbbr, 
        String displayNameValueLong, 
        String displayNameValueShort,
        String id, 
        String typeId, 
        String valueId, 
        String deviceId
        ) {
}
