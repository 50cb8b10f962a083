// Stand-in for the GridVis platform: the kind of object that custom metadata is assigned to.
package de.telranix.pasw.metadata.api.entity.customMetadata;

public enum ECustomMetadataAssigneeType {
    DEVICE
}
