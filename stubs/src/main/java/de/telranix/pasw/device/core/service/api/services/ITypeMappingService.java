// Stand-in for the GridVis platform: a device's mapping of value types onto its measuring ports; the types of one port
// are accepted for each other.
package de.telranix.pasw.device.core.service.api.services;

import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface ITypeMappingService {

    enum Port {
        P1, P2, P3, P4, SUM
    }

    Map<Types, Port> PORTS = Map.of(Types.L1, Port.P1, Types.L2, Port.P2, Types.L3, Port.P3, Types.L4, Port.P4,
            Types.SUM13, Port.SUM, Types.SUM14, Port.SUM);

    static Optional<Port> getPortForType(final Types type) {
        return Optional.ofNullable(PORTS.get(type));
    }

    static List<ValueType> mapToAcceptedTypes(final ValueType valueType) {
        final Optional<Port> port = Optional.ofNullable(valueType.getType()).flatMap(ITypeMappingService::getPortForType);
        if (port.isEmpty()) {
            return List.of(valueType);
        }
        return PORTS.entrySet().stream().filter(e -> e.getValue() == port.get())
                .map(e -> ValueType.valueOf(valueType.getValue(), e.getKey())).toList();
    }
}
