/*
 * Tag kinds of a time point; TimePointBuilder maps short tag strings onto these values.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query;

public enum ETimePointTag {
	AUTO_DOWNLOAD,
	TIME_SYNC,
	REPORT,
	DATA_IMPORT,
	DB_ACTION,
	ONLINE_RECORDER;
}
