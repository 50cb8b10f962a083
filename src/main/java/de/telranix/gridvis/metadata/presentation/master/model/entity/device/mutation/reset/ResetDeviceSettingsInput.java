package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.reset;

import java.util.Optional;
import java.util.Set;

/**
 * The deviceIds Set drops duplicate IDs. resetConnectionSettings is Optional, so leaving it out is
 * a separate state from passing false.
 */
public record ResetDeviceSettingsInput(
    /**
    * @deviceIds Liste der Geräte IDs der Geräte, die zurückgesetzt werden sollen
    */
    Set<java.lang.String> deviceIds,
    /**
    * @resetConnectionSettings Wenn <tt>true</tt> wird das Zurücksetzen der Geräteinstellungen<br>
    *                          um das Zurücksetzen der Verbindungseinstellungen erweitert.
    */
    Optional<java.lang.Boolean> resetConnectionSettings
) {}
