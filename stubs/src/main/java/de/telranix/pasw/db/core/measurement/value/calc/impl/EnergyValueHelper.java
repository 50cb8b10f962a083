// Stand-in for the GridVis platform: the energy of a value over an interval, from the values its device database recorded.
package de.telranix.pasw.db.core.measurement.value.calc.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.storage.StorageException;

import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;

import org.openide.util.Pair;

public final class EnergyValueHelper {

    private EnergyValueHelper() {
    }

    /**
     * The energy over the interval (nanoseconds) and the share of the interval the records cover: a counter's growth, the sum of an
     * interval value's records, else the records' mean times their duration in hours. NaN with weight 0 where nothing was recorded.
     */
    public static Pair<Double, Double> calculateEnergyValueWithWeight(final String valueId, final String typeId, final Pair<Long, Long> interval,
            final DeviceInformation di, final Optional<Integer> timeBase) throws StorageException {
        final NavigableMap<Long, Double> records = RecordedValues.of(di, valueId, typeId);
        final long step = RecordedValues.step();
        final double length = interval.second() - interval.first();
        if ("Counter".equals(RecordedValues.mode(di, valueId, typeId))) {
            Map.Entry<Long, Double> first = records.floorEntry(interval.first());
            first = first == null ? records.ceilingEntry(interval.first()) : first;
            final Map.Entry<Long, Double> last = records.floorEntry(interval.second());
            if (first == null || last == null || last.getKey() <= first.getKey()) {
                return Pair.of(Double.NaN, 0.0);
            }
            return Pair.of(last.getValue() - first.getValue(), Math.min(1.0, (last.getKey() - first.getKey()) / length));
        }
        final NavigableMap<Long, Double> within = records.subMap(interval.first(), false, interval.second(), true);
        if (within.isEmpty()) {
            return Pair.of(Double.NaN, 0.0);
        }
        final double sum = within.values().stream().mapToDouble(Double::doubleValue).sum();
        final double hours = step / 3_600_000_000_000.0;
        final double energy = "Interval".equals(RecordedValues.mode(di, valueId, typeId)) ? sum : sum * hours;
        return Pair.of(energy, Math.min(1.0, within.size() * step / length));
    }
}
