// Stand-in for the GridVis platform: a device trait in its lookup: marks a physical (not virtual) device.
package de.telranix.pasw.device.core.api.traits;

public interface IIsPhysicalDevice {
}
