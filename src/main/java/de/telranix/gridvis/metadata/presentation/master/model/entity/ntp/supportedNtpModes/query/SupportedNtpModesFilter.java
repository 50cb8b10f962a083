/*
 * Input shape for filtering supported NTP modes: optional exact matches on the display name and on
 * the NTPMode id, plus optional AND and OR lists of nested filters of this same type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.query;

import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.NTPMode;

import java.util.List;
import java.util.Optional;

public record SupportedNtpModesFilter(
                                      Optional<List<SupportedNtpModesFilter>> AND,
                                      Optional<List<SupportedNtpModesFilter>> OR,
                                      Optional<String> displayNameIs,
                                      Optional<NTPMode> idIs
) {}
