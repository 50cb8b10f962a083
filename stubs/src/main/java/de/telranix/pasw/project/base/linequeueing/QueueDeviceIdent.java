// Stand-in for the GridVis platform: the line a device is reached on (its host or serial port); the queue runs one job a line at a time.
package de.telranix.pasw.project.base.linequeueing;

public record QueueDeviceIdent(String line) {
}
