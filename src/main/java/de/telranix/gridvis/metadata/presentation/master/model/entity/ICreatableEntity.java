package de.telranix.gridvis.metadata.presentation.master.model.entity;

import java.util.Optional;

/**
 * Timestamps are plain strings. lastUpdatedAt is empty when no update time is known.
 */
public interface ICreatableEntity {
	/**
	 * Returns the entities ID
	 * 
	 * @return ID of the entity
	 */
	public String id();

	/**
	 * Returns the time when the entity has been created
	 * 
	 * @return creation datetime
	 */
	public String createdAt();
	
	/**
	 * Returns the time when the entity has been last updated
	 * 
	 * @return last update datetime, if any
	 */
	public Optional<String> lastUpdatedAt();
}
