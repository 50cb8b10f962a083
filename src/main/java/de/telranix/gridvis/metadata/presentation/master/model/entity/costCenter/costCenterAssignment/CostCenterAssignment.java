package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment;

import de.telranix.pasw.metadata.api.EAssignObjectType;

/**
 * Represents a CostCenterAssignment.
 * 
 * @param id              the id of this association
 * @param assignObjectId  the id of the object to associate to a cost center
 * @param assignObjectType the type of the object to associate to a cost center
 * @param percentage      a percentage describing how much this object is put towards the cost center
 * @param costCenterId    the id of the cost center to associate the object with
 */
public record CostCenterAssignment(
    String id,
    String assignObjectId,
    EAssignObjectType assignObjectType, 
    Double percentage, 
    String costCenterId
) {}
