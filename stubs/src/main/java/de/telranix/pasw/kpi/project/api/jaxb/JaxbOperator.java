// Stand-in for the GridVis platform: an operator applied to the operands of a KPI formula.
package de.telranix.pasw.kpi.project.api.jaxb;

import java.util.List;

public class JaxbOperator extends JaxbAbstractExpression {

    private final EOperator operator;
    private final List<JaxbAbstractExpression> operands;

    public JaxbOperator(final EOperator operator, final List<JaxbAbstractExpression> operands) {
        this.operator = operator;
        this.operands = operands;
    }

    public EOperator getOperator() {
        return operator;
    }

    public List<JaxbAbstractExpression> getOperands() {
        return operands;
    }
}
