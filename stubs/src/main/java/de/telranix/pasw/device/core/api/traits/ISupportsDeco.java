// Stand-in for the GridVis platform: a device trait in its lookup: the device configuration supports the device when active.
package de.telranix.pasw.device.core.api.traits;

public interface ISupportsDeco {

    boolean isActive();
}
