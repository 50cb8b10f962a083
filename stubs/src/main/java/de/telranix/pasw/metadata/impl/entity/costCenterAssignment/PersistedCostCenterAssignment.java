// Stand-in for the GridVis platform: a stored cost center assignment; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.costCenterAssignment;

import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;

import java.util.UUID;

public record PersistedCostCenterAssignment(String id, String assignObjectId, EAssignObjectType assignObjectType,
        Double percentage, String costCenterId) implements IPersistedCostCenterAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String assignObjectId;
        private EAssignObjectType assignObjectType;
        private Double percentage;
        private String costCenterId;

        public Builder from(final IPersistedCostCenterAssignment instance) {
            id = instance.id();
            return assignObjectId(instance.assignObjectId()).assignObjectType(instance.assignObjectType())
                    .percentage(instance.percentage()).costCenterId(instance.costCenterId());
        }

        public Builder assignObjectId(final String assignObjectId) {
            this.assignObjectId = assignObjectId;
            return this;
        }

        public Builder assignObjectType(final EAssignObjectType assignObjectType) {
            this.assignObjectType = assignObjectType;
            return this;
        }

        public Builder percentage(final Double percentage) {
            this.percentage = percentage;
            return this;
        }

        public Builder costCenterId(final String costCenterId) {
            this.costCenterId = costCenterId;
            return this;
        }

        public PersistedCostCenterAssignment build() {
            return new PersistedCostCenterAssignment(id, assignObjectId, assignObjectType, percentage, costCenterId);
        }
    }
}
