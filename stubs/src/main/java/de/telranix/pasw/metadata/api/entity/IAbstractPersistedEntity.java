// Stand-in for the GridVis platform: an entity of the metadata store, known by its id.
package de.telranix.pasw.metadata.api.entity;

public interface IAbstractPersistedEntity {

    String id();
}
