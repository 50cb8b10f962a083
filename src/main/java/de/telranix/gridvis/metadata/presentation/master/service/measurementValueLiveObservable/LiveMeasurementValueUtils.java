package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;
import de.telranix.pasw.onlinevalues.core.api.IOnlineValueProvider;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Static helpers only; the constructor is private.
 */
public class LiveMeasurementValueUtils {

    private LiveMeasurementValueUtils() {

    }

    /**
     * Get the {@link IOnlineValueProvider} for the {@code device}
     *
     */
    public static IOnlineValueProvider getOnlineValueProviderForDevice(final DeviceInformation device) {
        return ProjectService.getByDevice(device).getLookup().lookup(IOnlineValueProvider.class);
    }

    /**
     * Gets the {@link IAutoOnlineValue} for the given {@code iValue} on the {@code device}
     *
     */
    public static IAutoOnlineValue getAutoOnlineValue(final DeviceInformation device, final IValue iValue) throws AutoOnlineValueException {
        final IOnlineValueProvider onlineValueProvider = getOnlineValueProviderForDevice(device);
        // Lookup failures surface as AutoOnlineValueException to the caller.
        return onlineValueProvider.getValue(iValue);
    }

    /**
     * @return true if the difference between the latest and earliest of the {@code optTimesNs} is at most {@code timelinessMs}
     */
    public static boolean isTimely(Collection<Long> optTimesNs, final int timelinessMs) {
        // Works on a copy, so the caller's collection is never changed.
        final Collection<Long> timesNs = new HashSet<>(optTimesNs);

        // The input must be non-empty, or max and min throw. The division truncates, so 0 and
        // 1,999,999 ns count as 1 ms.
        return ((Collections.max(timesNs) - Collections.min(timesNs)) / 1000000) <= timelinessMs;
    }
}
