// Stand-in for the GridVis platform: a device type of device-types.properties (registered in the default lookup by DefaultLookup).
package de.telranix.pasw.device.impl;

import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.norm.detail.api.IDeviceNormDetail;
import de.telranix.pasw.device.core.norm.detail.api.INormClassification;
import de.telranix.pasw.server.impl.StandInResources;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

public class StandInDeviceType implements IDeviceInformation {

    static final Properties DATA = StandInResources.load("device-types.properties");

    private final String uniqueName;
    private final String displayName;
    private final String group;
    private final boolean creatable;
    private final List<ConnectionTypes> connectionTypes;
    private final Set<String> features;
    private final String firmware;
    private final Map<String, String> norms = new LinkedHashMap<>();

    StandInDeviceType(final String uniqueName, final String line) {
        final String[] parts = line.split(";", -1);
        this.uniqueName = uniqueName;
        displayName = parts[0];
        group = parts[1];
        creatable = Boolean.parseBoolean(parts[2]);
        connectionTypes = Arrays.stream(parts[3].split(",")).map(ConnectionTypes::valueOf).toList();
        features = Set.of(parts[4].split(","));
        firmware = parts[5];
        Arrays.stream(parts[6].split(",")).filter(norm -> !norm.isEmpty()).map(norm -> norm.split(":"))
                .forEach(norm -> norms.put(norm[0], norm[1]));
    }

    public static List<StandInDeviceType> all() {
        return DATA.stringPropertyNames().stream().filter(key -> key.startsWith("type.")).sorted()
                .map(key -> new StandInDeviceType(key.substring("type.".length()), DATA.getProperty(key))).collect(Collectors.toList());
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public String getType() {
        return uniqueName;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public boolean isCreatable() {
        return creatable;
    }

    @Override
    public IDeviceCreator getDeviceCreator() {
        return context -> new StandInDevice(this, context);
    }

    @Override
    public <T> Optional<T> getDetail(final Class<T> type) {
        if (type == IDeviceNormDetail.class && !norms.isEmpty()) {
            final IDeviceNormDetail detail = norm -> Optional.ofNullable(norms.get(((Enum<?>) norm).name()))
                    .map(name -> (INormClassification) () -> name);
            return Optional.of(type.cast(detail));
        }
        return Optional.empty();
    }

    List<ConnectionTypes> connectionTypes() {
        return connectionTypes;
    }

    boolean has(final String feature) {
        return features.contains(feature);
    }

    String firmware() {
        return firmware;
    }
}
