// Stand-in for the GridVis platform: the DAO of the custom date metadata assignments.
package de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomDateMetadataAssignmentDao extends IAbstractDao<IPersistedCustomDateMetadataAssignment> {
}
