// Stand-in for the GridVis platform: a project's live values. While a value of a device has listeners, it is polled every
// pollingPeriod milliseconds (gridvis-stand-in.properties); each reading is computed from the time: counters grow
// steadily, all other values swing around a level of their own.
package de.telranix.pasw.onlinevalues.impl;

import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;
import de.telranix.pasw.onlinevalues.core.api.IOnlineValueProvider;
import de.telranix.pasw.project.impl.ProjectList;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.IType;
import de.telranix.pasw.value.core.api.tag.IEnergyCalcMode;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class OnlineValueProvider implements IOnlineValueProvider {

    private static final ScheduledExecutorService POLLER = Executors.newSingleThreadScheduledExecutor(r -> {
        final Thread thread = new Thread(r, "online-value-poller");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, AutoOnlineValue> values = new ConcurrentHashMap<>();

    /** A value's reading at a time: counters grow steadily, all other values swing around a level of their own (from the seed),
     * by the minute and over the day. */
    public static double reading(final int seed, final boolean counter, final long epochMillis) {
        final double level = 10 + Math.floorMod(seed, 240);
        final double seconds = epochMillis / 1000.0;
        return counter ? level * seconds / 3600 : level * (1 + 0.1 * Math.sin(2 * Math.PI * seconds / 60) + 0.2 * Math.sin(2 * Math.PI * seconds / 86400));
    }

    @Override
    public IAutoOnlineValue getValue(final IValue value) throws AutoOnlineValueException {
        final IDeviceTag device = value.lookup(IDeviceTag.class)
                .orElseThrow(() -> new AutoOnlineValueException("The value " + value.getName() + " is not bound to a device."));
        final boolean counter = value.lookup(IEnergyCalcMode.class).map(m -> m.getMode() == IEnergyCalcMode.Mode.Counter).orElse(false);
        return values.computeIfAbsent(System.identityHashCode(device.getDevice()) + "/" + value.getName() + "/"
                + value.lookup(IType.class).map(IType::getName).orElse(""),
                key -> new AutoOnlineValue(key.hashCode(), counter));
    }

    private static final class AutoOnlineValue implements IAutoOnlineValue {

        private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
        private final int seed;
        private final boolean counter;
        private volatile double value = Double.NaN;
        private volatile long timestamp;
        private ScheduledFuture<?> polling;

        AutoOnlineValue(final int seed, final boolean counter) {
            this.seed = seed;
            this.counter = counter;
        }

        private void poll() {
            final Instant now = Instant.now();
            value = reading(seed, counter, now.toEpochMilli());
            timestamp = now.getEpochSecond() * 1_000_000_000L + now.getNano();
            changes.firePropertyChange(State.SUCCESS.name(), null, value);
        }

        @Override
        public double getValue() {
            return value;
        }

        @Override
        public long getLastUpdatedTimestamp() {
            return timestamp;
        }

        @Override
        public synchronized void addPropertyChangeListener(final PropertyChangeListener listener) {
            changes.addPropertyChangeListener(listener);
            if (polling == null) {
                final long period = Long.parseLong(ProjectList.settings().getProperty("pollingPeriod"));
                polling = POLLER.scheduleAtFixedRate(this::poll, 0, period, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public synchronized void removePropertyChangeListener(final PropertyChangeListener listener) {
            changes.removePropertyChangeListener(listener);
            if (changes.getPropertyChangeListeners().length == 0 && polling != null) {
                polling.cancel(false);
                polling = null;
            }
        }
    }
}
