// Stand-in for the GridVis platform: a set of configuration items read from a device.
package de.telranix.pasw.device.core.config.api.configuration;

public interface IConfiguration {

    <T> T getConfigurationItem(Class<T> type);
}
