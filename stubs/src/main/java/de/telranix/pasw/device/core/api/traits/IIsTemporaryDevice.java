// Stand-in for the GridVis platform: a device trait in its lookup: a device made only to hold settings, not added to a project.
package de.telranix.pasw.device.core.api.traits;

public interface IIsTemporaryDevice {

    static IIsTemporaryDevice createNew() {
        return new IIsTemporaryDevice() {
        };
    }
}
