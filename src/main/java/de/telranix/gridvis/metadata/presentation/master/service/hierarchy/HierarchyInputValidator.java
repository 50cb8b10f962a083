/*
 * Checks hierarchy input against stored data and signals problems by throwing checked exceptions.
 * Position input is checked in two stages: an optional parent id must name an existing node, and
 * an optional adjacent node id must name a node on the same level. That level is the parent's
 * children when a parent is given, or the root nodes, those whose parentId is null, when none is
 * given. Object existence is checked by reading the matching DAO for a directory or device list.
 * Neither method returns a value: passing means returning normally.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.pasw.metadata.api.entity.deviceList.IDeviceListDao;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IHierarchyDirectoryDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IHierarchyNodeDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

/**
 * This class validates the user input implied by {@link HierarchyNodePositionInput}
 */
public class HierarchyInputValidator {

    /**
     * The DAO is fetched on each call instead of being cached in a field.
     */
    private IHierarchyNodeDao getDao() {
        return DaoHelper.getDao(IHierarchyNodeDao.class);
    }

    /**
     * Validates {@link HierarchyNodePositionInput} by means of the DAO.
     * An illegal position input exists if:
     * <ul>
     * <li>Parent is specified and there is no parent with the specified id</li>
     * <li>Adjacent is specified and there is no adjacent node with the specified id on the same level.
     * This means with the same parent or root level if no parent was specified</li>
     * </ul>
     */
    public void validateHierarchyNodePositionInput(final HierarchyNodePositionInput positionInput) throws HierarchyNodePositionException {
        // If neither id is present, the input passes without any query.
        if (positionInput.parentNodeId().isPresent()) {
            final String parentNodeId = positionInput.parentNodeId().get();
            // The parent is read first, and its stored id is then used to query its children.
            final IPersistedHierarchyNode parent = getDao().readEntry(parentNodeId).orElseThrow(
                    () -> new HierarchyNodePositionException("Parent with id '%s' does not exist.".formatted(parentNodeId))
            );

            if (positionInput.adjacentNodeId().isPresent()) {
                final String adjacentNodeId = positionInput.adjacentNodeId().get();
                // Only existence matters: the stream checks whether any child of this parent has
                // the adjacent id, and the match itself is discarded.
                getDao().readEntriesWhereColumnIs("parentId", parent.id()).stream()
                        .filter(child -> child.id().equals(adjacentNodeId))
                        .findAny()
                        .orElseThrow(() -> new HierarchyNodePositionException(
                                "Adjacent node with id '%s' inside specified parent '%s' does not exist".formatted(
                                        adjacentNodeId, parentNodeId
                                )
                        ));
            }
        } else if (positionInput.adjacentNodeId().isPresent()) {
            final String adjacentNodeId = positionInput.adjacentNodeId().get();
            // With no parent, the adjacent node must be a root, so a node that exists under some
            // parent still fails here.
            getDao().readEntriesWhereColumnIsNull("parentId").stream()
                    .filter(root -> root.id().equals(adjacentNodeId))
                    .findAny()
                    .orElseThrow(() -> new HierarchyNodePositionException(
                            "Adjacent node with id '%s' inside root does not exist.".formatted(adjacentNodeId)
                    ));
        }
    }

    /**
     * The objectType decides which DAO is asked about objectId.
     */
    public void validateNodeObjectExistence(final EHierarchyNodeObjectType objectType, final String objectId) throws HierarchyNodeObjectException {
        switch (objectType) {
            case HIERARCHY_DIRECTORY -> DaoHelper.getDao(IHierarchyDirectoryDao.class).readEntry(objectId).orElseThrow(() -> new HierarchyNodeObjectException("Object of type HIERARCHY_DIRECTORY with id '%s' does not exist.".formatted(objectId)));
            case DEVICE_LIST -> DaoHelper.getDao(IDeviceListDao.class).readEntry(objectId).orElseThrow(() -> new HierarchyNodeObjectException("Object of type DEVICE_LIST with id '%s' does not exist.".formatted(objectId)));
            // Any node object type other than the two handled above is rejected.
            default -> throw new HierarchyNodeObjectException("Unknown EHierarchyNodeObjectType '"+objectType+"'.");
        }
    }

}
