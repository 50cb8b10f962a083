/*
 * Converts the device library's NTP configuration into the presentation records: modes become
 * DisplayableNtpMode and time zones become DisplayableNtpValue. buildNtpConfig assembles a
 * DeviceNtpConfig with a derived id. It catches every exception and answers empty, which is logged
 * as the device not supporting ntp.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp;

import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.DisplayableNtpMode;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.DisplayableNtpValue;
import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.config.ext.api.configuration.INTP;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.INTPMode;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.NTPMode;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NtpHelper {

    private static final Logger LOGGER = Logger.getLogger(NtpHelper.class.getName());

    /**
     * Constructs an {@link DisplayableNtpMode} from an {@link INTPMode}.
     *
     * @param mode
     *            the internal ntp mode
     * @return the displayable ntp mode
     */
    public DisplayableNtpMode createDisplayableNtpMode(final INTPMode mode) {
        // NTPMode.valueOf throws when the mode's id string names no NTPMode constant; inside
        // buildNtpConfig that ends in an empty result.
        NTPMode id = NTPMode.valueOf(mode.getIDString());
        String displayName = mode.getDisplayString();

        return new DisplayableNtpMode(displayName, id);
    }

    /**
     * Creates a displayable ntp value.
     *
     * @return a {@link DisplayableNtpValue} instance
     */
    public DisplayableNtpValue createDisplayableNtpValue(final String id, final String displayName) {
        // The record takes the display name first, so the arguments are swapped relative to this
        // method's parameters.
        return new DisplayableNtpValue(displayName, id);
    }


    Optional<DeviceNtpConfig> buildNtpConfig(final INTP ntp, final String deviceId) {
        try {
            boolean isNtpActive = NTPMode.Active.equals(ntp.getNTPMode().getValue());
            DisplayableNtpMode currentNtpMode = createDisplayableNtpMode(ntp.getNTPMode().getValue());
            // The server setting is one semicolon-separated string: "a;b" gives [a, b], and an
            // empty string gives a single empty entry.
            List<String> servers = Arrays.stream(ntp.getNTPServer().getValue().split(";")).toList();

            // A null selected time zone leaves currentTimeZone empty instead of failing.
            Optional<Element<INTP.ITimezone>> selectedTimeZone = Optional.ofNullable(ntp.getSelectedTimeZone());
            Optional<DisplayableNtpValue> currentTimeZone = selectedTimeZone.map(tz -> {
                INTP.ITimezone timeZone = tz.getValue();
                return createDisplayableNtpValue(timeZone.getIDString(), timeZone.getDisplayString());
            });

            List<INTP.ITimezone> internalSupportedTimeZones = ntp.getSupportedTimeZones();
            Set<INTPMode> internalSupportedModes = ntp.getModes();

            // A name-based UUID of the device id and the shown state, so the same device and
            // settings give the same id and a change gives a different one. The time zone part is
            // the Optional's own text, such as Optional.empty.
            String id = UUID.nameUUIDFromBytes(
                String.format("%s-%b-%s-%s-%s", deviceId, isNtpActive, currentNtpMode.id(), String.join(";", servers),
                    currentTimeZone.map(DisplayableNtpValue::id)).getBytes()).toString();

            return Optional.of(new DeviceNtpConfig(id, currentNtpMode,
                currentTimeZone, isNtpActive, servers, internalSupportedModes, internalSupportedTimeZones));

        } catch (Exception e) {
            LOGGER.log(Level.INFO, String.format("Device '%s' does not support ntp.", deviceId), e);
            return Optional.empty();
        }
    }
}
