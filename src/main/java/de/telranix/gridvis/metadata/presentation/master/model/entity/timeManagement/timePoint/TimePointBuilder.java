package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint;

import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query.ETimePointTag;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IGroupInfo;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Class which contains the logic how to map the data object {@code IConfigGroup} of the time
 * management to GraphQL time points.
 */
public class TimePointBuilder {

	/**
	 * Maps a tag String of a config group to the respective {@code ETimePointTag} enum. Throws an
	 * exception if the tag is unknown.
	 *
	 * @param tag The tag String.
	 * @return The respective GraphQL {@code ETimePointTag} representation.
	 */
	private static ETimePointTag getEnumValueOfTagString(final String tag) {

		// Codes are matched case-sensitively, so an unlisted code such as "ad" throws and the
		// whole config group cannot be mapped. A null tag throws NullPointerException from the
		// switch itself.
		final ETimePointTag timePointTag;

		switch (tag) {
			case "AD" -> timePointTag = ETimePointTag.AUTO_DOWNLOAD;
			case "TS" -> timePointTag = ETimePointTag.TIME_SYNC;
			case "REPORT" -> timePointTag = ETimePointTag.REPORT;
			case "DI" -> timePointTag = ETimePointTag.DATA_IMPORT;
			case "DB" -> timePointTag = ETimePointTag.DB_ACTION;
			case "OR" -> timePointTag = ETimePointTag.ONLINE_RECORDER;
			default -> throw new IllegalArgumentException("Unknown time point tag '" + tag + "'.");
		}

		return timePointTag;
	}

	/**
	 * Builds a {@code TimePoint} object from a {@code IConfigGroup} object.
	 *
	 * @param configGroup The config group.
	 * @return A {@code TimePoint} object holding the same data.
	 */
	public static TimePoint buildFromConfigGroup(final IConfigGroup configGroup) {
		final IGroupInfo groupInfo = configGroup.getGroupInfo();

		// Tag order and duplicates from the group info are kept. A single unknown tag aborts the
		// mapping of the whole group.
		final List<ETimePointTag> tags =
			groupInfo.getTags().stream()
			.map(TimePointBuilder::getEnumValueOfTagString)
			.collect(Collectors.toList());

		// Only the group info is read; nothing else of the config group reaches the time point.
		return new TimePoint(
			groupInfo.getId(),
			groupInfo.isActive(),
			groupInfo.getName(),
			tags);
	}
}
