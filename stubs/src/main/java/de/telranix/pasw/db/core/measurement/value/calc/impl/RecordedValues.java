// Stand-in for the GridVis platform: the values a device database recorded. Each value of a device is recorded every recordTimeBase
// seconds (gridvis-stand-in.properties), from storageHours before it is first asked for up to now; a record holds the reading the
// device's live values give (OnlineValueProvider): a counter's reading at the end of its interval, any other value's at the middle.
package de.telranix.pasw.db.core.measurement.value.calc.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.onlinevalues.impl.OnlineValueProvider;
import de.telranix.pasw.project.impl.ProjectList;

import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class RecordedValues {

    private static final Map<String, NavigableMap<Long, Double>> RECORDS = new ConcurrentHashMap<>();

    private RecordedValues() {
    }

    /** The record time base in nanoseconds. */
    public static long step() {
        return Long.parseLong(ProjectList.settings().getProperty("recordTimeBase")) * 1_000_000_000L;
    }

    /** How a value is recorded: Counter, Interval or Avg (values.csv). */
    public static String mode(final DeviceInformation di, final String valueId, final String typeId) {
        final String mode = MeasurementValueCalculatorHelper.getValueType(valueId, typeId, di).getValue().getEnergyCalcMode();
        return mode == null ? "Avg" : mode;
    }

    /** The records of a value, keyed by the end of their interval (nanoseconds since the epoch), up to now. */
    public static NavigableMap<Long, Double> of(final DeviceInformation di, final String valueId, final String typeId) {
        final String key = System.identityHashCode(di.getDevice()) + "/" + valueId + "/" + typeId;
        final boolean counter = "Counter".equals(mode(di, valueId, typeId));
        final long step = step();
        final NavigableMap<Long, Double> records = RECORDS.computeIfAbsent(key, k -> new ConcurrentSkipListMap<>());
        synchronized (records) {
            final long now = System.currentTimeMillis() * 1_000_000L / step * step;
            long time = records.isEmpty() ? now - Long.parseLong(ProjectList.settings().getProperty("storageHours")) * 3_600_000_000_000L
                    : records.lastKey() + step;
            for (; time <= now; time += step) {
                records.put(time, OnlineValueProvider.reading(key.hashCode(), counter, (counter ? time : time - step / 2) / 1_000_000L));
            }
        }
        return records;
    }
}
