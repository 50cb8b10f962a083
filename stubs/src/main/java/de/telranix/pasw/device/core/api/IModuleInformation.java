// Stand-in for the GridVis platform: a module of a device.
package de.telranix.pasw.device.core.api;

public interface IModuleInformation {

    int position();
}
