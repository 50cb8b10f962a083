// Stand-in for the GridVis platform: the class a device meets of a norm.
package de.telranix.pasw.device.core.norm.detail.api;

public interface INormClassification {

    String getName();
}
