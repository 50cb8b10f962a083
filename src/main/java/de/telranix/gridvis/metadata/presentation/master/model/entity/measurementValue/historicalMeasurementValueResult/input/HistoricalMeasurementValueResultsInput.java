package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

import java.util.List;

/**
 * Example
 * {
 * "criteria": [
 *         {
 *             "timeBase": 900,
 *             "isAbsolute": true,
 *             "measuringType": "DevicePower",
 *             "isOnlineRecorded": false,
 *             "timeConfig": {
 *                "fixedTimeConfig": {
 *                  "timeIntervalStart": "2023-08-16T14:00:00Z",
 *                  "timeIntervalEnd": "2023-08-20T14:00:00Z"
 *                }
 *             },
 *             "aggregationConfig": {
 *                 "aggregationFunction": "Mean",
 *                 "aggregationTimePeriod": "QuarterHour",
 *                 "isAggregated": true
 *             },
 *             "deviceId": "xOpvdA-NbU6jbxZh93fuiA",
 *             "typeId": "xBA1GWE_DmW-vuADf74B5Q",
 *             "valueId": "Axj8J56i_2lzDNqYqxHDkB"
 *         },
 *         {
 *             "timeBase": 900,
 *             "isAbsolute": true,
 *             "measuringType": "DevicePower",
 *             "isOnlineRecorded": false,
 *             "timeConfig": {
 *                "fixedTimeConfig": {
 *                  "timeIntervalStart": "2023-08-16T14:00:00Z",
 *                  "timeIntervalEnd": "2023-08-20T14:00:00Z"
 *                }
 *             },
 *             "aggregationConfig": {
 *                 "aggregationFunction": "Mean",
 *                 "aggregationTimePeriod": "QuarterHour",
 *                 "isAggregated": true
 *             },
 *             "deviceId": "xOpvdA-NbU6jbxZh93fuiA",
 *             "typeId": "rEgDdt-dLkmF5TBLwrVb8w",
 *             "valueId": "joxuN2h6lUh_cWFrF9Guow"
 *         },
 *         {
 *             "timeBase": 900,
 *             "isAbsolute": true,
 *             "measuringType": "DevicePower",
 *             "isOnlineRecorded": false,
 *             "timeConfig": {
 *                "fixedTimeConfig": {
 *                  "timeIntervalStart": "2023-08-16T14:00:00Z",
 *                  "timeIntervalEnd": "2023-08-20T14:00:00Z"
 *                }
 *             },
 *             "aggregationConfig": {
 *                 "aggregationFunction": "Mean",
 *                 "aggregationTimePeriod": "QuarterHour",
 *                 "isAggregated": true
 *             },
 *             "deviceId": "w3KJyBvMI02kjBGcvE5TbQ",
 *             "typeId": "IeW-9T945ECKsNg6UiAOtg",
 *             "valueId": "Au8CvYCAFFk4_a1qktLiaw"
 *         }
 *     ]
 * }
 */
public record HistoricalMeasurementValueResultsInput(List<HistoricalMeasurementValueResultCriterion> criteria)
{
}
