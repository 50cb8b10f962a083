// Stand-in for the GridVis platform: a device filter of a device list by a property value of the metadata store.
package de.telranix.pasw.metadata.api.entity.device.filter;


public interface IPersistedPrimitiveDeviceListDeviceValueFilter extends IPersistedPrimitiveDeviceListDeviceFilter {

    String value();
}
