// Stand-in for the GridVis platform: the legacy measurement values, read from the plain data file values.csv.
package de.telranix.pasw.value.core.legacy.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Values {

    private static final Map<String, Values> ALL = read();

    public static final Values UserDefined = valueOf("UserDefined");
    public static final Values GlobalValue = valueOf("GlobalValue");

    private final String name;
    private final String[] fields;

    private Values(final String[] fields) {
        this.name = fields[0];
        this.fields = fields;
    }

    private static Map<String, Values> read() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Values.class.getClassLoader().getResourceAsStream("values.csv"), StandardCharsets.UTF_8))) {
            final Map<String, Values> all = new LinkedHashMap<>();
            in.lines().filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> new Values(l.split(";", -1)))
                    .forEach(v -> all.put(v.name, v));
            return all;
        } catch (final IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public static Values valueOf(final String name) {
        final Values values = ALL.get(name);
        if (values == null) {
            throw new IllegalArgumentException("No value " + name);
        }
        return values;
    }

    public static List<Values> values() {
        return List.copyOf(ALL.values());
    }

    public String name() {
        return name;
    }

    public String getUnit() {
        return fields[1];
    }

    public List<String> getCategories() {
        return fields[2].isEmpty() ? List.of() : Arrays.asList(fields[2].split("\\|"));
    }

    public String getEnergyCalcMode() {
        return fields[3];
    }

    public List<Types> getDefaultTypes() {
        return fields[4].isEmpty() ? List.of() : Arrays.stream(fields[4].split("\\|")).map(Types::valueOf).toList();
    }

    /** The long, short and abbreviated display names. */
    public String getDisplayName(final int style) {
        return fields[5 + style];
    }

    public String getFolder() {
        return fields[8];
    }

    public boolean isLicensed() {
        return "licensed".equals(fields[9]);
    }

    @Override
    public String toString() {
        return name;
    }
}
