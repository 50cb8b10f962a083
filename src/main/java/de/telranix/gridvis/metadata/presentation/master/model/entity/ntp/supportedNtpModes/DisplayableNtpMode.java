package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes;

import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.NTPMode;

/**
 * Option-class for the supported Ntp Mode
 *
 * @param displayName the name shown for the mode
 * @param id the ntp mode
 */
public record DisplayableNtpMode(String displayName, NTPMode id) {}
