// Stand-in for the GridVis platform: a measurement value of a device in a KPI formula.
package de.telranix.pasw.kpi.project.api.jaxb;

import de.telranix.pasw.value.core.api.IValue;

public class JaxbIValue extends JaxbAbstractExpression {

    private final IValue value;
    private final String name;
    private final String color;

    public JaxbIValue(final IValue value, final String name, final String color) {
        this.value = value;
        this.name = name;
        this.color = color;
    }

    public IValue getIValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
