// Stand-in for the GridVis platform: the kind of object that metadata is assigned to.
package de.telranix.pasw.metadata.api;

public enum EAssignObjectType {
    DEVICE
}
