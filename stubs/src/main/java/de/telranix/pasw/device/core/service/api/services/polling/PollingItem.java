// Stand-in for the GridVis platform: what a device polls.
package de.telranix.pasw.device.core.service.api.services.polling;

public enum PollingItem {

    DEFAULT
}
