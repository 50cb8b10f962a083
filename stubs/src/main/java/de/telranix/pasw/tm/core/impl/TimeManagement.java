// Stand-in for the GridVis platform: a project's time management. Its time periods and time points come from the plain
// data file time-management.csv; a time period's intervals repeat daily between its two times of day (UTC).
package de.telranix.pasw.tm.core.impl;

import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.ti.ITimeInstant;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantAccessor;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantDetails;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantProvider;
import de.telranix.pasw.tm.core.api.tp.ITimePeriod;
import de.telranix.pasw.tm.core.api.tp.ITimePeriodAccessor;
import de.telranix.pasw.tm.core.internalapi.db.ITmDBReader;
import de.telranix.pasw.tm.core.internalapi.fs.ITimeManagementFileSystem;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IGroupInfo;
import de.telranix.pasw.tm.core.internalapi.tp.access.ITimePeriodAccessorFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public class TimeManagement implements ITimeManagement, ITimeManagementFileSystem, ITimePeriodAccessorFactory,
        ITimeInstantProvider {

    private static final long DAY_NS = Duration.ofDays(1).toNanos();

    public record ConfigGroup(GroupInfo groupInfo, String kind, LocalTime from, LocalTime to) implements IConfigGroup {
        @Override
        public IGroupInfo getGroupInfo() {
            return groupInfo;
        }
    }

    public record GroupInfo(String getId, String getName, boolean isActive, List<String> getTags) implements IGroupInfo {
    }

    private record Period(long getStart, long getEnd) implements ITimePeriod {
    }

    private record Instant(long getTime) implements ITimeInstant {
    }

    private final List<ConfigGroup> groups = read();

    private static List<ConfigGroup> read() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                TimeManagement.class.getClassLoader().getResourceAsStream("time-management.csv"), StandardCharsets.UTF_8))) {
            return in.lines().filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split(";")).map(f -> {
                final String[] times = f[5].split("-");
                return new ConfigGroup(new GroupInfo(f[0], f[1], Boolean.parseBoolean(f[2]), Arrays.asList(f[3].split("\\|"))),
                        f[4], LocalTime.parse(times[0]), times.length > 1 ? LocalTime.parse(times[1]) : null);
            }).toList();
        } catch (final IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public <T> Optional<T> lookup(final Class<T> type) {
        return type.isInstance(this) ? Optional.of(type.cast(this)) : Optional.empty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <G, C> Optional<ITmDBReader<G>> getDBReader(final Class<G> groupType, final Class<C> configType) {
        // the configuration kind is named after the configuration interface without its leading I
        final List<G> ofKind = groups.stream().filter(g -> configType.getSimpleName().equals("I" + g.kind())).map(g -> (G) g).toList();
        return Optional.of(new ITmDBReader<G>() {
            @Override
            public Stream<G> readAll() {
                return ofKind.stream();
            }

            @Override
            public Optional<G> read(final String id) {
                return ofKind.stream().filter(g -> ((IConfigGroup) g).getGroupInfo().getId().equals(id)).findFirst();
            }
        });
    }

    @Override
    public ITimePeriodAccessor create(final IConfigGroup configGroup) {
        final ConfigGroup group = (ConfigGroup) configGroup;
        final long fromNs = group.from().toNanoOfDay();
        final long toNs = group.to().toNanoOfDay() <= fromNs ? group.to().toNanoOfDay() + DAY_NS : group.to().toNanoOfDay();
        return (startNs, endNs) -> LongStream.rangeClosed(Math.floorDiv(startNs, DAY_NS) - 1, Math.floorDiv(endNs, DAY_NS))
                .mapToObj(day -> (ITimePeriod) new Period(day * DAY_NS + fromNs, day * DAY_NS + toNs))
                .filter(p -> p.getEnd() > startNs && p.getStart() < endNs);
    }

    @Override
    public Optional<ITimeInstantDetails> getById(final String id) {
        // a time point triggers daily at its time of day
        return groups.stream().filter(g -> "TimeInstantConfig".equals(g.kind()) && g.groupInfo().getId().equals(id)).findFirst()
                .map(g -> new ITimeInstantDetails() {
                    @Override
                    public String getGroupId() {
                        return id;
                    }

                    @Override
                    public <T> Optional<T> lookup(final Class<T> type) {
                        final ITimeInstantAccessor accessor = after -> Optional.of(new Instant(
                                (Math.floorDiv(after - g.from().toNanoOfDay(), DAY_NS) + 1) * DAY_NS + g.from().toNanoOfDay()));
                        return type.isInstance(accessor) ? Optional.of(type.cast(accessor)) : Optional.empty();
                    }
                });
    }
}
