/*
 * Sets up a user's default device lists. It first creates a public hierarchy directory with a
 * localized name, plus the hierarchy node for that directory. It then creates three complete
 * device lists, each positioned AFTER relative to that node's id. The directory must be created
 * first because every list's position input needs its node id. Hierarchy exceptions from either
 * step propagate to the caller.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.defaultLists;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.CreateCompleteDeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.ICreateCompleteDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.EHierarchyNodePositionInputBeforeOrAfter;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.HierarchyDirectoryService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CreateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.ICreateHierarchyDirectoryInput;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class CreateDefaultListsService {

    private final HierarchyService hierarchyService;

    private final HierarchyDirectoryService hierarchyDirectoryService;

    private final CreateCompleteDeviceListService createCompleteDeviceListService;


    /**
     * Each service is constructed here, not injected, so every instance of this class works with
     * its own service objects.
     */
    public CreateDefaultListsService() {
        this.hierarchyService = new HierarchyService();
        this.hierarchyDirectoryService = new HierarchyDirectoryService();
        this.createCompleteDeviceListService = new CreateCompleteDeviceListService();
    }


    /**
     * Creates the directory record first and uses its id to create a node of type
     * HIERARCHY_DIRECTORY for the user. The node's position names BEFORE and leaves both other
     * fields empty.
     */
    private IPersistedHierarchyNode createHierarchyNode(final String userId)
        throws HierarchyNodePositionException, HierarchyNodeObjectException, HierarchyNodeException {

        final var directoryName =
            Bundle.deviceList_defaultLists_hierarchyDirectoryName();

        final ICreateHierarchyDirectoryInput directoryInput =
            CreateHierarchyDirectoryInput.builder()
                .name(directoryName)
                .createdByUserId(userId)
                .isPublic(true)
                .build();

        return hierarchyService.createNode(
            EHierarchyNodeObjectType.HIERARCHY_DIRECTORY,
            hierarchyDirectoryService.create(directoryInput).id(),
            userId,
            Optional.of(
                new HierarchyNodePositionInput(
                    Optional.empty(),
                    Optional.of(EHierarchyNodePositionInputBeforeOrAfter.BEFORE),
                    Optional.empty()
                )
            )
        );
    }


    /**
     * Returns the three created lists. userId is used as the creator of the directory, its node
     * and each list.
     */
    public Set<IPersistedDeviceList> createAllDefaultLists(
        final String userId
    ) throws HierarchyNodePositionException, HierarchyNodeObjectException, HierarchyNodeException {

        final var hierarchyParentNode = this.createHierarchyNode(userId);
        // A HashSet does not keep creation order, so callers cannot tell the three lists apart by
        // their position in the result.
        final Set<IPersistedDeviceList> ret = new HashSet<>();

        // Lists are created one after another. Nothing in this method removes the directory or any
        // lists already created if a later step throws.
        for (
            final ICreateCompleteDeviceListInput deviceListInput
                : List.of(
                    new DefaultList1CreateInput(),
                    new DefaultList2CreateInput(),
                    new DefaultList3CreateInput()
                )
        ) {
            ret.add(
                createCompleteDeviceListService.create(
                    userId,
                    deviceListInput,
                    Optional.of(
                        new HierarchyNodePositionInput(
                            Optional.empty(),
                            Optional.of(EHierarchyNodePositionInputBeforeOrAfter.AFTER),
                            Optional.of(hierarchyParentNode.id())
                        )
                    )
                )
            );
        }

        return ret;
    }
}
