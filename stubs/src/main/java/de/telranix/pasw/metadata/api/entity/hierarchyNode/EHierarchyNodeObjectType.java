// Stand-in for the GridVis platform: the kinds of object a hierarchy node holds.
package de.telranix.pasw.metadata.api.entity.hierarchyNode;

public enum EHierarchyNodeObjectType {
    HIERARCHY_DIRECTORY,
    DEVICE_LIST,
    DASHBOARD,
    REPORT
}
