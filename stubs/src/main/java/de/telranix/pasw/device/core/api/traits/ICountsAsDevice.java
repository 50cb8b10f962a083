// Stand-in for the GridVis platform: a device trait in its lookup: marks a device that counts against the device limit.
package de.telranix.pasw.device.core.api.traits;

public interface ICountsAsDevice {
}
