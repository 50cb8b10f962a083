package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod;

import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.ETimePeriodTag;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IGroupInfo;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Builds a new {@link TimePeriod} from different source objects
 */
public class TimePeriodBuilder {

  /**
   * Maps a raw tag string to its enum value. The match is exact and case-sensitive, and "AM"
   * becomes ALARM_MANAGEMENT. Any other string throws IllegalArgumentException, and a null tag
   * throws NullPointerException in the switch.
   */
  private static ETimePeriodTag getEnumValueOfTagString(final String tag) {
    final ETimePeriodTag result;
    switch (tag) {
      case "TARIFF":
        result = ETimePeriodTag.TARIFF;
        break;
      case "AM":
        result = ETimePeriodTag.ALARM_MANAGEMENT;
        break;
      default:
        throw new IllegalArgumentException("Unknown time period tag '" + tag + "'.");
    }
    return result;
  }

  /**
   * Builds a new {@link TimePeriod} from a time management config group
   * @param configGroup Time management config group
   * @return a new {@link TimePeriod}
   */
  public static TimePeriod buildFromConfigGroup(final IConfigGroup configGroup) {
    // Uses only the group info, so the result is the same as buildFromGroupInfo on
    // configGroup.getGroupInfo().
    final IGroupInfo groupInfo = configGroup.getGroupInfo();
    final String id = groupInfo.getId();
    final String name = groupInfo.getName();
    final boolean isActive = groupInfo.isActive();
    // Tag order and duplicates are kept as read. One unknown tag fails the whole build.
    final List<ETimePeriodTag> tags = groupInfo.getTags().stream()
      .map(TimePeriodBuilder::getEnumValueOfTagString).collect(Collectors.toList());
    return new TimePeriod(id, isActive, name, tags);
  }

  /**
   * Builds a new {@link TimePeriod} from a TM group info
   * @param groupInfo Time management group info
   * @return a new {@link TimePeriod}
   */
  public static TimePeriod buildFromGroupInfo(final IGroupInfo groupInfo) {
    final String id = groupInfo.getId();
    final String name = groupInfo.getName();
    final boolean isActive = groupInfo.isActive();
    final List<ETimePeriodTag> tags = groupInfo.getTags().stream()
      .map(TimePeriodBuilder::getEnumValueOfTagString).collect(Collectors.toList());
    return new TimePeriod(id, isActive, name, tags);
  }
}
