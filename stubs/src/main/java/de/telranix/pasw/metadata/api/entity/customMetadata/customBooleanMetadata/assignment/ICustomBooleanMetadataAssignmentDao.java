// Stand-in for the GridVis platform: the DAO of the custom boolean metadata assignments.
package de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomBooleanMetadataAssignmentDao extends IAbstractDao<IPersistedCustomBooleanMetadataAssignment> {
}
