/*
 * Common read contract for custom metadata entities, exposing an identifier and a name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata;

public interface ICustomMetadata {

    String id();

    String name();

}
