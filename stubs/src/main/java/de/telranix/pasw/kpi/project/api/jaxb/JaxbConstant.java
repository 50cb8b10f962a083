// Stand-in for the GridVis platform: a named constant of a KPI formula.
package de.telranix.pasw.kpi.project.api.jaxb;

public class JaxbConstant extends JaxbAbstractExpression {

    private final double value;
    private final String name;
    private final String color;

    public JaxbConstant(final double value, final String name, final String color) {
        this.value = value;
        this.name = name;
        this.color = color;
    }

    public double getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
