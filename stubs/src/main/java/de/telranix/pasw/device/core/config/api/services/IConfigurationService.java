// Stand-in for the GridVis platform: a device's service that reads and writes its configuration.
package de.telranix.pasw.device.core.config.api.services;

import de.telranix.pasw.device.core.config.api.configuration.IConfiguration;
import de.telranix.pasw.device.core.service.api.services.NoConfigurationFoundException;

import java.io.IOException;
import java.util.Collection;

public interface IConfigurationService {

    IConfiguration getConfiguration(Collection<Class<?>> items) throws NoConfigurationFoundException;

    void saveConfiguration(IConfiguration configuration) throws IOException;

    void closeService();
}
