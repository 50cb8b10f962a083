// Stand-in for the GridVis platform: how a state driver's step ended.
package de.telranix.pasw.project.spi.state;

public enum StateDriverStatus {
    OK,
    Failed
}
