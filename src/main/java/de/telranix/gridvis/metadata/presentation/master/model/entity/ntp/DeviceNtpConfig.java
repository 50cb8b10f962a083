package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp;

import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.DisplayableNtpMode;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.DisplayableNtpValue;
import de.telranix.pasw.device.core.config.ext.api.configuration.INTP;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.INTPMode;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * A public representation of the device ntp-configuration.
 *
 * @param id                    id of this object.
 * @param currentNtpMode        current ntp mode (only one active at a time)
 * @param currentTimeZone       current time zone, if one is selected
 * @param isNtpActive           if ntp is currently active or not
 * @param servers               ntp servers
 * @param internalSupportedModes all possible <code>INTPMode</code>s
 * @param internalSupportedTimeZones all possible <code>INTP.ITimezone</code> possibilities
 */
public record DeviceNtpConfig(String id,

                              DisplayableNtpMode currentNtpMode,
                              Optional<DisplayableNtpValue> currentTimeZone,

                              Boolean isNtpActive,
                              List<String> servers,

                              Set<INTPMode> internalSupportedModes,
                              List<INTP.ITimezone> internalSupportedTimeZones){}
