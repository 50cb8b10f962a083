package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

/**
 * Example body
 * {
 *     "criterion": {
 *             "timeBase": 900,
 *             "isAbsolute": true,
 *             "measuringType": "DevicePower",
 *             "isOnlineRecorded": false,
 *             "timeConfig": {
 *                 // either timePeriodAsTariffId or relativeTimeConfig or fixedTimeConfig could be used
 *                 "timePeriodAsTariffId": "1",
 *                 "relativeTimeConfig": {
 *                   "relativeTimePeriod": "Yesterday",
 *                   "currentDateTime": "2023-08-20T12:14:05.1070868+00:00"
 *                 },
 *                 "fixedTimeConfig": {
 *                   "timeIntervalStart": "2023-08-16T14:00:00Z",
 *                   "timeIntervalEnd": "2023-08-20T14:00:00Z"
 *                 },
 *                 "timeZone": "UTC",
 *                 "locale": "en-EN"
 *             },
 *             "aggregationConfig": {
 *                 "aggregationFunction": "Mean",
 *                 "aggregationTimePeriod": "QuarterHour",
 *                 "isAggregated": true
 *             },
 *             "deviceId": "xOpvdA-NbU6jbxZh93fuiA",
 *             "typeId": "xBA1GWE_DmW-vuADf74B5Q",
 *             "valueId": "Axj8J56i_2lzDNqYqxHDkB"
 *     }
 * }
 */
public record HistoricalMeasurementValueResultInput(HistoricalMeasurementValueResultCriterion criterion)
{
}
