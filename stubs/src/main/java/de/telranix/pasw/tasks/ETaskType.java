// Stand-in for the GridVis platform: the kinds of a device's task.
package de.telranix.pasw.tasks;

public enum ETaskType {
    UPGRADE_FIRMWARE,
    READ_STORAGE
}
