// Stand-in for the GridVis platform: a device's polling times, in its lookup.
package de.telranix.pasw.device.core.service.api.services.polling;

import java.util.Optional;

public interface IPollingTimeContainer {

    Optional<Integer> getPollingTime(PollingItem item);

    void setPollingTimeConfig(PollingItem item, int pollingTimeMs);

    void copySettingsFrom(IPollingTimeContainer other);
}
