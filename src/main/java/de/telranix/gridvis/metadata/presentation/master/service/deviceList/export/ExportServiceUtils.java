/*
 * Builds the default CSV target path in the user's Downloads folder, optionally stamping it with
 * the current time in a given zone and locale.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import de.telranix.pasw.configurationitems.spi.FileAction;

import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class ExportServiceUtils {
    private ExportServiceUtils() {
    }

    public static String computeFilename(Locale locale, ZoneId zoneId, FileAction fileAction, String deviceListName) {
        String userHome = System.getProperty("user.home");
        // The name is used as given, so any path separators in deviceListName become part of the
        // path.
        String filename = Paths.get(userHome, "Downloads", deviceListName.concat(".csv"))
                               .toString();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", locale);
        if (fileAction == FileAction.AppendDate) {
            // The last dot is the one in the appended ".csv", so the stamp goes before it, e.g.
            // Feeders.csv becomes Feeders_yyyyMMdd_HHmmss.csv with the current time filled in.
            int idx = filename.lastIndexOf(".");
            ZonedDateTime zonedDateTime = Instant.now()
                                                 .atZone(zoneId);
            String dateTimeString = zonedDateTime.format(dateTimeFormatter);
            if (idx != -1) {
                String ext = filename.substring(idx);
                filename = String.format("%s_%s%s", filename.substring(0, idx), dateTimeString, ext);
            } else {
                filename = String.format("%s_%s", filename, dateTimeString);
            }
        }
        return filename;
    }
}
