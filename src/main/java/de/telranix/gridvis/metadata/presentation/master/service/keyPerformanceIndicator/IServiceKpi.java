/*
 * Describes one KPI entry: a device id, the name of its project and its KPI data, all three
 * required by the ServiceKpi builder.
 */
package de.telranix.gridvis.metadata.presentation.master.service.keyPerformanceIndicator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbKPI;

import org.immutables.value.Value;

/**
 * Jackson skips JSON properties that have no matching accessor here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@TelranixStyle
public interface IServiceKpi {

    Integer deviceId();
    String projectName();
    JaxbKPI jaxbKpi();
    
}
