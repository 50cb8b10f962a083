package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.update.UpdateCustomStringMetadataInputPatch;

public record UpdateCustomNumberMetadataInput(String id,
                                              UpdateCustomStringMetadataInputPatch patch) {

}
