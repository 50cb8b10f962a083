package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod;

import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.ETimePeriodTag;

import java.util.List;

/**
 * Non persistent representation of a TimePeriod
 *
 * @param id unique Id of the time period
 * @param isActive indicates whether a period is active or not
 * @param name name of the time period
 * @param tags tags attached to the time period
 */
public record TimePeriod(
    String id,
    Boolean isActive,
    String name,
    List<ETimePeriodTag> tags) {

}
