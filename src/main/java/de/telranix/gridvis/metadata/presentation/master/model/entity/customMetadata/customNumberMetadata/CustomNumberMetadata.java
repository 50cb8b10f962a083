package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.ICustomMetadata;

/**
 * EntityType for {@link ICustomNumberMetadata}
 *
 *
 */
public record CustomNumberMetadata(String id, String name) implements ICustomMetadata
{
}
