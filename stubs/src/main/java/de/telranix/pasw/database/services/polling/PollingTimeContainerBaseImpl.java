// Stand-in for the GridVis platform: a device's polling times; a new one polls every pollingPeriod (gridvis-stand-in.properties).
package de.telranix.pasw.database.services.polling;

import de.telranix.pasw.device.core.service.api.services.polling.IPollingTimeContainer;
import de.telranix.pasw.device.core.service.api.services.polling.PollingItem;
import de.telranix.pasw.project.impl.ProjectList;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

public class PollingTimeContainerBaseImpl implements IPollingTimeContainer {

    private final Map<PollingItem, Integer> pollingTimes = new EnumMap<>(PollingItem.class);

    public PollingTimeContainerBaseImpl() {
        pollingTimes.put(PollingItem.DEFAULT, Integer.valueOf(ProjectList.settings().getProperty("pollingPeriod")));
    }

    @Override
    public Optional<Integer> getPollingTime(final PollingItem item) {
        return Optional.ofNullable(pollingTimes.get(item));
    }

    @Override
    public void setPollingTimeConfig(final PollingItem item, final int pollingTimeMs) {
        pollingTimes.put(item, pollingTimeMs);
    }

    @Override
    public void copySettingsFrom(final IPollingTimeContainer other) {
        for (final PollingItem item : PollingItem.values()) {
            other.getPollingTime(item).ifPresent(time -> pollingTimes.put(item, time));
        }
    }
}
