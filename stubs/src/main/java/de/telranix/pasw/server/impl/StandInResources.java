// Stand-in for the GridVis platform: reads the stand-in's data files (stubs/src/main/resources).
package de.telranix.pasw.server.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class StandInResources {

    private StandInResources() {
    }

    /** A properties file of the stand-in's data. */
    public static Properties load(final String resource) {
        final Properties data = new Properties();
        try (InputStream in = StandInResources.class.getClassLoader().getResourceAsStream(resource)) {
            data.load(in);
        } catch (final IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return data;
    }
}
