// Stand-in for the GridVis platform: a device trait in its lookup: marks a submodule of another device.
package de.telranix.pasw.device.core.api.traits;

public interface IIsSubmoduleDevice {
}
