/*
 * Input shape for filtering supported time zones: optional exact or substring matches on the
 * display name, an exact id match, and optional AND and OR lists of nested filters.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.query;

import java.util.List;
import java.util.Optional;

public record SupportedNtpTimeZonesFilter(
                                          Optional<List<SupportedNtpTimeZonesFilter>> AND,
                                          Optional<List<SupportedNtpTimeZonesFilter>> OR,
                                          Optional<String> displayNameContains,
                                          Optional<String> displayNameIs,
                                          Optional<String> idIs
) {}
