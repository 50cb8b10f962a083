package de.telranix.gridvis.metadata.presentation.master.model.entity.medium;

/**
 * Read-only medium view. MediumBuilder fills displayName and name from the same persisted name.
 */
public record Medium(
        /* display name of the element */
        String displayName,
        /* id of the parent Medium Group */
        String groupId,
        /* unique identifier of the medium */
        String id,
        /* name of the medium */
        String name,
        /* id of the parent Medium SubGroup */
        String subGroupId) {

}
