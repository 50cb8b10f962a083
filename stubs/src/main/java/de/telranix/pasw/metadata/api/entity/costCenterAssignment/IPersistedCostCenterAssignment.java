// Stand-in for the GridVis platform: the assignment of a cost center to an object, with its share in percent.
package de.telranix.pasw.metadata.api.entity.costCenterAssignment;

import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCostCenterAssignment extends IAbstractPersistedEntity {

    String assignObjectId();

    EAssignObjectType assignObjectType();

    Double percentage();

    String costCenterId();
}
