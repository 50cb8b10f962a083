// Stand-in for the GridVis platform: the DAO of the custom string metadata assignments.
package de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomStringMetadataAssignmentDao extends IAbstractDao<IPersistedCustomStringMetadataAssignment> {
}
