package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query;

import java.util.List;
import java.util.Optional;

/**
 * Filter arguments for time period queries
 * @param AND nested filter arguments which are concatenated by a logical AND
 * @param OR nested filter arguments which are concatenated by a logical OR
 * @param idIs filter for of the value of id property of {@link TimePeriod}
 * @param idIsIn filter if the value of id property of {@link TimePeriod} is in the list
 * @param isActiveIs filter for the value of isActive property of {@link TimePeriod}
 * @param nameContains filter for the value of name property of {@link TimePeriod}
 * @param tagsContains filter for a class tag in the tags property of {@link TimePeriod}
 */
public record TimePeriodFilter(
  Optional<List<TimePeriodFilter>> AND,
  Optional<List<TimePeriodFilter>> OR,

  Optional<String> idIs,
  Optional<List<String>> idIsIn,
  Optional<Boolean> isActiveIs,
  Optional<String> nameContains,
  Optional<ETimePeriodTag> tagsContains

) {

}
