/*
 * Reads and writes a device's NTP settings through the configuration service that the device
 * exposes. Reading loads only the NTP part of the configuration and always closes the service
 * afterwards, turning a missing service or missing configuration into an empty result. Updating
 * loads the same part and sets the mode, the joined server list and optionally a time zone. It
 * checks the server length and the time zone before saving the configuration back and closing the
 * service.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device.configuration;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.config.api.configuration.IConfiguration;
import de.telranix.pasw.device.core.config.api.services.IConfigurationService;
import de.telranix.pasw.device.core.config.ext.api.configuration.INTP;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.NTPMode;
import de.telranix.pasw.device.core.service.api.services.NoConfigurationFoundException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service to modify the device's NTP configuration.
 *
 */
public class DeviceNtpService {
    /** Logger. */
    private static final Logger LOGGER = Logger.getLogger(DeviceNtpService.class.getName());

    /**
     * Limit on the joined server string, separators included, not on each server name.
     */
    private static final int SERVERS_MAX_LENGTH = 63;

    /**
     * Gets the NTP configuration for the instance, if available.
     *
     * @param deviceInformation the device information
     *
     * @return the item
     */
    public static Optional<INTP> getNtpConfigurationItem(final DeviceInformation deviceInformation) {
        // A device without a configuration service gives an empty Optional at once, and the lambda
        // below never runs.
        return Optional.ofNullable(deviceInformation.getDevice().getService(IConfigurationService.class))
            .map(service -> {
                try {
                    // Only the INTP item is requested, so the returned configuration is expected
                    // to hold that item.
                    return service.getConfiguration(Collections.singleton(INTP.class));
                } catch (final NoConfigurationFoundException e) {
                    LOGGER.log(
                        Level.INFO,
                        String.format("No configuration found for instance of type '%s' and device id '%s'", INTP.class, deviceInformation.getDeviceId()),
                        e
                    );
                    // Returning null from map makes the Optional empty, so a missing configuration
                    // reads the same as a missing service.
                    return null;
                } finally {
                    // Runs on both the success and the exception path, so the service is closed
                    // before the item is read from the configuration.
                    service.closeService();
                }
            })
            .map(configuration -> configuration.getConfigurationItem(INTP.class));
    }

    /**
     * Update the NTP configuration with the input parameters.
     *
     * @param deviceInformation the device information
     * @param ntpMode           the NTP mode
     * @param servers           the NTP servers
     * @param timeZone          the timeZone
     *
     * @throws IllegalArgumentException if the maximum length for the servers is exceeded
     * @throws IOException              if an I/O problem occurred while updating the configuration
     * @throws NoConfigurationFoundException
     */
    public static void updateNtpConfiguration(
        final DeviceInformation deviceInformation,
        final NTPMode ntpMode,
        final List<String> servers,
        final Optional<String> timeZone
    ) throws IOException, NoConfigurationFoundException {
        final String errMsgNoNtpSupport = "Couldn't update ntp config. Device does not support ntp.";
        // A missing service and a null configuration both raise the same IOException, so callers
        // cannot tell the two cases apart.
        final IConfigurationService configurationService = Optional
            .ofNullable(deviceInformation.getDevice().getService(IConfigurationService.class))
            .orElseThrow(() -> new IOException(errMsgNoNtpSupport));
        final IConfiguration configuration = Optional
            .ofNullable(configurationService.getConfiguration(Collections.singleton(INTP.class)))
            .orElseThrow(() -> new IOException(errMsgNoNtpSupport));
        final INTP ntpConfig = configuration.getConfigurationItem(INTP.class);
        // The mode is set on the loaded item before the server and time zone checks;
        // saveConfiguration is reached only if every check below passes.
        ntpConfig.getNTPMode().setValue(ntpMode);
        final String serversJoined = String.join(";", servers);
        // For example, ["a.b", "c.d"] joins to "a.b;c.d" with length 7 and passes. An empty list
        // joins to "" and sets an empty server value.
        if (serversJoined.length() > SERVERS_MAX_LENGTH) {
            throw new IllegalArgumentException("Maximum length for NTP servers input has been exceeded.");
        } else {
            ntpConfig.getNTPServer().setValue(serversJoined);
        }
        if (timeZone.isPresent()) {
            final List<INTP.ITimezone> supportedTimeZones = ntpConfig.getSupportedTimeZones();
            // Matching is exact and case-sensitive against each supported zone's ID string, and
            // the first match wins.
            final Optional<INTP.ITimezone> timeZoneToSet = supportedTimeZones.stream()
                                                                              .filter(time -> time.getIDString().equals(timeZone.get()))
                                                                              .findFirst();
            if (!timeZoneToSet.isPresent()){
                throw new IOException("Couldn't update ntp config. The given timezone is not supported by the device.");
            } else {
                ntpConfig.getSelectedTimeZone().setValue(timeZoneToSet.get());
            }
        }
        // Persists the configuration object that holds the modified NTP item.
        configurationService.saveConfiguration(configuration);
        configurationService.closeService();
    }
}
