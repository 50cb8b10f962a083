// Stand-in for the GridVis platform: a measuring norm.
package de.telranix.pasw.device.core.norm.detail.api;

public interface INorm {

    String getName();
}
