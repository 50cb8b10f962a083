// Stand-in for the GridVis platform: the value descriptions of a device's database: each value type the device offers
// is recorded at the time base of gridvis-stand-in.properties (recordTimeBase) and polled online every second.
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.service.api.services.IValuesService;
import de.telranix.pasw.project.impl.ProjectList;
import de.telranix.pasw.value.core.legacy.api.ValueType;

import java.util.List;
import java.util.stream.Stream;

public class ValueDescCache {

    private final IDevice device;

    public ValueDescCache(final IDevice device) {
        this.device = device;
    }

    public List<ValueDescription> getValueDescriptions() {
        return getValueDescriptions(false);
    }

    public List<ValueDescription> getValueDescriptions(final boolean withOnline) {
        final IValuesService service = device == null ? null : device.getService(IValuesService.class);
        if (service == null) {
            return List.of();
        }
        final int timeBase = Integer.parseInt(ProjectList.settings().getProperty("recordTimeBase"));
        return service.getValues().stream().flatMap(v -> service.getTypes(v).stream().map(t -> ValueType.valueOf(v, t)))
                .flatMap(vt -> withOnline ? Stream.of(new ValueDescription(vt, timeBase, false), new ValueDescription(vt, 1, true))
                        : Stream.of(new ValueDescription(vt, timeBase, false)))
                .toList();
    }
}
