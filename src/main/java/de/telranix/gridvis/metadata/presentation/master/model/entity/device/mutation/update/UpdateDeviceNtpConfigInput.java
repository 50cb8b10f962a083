package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.NTPMode;

import java.util.List;
import java.util.Optional;

/**
 * servers is a List, so the given order is kept. timeZone is Optional and, per its doc, takes a
 * name from the time zone list.
 */
public record UpdateDeviceNtpConfigInput(
    /**
    * @deviceId (Geräte ID) des Gerätes dessen NTP Zeit konfiguriert werden soll.
    */
    String deviceId,
    /**
    * @ntpMode NTP-Modus
    */
    NTPMode ntpMode,
    /**
    * @servers NTP-Server (Domain/IP)-Addresse
    */
    List<java.lang.String> servers,
    /**
    * @timeZone Die Zeitzone aus der Zeitzonenliste
    */
    Optional<java.lang.String> timeZone
) {}
