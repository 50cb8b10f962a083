// Stand-in for the GridVis platform: the common measuring norms.
package de.telranix.pasw.device.core.norm.detail.api.commons;

import de.telranix.pasw.device.core.norm.detail.api.INorm;

public enum CommonNorm implements INorm {

    EN_50160("EN 50160"),
    IEC_61000_4_30("IEC 61000-4-30");

    private final String name;

    CommonNorm(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
