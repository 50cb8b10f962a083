// Stand-in for the GridVis platform: the DAO of the custom number metadata assignments.
package de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomNumberMetadataAssignmentDao extends IAbstractDao<IPersistedCustomNumberMetadataAssignment> {
}
