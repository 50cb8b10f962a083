// Stand-in for the GridVis platform: the operators of a KPI formula, shown by their symbol.
package de.telranix.pasw.kpi.project.api.jaxb;

public enum EOperator {
    ADD("+"), SUBTRACT("-"), MULTIPLY("*"), DIVIDE("/");

    private final String symbol;

    EOperator(final String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
