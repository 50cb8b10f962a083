// Stand-in for the GridVis platform: an item of system information of a device.
package de.telranix.pasw.device.core.service.api.services.systeminfo;

public interface ISystemInfoItem {

    String getIDString();

    String translateResultString(String result);
}
