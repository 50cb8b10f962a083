/*
 * Gives a device's last and next reading times as ISO 8601 strings, or empty when there is none.
 * The next reading uses the device's autoSync time-instant id, resolved through the project's time
 * management, and asks for the next trigger time after the current time in nanoseconds. The last
 * reading comes from getLastSynced. Both treat a value of zero or below as no reading.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import com.google.common.base.Strings;

import de.telranix.gridvis.metadata.presentation.master.helpers.TimeConversionHelper;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.TimeManagementException;
import de.telranix.pasw.tm.core.api.ti.ITimeInstant;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantAccessor;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantDetails;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantProvider;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceLastNextReadingHelper {

  private static final Logger LOGGER = Logger.getLogger(DeviceLastNextReadingHelper.class.getName());

  /**
   * Returns empty when the id is unknown to the provider or a TimeManagementException occurs. A
   * missing ITimeInstantProvider throws IllegalStateException instead.
   */
  private static Optional<ITimeInstantDetails> getTimeInstantDetailsForUUID(IProject project,
      String uuid) {
    try {
      ITimeManagement tm = project.getLookup().lookup(ITimeManagement.class);
      ITimeInstantProvider provider = tm
          .lookup(ITimeInstantProvider.class)
          .orElseThrow(() -> new IllegalStateException("ITimeInstantProvider not in TM lookup!"));
      return provider.getById(uuid);
    } catch (TimeManagementException ex) {
      // The exception is only logged, and the method falls through to return empty.
      LOGGER.log(Level.WARNING, ex, () -> String.format("time instant uuid not found: %s", uuid));
    }
    return Optional.empty();
  }

  private static long calculateNextReading(DeviceInformation deviceInformation,
      IProject iProject) {
    // A null or empty autoSync id means no schedule, so the result stays 0.
    String tiUUID = deviceInformation.getAutoSync();
    long nextReading = 0;

    if (!Strings.isNullOrEmpty(tiUUID)) {

      Optional<ITimeInstantDetails> details = getTimeInstantDetailsForUUID(iProject, tiUUID);
      // Each missing step (details, accessor or next trigger time) collapses to 0, which
      // getNextReading then reports as empty.
      nextReading = details.flatMap(tid -> tid.lookup(ITimeInstantAccessor.class))
          .flatMap(tia -> tia.getNextTriggerTime(TimeConversionHelper.nowNanos()))
          .map(ITimeInstant::getTime).orElse(0L);
    }

    return nextReading;
  }

  /**
   * Get the next reading as ISO 8601 string
   */
  public static Optional<String> getNextReading(final DeviceInformation deviceInformation,
      final IProject iProject) {
    long nextReading = calculateNextReading(deviceInformation, iProject);

    // A zero result from calculateNextReading becomes empty instead of being formatted.
    if (nextReading > 0) {
      return Optional.of(TimeConversionHelper.nanosToIso8601(nextReading));
    }

    return Optional.empty();
  }

  /**
   * Get the last reading as ISO 8601 string
   */
  public static Optional<String> getLastReading(final DeviceInformation deviceInformation) {
    // getLastSynced is treated as nanoseconds, and a value of 0 or below yields empty.
    long lastReading = deviceInformation.getLastSynced();
    if (lastReading > 0) {
      return Optional.of(TimeConversionHelper.nanosToIso8601(lastReading));
    }
    return Optional.empty();
  }
}
