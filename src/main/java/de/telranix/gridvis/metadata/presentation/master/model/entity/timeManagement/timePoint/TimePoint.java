package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint;

import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query.ETimePointTag;

import java.util.List;

/**
 * Record implementation which represents the data object with the same name in the GraphQL schema.
 *
 * @param id The time point group's ID.
 * @param isActive Whether the associated time point group is active.
 * @param name The time point group's name.
 * @param tags All the time point group's tags.
 */
public record TimePoint(
	String id,
	Boolean isActive,
	String name,
	List<ETimePointTag> tags) {

}
