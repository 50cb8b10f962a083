// Stand-in for the GridVis platform: a KPI as stored: its name, description, color, unit and formula.
package de.telranix.pasw.kpi.project.api.jaxb;

public record JaxbKPI(String getName, String getDesc, String getColor, String getUnit, JaxbAbstractExpression getExpression) {
}
