// Stand-in for the GridVis platform: the kind of object that a hierarchy node holds.
package de.telranix.pasw.metadata.api.entity.hierarchyNode;

public enum EHierarchyNodeObjectType {
    HIERARCHY_DIRECTORY,
    DEVICE_LIST,
    DASHBOARD,
    REPORT
}
