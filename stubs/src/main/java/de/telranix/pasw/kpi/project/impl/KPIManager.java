// Stand-in for the GridVis platform: a project's KPI manager. The KPIs come from kpis.properties, keyed by the project
// and the id of their KPI device; a formula is written in postfix: operands are values of the project's devices
// (v:<device id>:<value id>/<type id>:<name>:<color>) or constants (c:<value>:<name>:<color>), operators ADD, SUBTRACT,
// MULTIPLY, DIVIDE take the two operands before them.
package de.telranix.pasw.kpi.project.impl;

import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.kpi.project.api.IKPIManager;
import de.telranix.pasw.kpi.project.api.jaxb.EOperator;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbAbstractExpression;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbConstant;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbIValue;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbKPI;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbOperator;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.value.core.impl.ValueServices;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;
import de.telranix.pasw.server.impl.StandInResources;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Optional;
import java.util.Properties;

import org.netbeans.api.project.ProjectUtils;

public class KPIManager implements IKPIManager {

    private static final Properties DATA = StandInResources.load("kpis.properties");

    private final IProject project;

    public KPIManager(final IProject project) {
        this.project = project;
    }

    @Override
    public Optional<JaxbKPI> getJaxbForDeviceId(final int deviceId) {
        return Optional.ofNullable(DATA.getProperty("kpi." + ProjectUtils.getInformation(project).getName() + "." + deviceId)).map(line -> {
            final String[] f = line.split(";", -1);
            return new JaxbKPI(f[0], f[1], f[2], f[3], parse(f[4]));
        });
    }

    private JaxbAbstractExpression parse(final String formula) {
        final Deque<JaxbAbstractExpression> stack = new ArrayDeque<>();
        for (final String token : formula.trim().split("\\s+")) {
            final String[] f = token.split(":");
            if (f[0].equals("c")) {
                stack.push(new JaxbConstant(Double.parseDouble(f[1]), f[2], f[3]));
            } else if (f[0].equals("v")) {
                final IDevice device = project.getLookup().lookup(IDBDeviceManager.class).getDevice(Integer.parseInt(f[1])).getDevice();
                final String[] valueType = f[2].split("/");
                stack.push(new JaxbIValue(ValueServices.INSTANCE.importByValueType(ValueType.valueOfWithContentReplace(
                        ValueType.valueOf(Values.valueOf(valueType[0]), Types.valueOf(valueType[1])), IDevice.class, Optional.of(device))), f[3], f[4]));
            } else {
                final JaxbAbstractExpression right = stack.pop();
                stack.push(new JaxbOperator(EOperator.valueOf(token), List.of(stack.pop(), right)));
            }
        }
        return stack.pop();
    }
}
