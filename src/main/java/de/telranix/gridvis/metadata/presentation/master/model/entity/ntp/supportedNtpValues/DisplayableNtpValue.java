/*
 * Immutable pair of a display name and a string id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues;

public record DisplayableNtpValue(String displayName, String id) {}
