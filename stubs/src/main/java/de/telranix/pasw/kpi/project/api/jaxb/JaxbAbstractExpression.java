// Stand-in for the GridVis platform: an expression of a KPI formula (stored as JAXB).
package de.telranix.pasw.kpi.project.api.jaxb;

public abstract class JaxbAbstractExpression {
}
