// Stand-in for the GridVis platform: an M-Bus connection over a serial line.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;

import java.util.Collection;
import java.util.List;

public interface IConnectionTypeMBus extends IConnectionType {

    Element<Integer> getSlaveAddressConfig();

    Element<String> getCommportNameConfig();

    Element<Integer> getBaudrateConfig();

    Element<Integer> getMaxRetryCountConfig();

    Element<Integer> getTimeoutConfig();

    Collection<Integer> getSupportedBaudrates();

    List<String> getAvailableCommports();
}
