// Stand-in for the GridVis platform: a Modbus connection over a serial line.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;

import java.util.Collection;
import java.util.List;

public interface IConnectionTypeModbusRTU extends IConnectionType {

    short getSlaveAddress();

    void setSlaveAddress(short slaveAddress);

    Element<String> getCommportNameConfig();

    Element<Integer> getBaudrateConfig();

    Element<ParityEnum> getParityConfig();

    Element<StopBitsEnum> getStopBitConfig();

    Element<Integer> getMaxRetryCountConfig();

    Element<Integer> getTimeoutConfig();

    Collection<Integer> getSupportedBaudrates();

    List<String> getAvailableCommports();
}
