/*
 * Turns a hierarchy node's object type and id into a presentation object. Directory and
 * device-list entries are read through their DAO and converted by a matching helper, and
 * placeholder objects can be produced for the same two types. Dashboard and report types throw
 * NotImplementedException from both methods.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNodeObject;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceListHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.HierarchyDirectoryHelper;
import de.telranix.pasw.metadata.api.entity.deviceList.IDeviceListDao;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IHierarchyDirectoryDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;

import java.util.Optional;

import org.openide.util.NotImplementedException;

public class HierarchyNodeObjectRetriever {
    /**
     * Helpers are static and shared, so both lookup methods use the same converters.
     */
    private static final DeviceListHelper DEVICE_LIST_HELPER = new DeviceListHelper();
    private static final HierarchyDirectoryHelper HIERARCHY_DIRECTORY_HELPER = new HierarchyDirectoryHelper();

    /**
     * Returns empty when the DAO has no entry for the id. The switch covers every enum constant,
     * so adding a constant makes this fail to compile until it is handled.
     */
    public Optional<IHierarchyNodeObject> getObjectByTypeAndId(final EHierarchyNodeObjectType type, final String id) {
        return switch (type) {
            // The Optional from readEntry is mapped, so an absent entry stays absent instead of
            // being converted.
            case HIERARCHY_DIRECTORY -> DaoHelper.getDao(IHierarchyDirectoryDao.class).readEntry(id).map(HIERARCHY_DIRECTORY_HELPER::buildFromPersisted);
            case DEVICE_LIST -> DaoHelper.getDao(IDeviceListDao.class).readEntry(id).map(DEVICE_LIST_HELPER::buildFromPersisted);
            // Thrown before any lookup, so callers of either method cannot get a fallback for
            // these types.
            case DASHBOARD -> throw new NotImplementedException("Dashboards and reports are not yet supported by the hierarchy.");
            case REPORT -> throw new NotImplementedException("Dashboards and reports are not yet supported by the hierarchy.");
        };
    }

    /**
     * Builds a placeholder carrying only the given id, for use when the stored entry is missing.
     */
    public IHierarchyNodeObject getDummyObject(final EHierarchyNodeObjectType type, final String id) {
        return switch (type) {
            case HIERARCHY_DIRECTORY -> HIERARCHY_DIRECTORY_HELPER.getDummy(id);
            case DEVICE_LIST -> DEVICE_LIST_HELPER.getDummy(id);
            case DASHBOARD -> throw new NotImplementedException("Dashboards are not yet supported.");
            case REPORT -> throw new NotImplementedException("Reports are not yet supported.");
        };
    }
}
