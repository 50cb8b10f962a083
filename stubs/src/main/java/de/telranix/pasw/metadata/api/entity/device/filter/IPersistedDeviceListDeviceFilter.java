// Stand-in for the GridVis platform: the filter collection of a device list of the metadata store.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedDeviceListDeviceFilter extends IAbstractPersistedEntity {

    String deviceListId();
}
