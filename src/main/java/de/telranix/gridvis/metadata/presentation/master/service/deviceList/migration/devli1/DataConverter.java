/*
 * Static helpers that translate values read from old persisted device-list objects into the
 * current metadata API types. Most methods are one-to-one switches from an old enum or string key
 * to a new enum, and they throw when a value has no counterpart. Where the new model splits an old
 * value into parts or has no equivalent, the result is a Pair or an Optional. The rest convert
 * epoch milliseconds to and from ISO 8601 text and rewrite old underscore- or colon-separated
 * device and user IDs into the new slash-separated form. The methods hold no per-call state and
 * can be called in any order.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EFilterInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ELimitFilterOption;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EMeasurementType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ETimeSelection;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ISorting;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;

/**
 * Declared abstract with only static members, so it acts as a holder of conversion functions and
 * is not meant to be instantiated.
 */
public abstract class DataConverter {

    private static final Logger LOGGER = Logger.getLogger(DataConverter.class.getName());

    /**
     * Maps an old filter kind to the new column filter type one-to-one. FIL_COST_CENTER has no new
     * counterpart and is rejected with IllegalArgumentException. The default branch is reached
     * only by a constant not listed here, and it signals that with IncompatibleClassChangeError
     * instead of returning a value. A null argument fails at the switch with NullPointerException.
     */
    public static EDeviceListColumnFilterType getFilterTypeByFilterInfo(final EFilterInfo eFilterInfo) {
        final EDeviceListColumnFilterType type;

        switch (eFilterInfo) {
            case FIL_PROJECT_NAME:
                type = EDeviceListColumnFilterType.PROJECT;
                break;
            case FIL_TYPE:
                type = EDeviceListColumnFilterType.DEVICE_TYPE;
                break;
            case FIL_IS_MEASUREMENT_DEVICE:
                type = EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE;
                break;
            case FIL_CUSTOM_VALUE_CONSTRAINTS:
                type = EDeviceListColumnFilterType.MEASUREMENT_VALUE;
                break;
            case FIL_IP_ADDRESS:
                type = EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME;
                break;
            case FIL_IGNORE_HOSTNAME:
                type = EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME;
                break;
            case FIL_CONNECTION_TYPE:
                type = EDeviceListColumnFilterType.CONNECTION_TYPE;
                break;
            case FIL_ENTITY_OR_SERVICE:
                type = EDeviceListColumnFilterType.INSTANCE;
                break;
            case FIL_SERIAL_NUMBER:
                type = EDeviceListColumnFilterType.SERIAL_NUMBER;
                break;
            case FIL_COST_CENTER:
                throw new IllegalArgumentException("Unsupported eFilterInfo" + eFilterInfo.name());
            default:
                throw new IncompatibleClassChangeError();
        }

        return type;
    }

    /**
     * Splits one old measurement type into a new measuring type plus an optional aggregation
     * function. ENERGY_CONSUMPTION is the only case returned with an empty aggregation, so callers
     * must handle Optional.empty(). For example, AVG yields (AVG, ARITH_MEAN) and
     * ENERGY_COUNTER_READING yields (ENERGY_COUNTER_READING, LAST).
     */
    public static Pair<EMeasurementValueMeasuringType, Optional<EMeasurementValueAggregationFunction>>
            transformMeasurementType(final EMeasurementType measurementType) {
        final Pair<EMeasurementValueMeasuringType, Optional<EMeasurementValueAggregationFunction>> pair;

        switch (measurementType) {
            case ENERGY_CONSUMPTION:
                pair = Pair.of(EMeasurementValueMeasuringType.ENERGY_CONSUMPTION, Optional.empty());
                break;
            case ENERGY_COUNTER_READING:
                pair = Pair.of(EMeasurementValueMeasuringType.ENERGY_COUNTER_READING, Optional.of(EMeasurementValueAggregationFunction.LAST));
                break;
            case AVG:
                pair = Pair.of(EMeasurementValueMeasuringType.AVG, Optional.of(EMeasurementValueAggregationFunction.ARITH_MEAN));
                break;
            case MIN:
                pair = Pair.of(EMeasurementValueMeasuringType.MIN, Optional.of(EMeasurementValueAggregationFunction.MIN));
                break;
            case MAX:
                pair = Pair.of(EMeasurementValueMeasuringType.AVG, Optional.of(EMeasurementValueAggregationFunction.MAX));
                break;
            case MAX_MAX:
                pair = Pair.of(EMeasurementValueMeasuringType.MAX, Optional.of(EMeasurementValueAggregationFunction.MAX));
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        return pair;
    }

    /**
     * Converts an old time selection into a relative period by matching names. ENTIRE_TIME_SPAN
     * and CUSTOM both return Optional.empty() because neither is a fixed relative period, so an
     * empty result alone does not say which of the two it was. Any unlisted constant throws
     * IncompatibleClassChangeError.
     */
    public static Optional<ERelativeTimePeriod> transformTimeSelection(final ETimeSelection timeSelection) {
        final Optional<ERelativeTimePeriod> optional;

        switch (timeSelection) {
            case TODAY:
                optional = Optional.of(ERelativeTimePeriod.TODAY);
                break;
            case YESTERDAY:
                optional = Optional.of(ERelativeTimePeriod.YESTERDAY);
                break;
            case DAY_BEFORE_YESTERDAY:
                optional = Optional.of(ERelativeTimePeriod.DAY_BEFORE_YESTERDAY);
                break;
            case THIS_WEEK:
                optional = Optional.of(ERelativeTimePeriod.THIS_WEEK);
                break;
            case LAST_WEEK:
                optional = Optional.of(ERelativeTimePeriod.LAST_WEEK);
                break;
            case LAST_7_DAYS:
                optional = Optional.of(ERelativeTimePeriod.LAST_7_DAYS);
                break;
            case LAST_14_DAYS:
                optional = Optional.of(ERelativeTimePeriod.LAST_14_DAYS);
                break;
            case LAST_30_DAYS:
                optional = Optional.of(ERelativeTimePeriod.LAST_30_DAYS);
                break;
            case THIS_MONTH:
                optional = Optional.of(ERelativeTimePeriod.THIS_MONTH);
                break;
            case LAST_MONTH:
                optional = Optional.of(ERelativeTimePeriod.LAST_MONTH);
                break;
            case THIS_QUARTER:
                optional = Optional.of(ERelativeTimePeriod.THIS_QUARTER);
                break;
            case LAST_QUARTER:
                optional = Optional.of(ERelativeTimePeriod.LAST_QUARTER);
                break;
            case THIS_YEAR:
                optional = Optional.of(ERelativeTimePeriod.THIS_YEAR);
                break;
            case LAST_YEAR:
                optional = Optional.of(ERelativeTimePeriod.LAST_YEAR);
                break;
            case LAST_3_YEARS:
                optional = Optional.of(ERelativeTimePeriod.LAST_3_YEARS);
                break;
            case LAST_5_YEARS:
                optional = Optional.of(ERelativeTimePeriod.LAST_5_YEARS);
                break;
            case LAST_10_YEARS:
                optional = Optional.of(ERelativeTimePeriod.LAST_10_YEARS);
                break;
            case ENTIRE_TIME_SPAN:
                optional = Optional.empty();
                break;
            case CUSTOM:
                optional = Optional.empty();
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        return optional;
    }

    /**
     * Every listed option, including the two range options, maps to the new comparison constant of
     * the same name. Anything else ends in IncompatibleClassChangeError, and null fails at the
     * switch.
     */
    public static EMeasurementValueComparisonType getComparisonTypeByLimitFilterOption(final ELimitFilterOption limitFilterOption) {
        final EMeasurementValueComparisonType type;

        switch (limitFilterOption) {
            case MORE_THAN:
                type = EMeasurementValueComparisonType.MORE_THAN;
                break;
            case MORE_THAN_OR_EQUAL:
                type = EMeasurementValueComparisonType.MORE_THAN_OR_EQUAL;
                break;
            case LESS_THAN:
                type = EMeasurementValueComparisonType.LESS_THAN;
                break;
            case LESS_THAN_OR_EQUAL:
                type = EMeasurementValueComparisonType.LESS_THAN_OR_EQUAL;
                break;
            case OUT_OF_RANGE:
                type = EMeasurementValueComparisonType.OUT_OF_RANGE;
                break;
            case IN_RANGE:
                type = EMeasurementValueComparisonType.IN_RANGE;
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        return type;
    }

    /**
     * Does the same mapping as transformTimeSelection, but for the date range's period enum. This
     * switch lists no ENTIRE_TIME_SPAN case, so only CUSTOM yields Optional.empty(), and any
     * unlisted constant throws IncompatibleClassChangeError.
     */
    public static Optional<ERelativeTimePeriod> transformTimePeriod(final IDateRange.ETimePeriod timePeriod) {
        final Optional<ERelativeTimePeriod> optional;

        switch (timePeriod) {
            case TODAY:
                optional = Optional.of(ERelativeTimePeriod.TODAY);
                break;
            case YESTERDAY:
                optional = Optional.of(ERelativeTimePeriod.YESTERDAY);
                break;
            case DAY_BEFORE_YESTERDAY:
                optional = Optional.of(ERelativeTimePeriod.DAY_BEFORE_YESTERDAY);
                break;
            case THIS_WEEK:
                optional = Optional.of(ERelativeTimePeriod.THIS_WEEK);
                break;
            case LAST_WEEK:
                optional = Optional.of(ERelativeTimePeriod.LAST_WEEK);
                break;
            case LAST_7_DAYS:
                optional = Optional.of(ERelativeTimePeriod.LAST_7_DAYS);
                break;
            case LAST_14_DAYS:
                optional = Optional.of(ERelativeTimePeriod.LAST_14_DAYS);
                break;
            case LAST_30_DAYS:
                optional = Optional.of(ERelativeTimePeriod.LAST_30_DAYS);
                break;
            case THIS_MONTH:
                optional = Optional.of(ERelativeTimePeriod.THIS_MONTH);
                break;
            case LAST_MONTH:
                optional = Optional.of(ERelativeTimePeriod.LAST_MONTH);
                break;
            case THIS_QUARTER:
                optional = Optional.of(ERelativeTimePeriod.THIS_QUARTER);
                break;
            case LAST_QUARTER:
                optional = Optional.of(ERelativeTimePeriod.LAST_QUARTER);
                break;
            case THIS_YEAR:
                optional = Optional.of(ERelativeTimePeriod.THIS_YEAR);
                break;
            case LAST_YEAR:
                optional = Optional.of(ERelativeTimePeriod.LAST_YEAR);
                break;
            case LAST_3_YEARS:
                optional = Optional.of(ERelativeTimePeriod.LAST_3_YEARS);
                break;
            case LAST_5_YEARS:
                optional = Optional.of(ERelativeTimePeriod.LAST_5_YEARS);
                break;
            case LAST_10_YEARS:
                optional = Optional.of(ERelativeTimePeriod.LAST_10_YEARS);
                break;
            case CUSTOM:
                optional = Optional.empty();
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        return optional;
    }

    /**
     * Turns a column key stored with an old favourite column into a primitive column property.
     * Keys are matched exactly and case-sensitively, so "Name" counts as unknown. Six recognised
     * keys, such as "cost_center", have no primitive counterpart and throw with an "Unsupported"
     * message, while any other key throws with an "Unknown" message. Both are
     * IllegalArgumentException, so only the message tells them apart. A null key throws
     * NullPointerException at the switch.
     */
    public static EPrimitiveDeviceListColumnProperty getPrimitivePropertyByFavoriteColumnId(final String column_id) {
        final EPrimitiveDeviceListColumnProperty property;

        switch (column_id) {
            case "id":
                property = EPrimitiveDeviceListColumnProperty.ID;
                break;
            case "name":
                property = EPrimitiveDeviceListColumnProperty.NAME;
                break;
            case "description":
                property = EPrimitiveDeviceListColumnProperty.DESCRIPTION;
                break;
            case "name_comb_description":
                property = EPrimitiveDeviceListColumnProperty.NAME_AND_DESCRIPTION;
                break;
            case "serial_nr":
                property = EPrimitiveDeviceListColumnProperty.SERIAL_NUMBER;
                break;
            case "entity_or_service":
                property = EPrimitiveDeviceListColumnProperty.INSTANCE_NAME;
                break;
            case "type":
                property = EPrimitiveDeviceListColumnProperty.TYPENAME;
                break;
            case "connection_type":
                property = EPrimitiveDeviceListColumnProperty.CONNECTION_TYPE_NAME;
                break;
            case "project_name":
                property = EPrimitiveDeviceListColumnProperty.PROJECT_NAME;
                break;
            case "icon_url":
                property = EPrimitiveDeviceListColumnProperty.ICON;
                break;
            case "last_reading":
                property = EPrimitiveDeviceListColumnProperty.LAST_READING;
                break;
            case "next_reading":
                property = EPrimitiveDeviceListColumnProperty.NEXT_READING;
                break;
            case "firmware":
                property = EPrimitiveDeviceListColumnProperty.FIRMWARE_VERSION;
                break;
            case "ip_address":
                property = EPrimitiveDeviceListColumnProperty.IP_ADDRESS_OR_HOSTNAME;
                break;
            case "mac":
                property = EPrimitiveDeviceListColumnProperty.MAC_ADDRESS;
                break;
            case "is_measurement_device":
            case "unique_id":
            case "checked":
            case "is_supported_by_device_config":
            case "custom_column":
            case "cost_center":
                throw new IllegalArgumentException("Unsupported column_id: " + column_id);
            default:
                throw new IllegalArgumentException("Unknown column_id: " + column_id);
        }

        return property;
    }

    /**
     * Parses a stored scaling name by exact, case-sensitive match, so "kilo" is rejected with
     * IllegalArgumentException. A null name fails with NullPointerException.
     */
    public static EScalingFactor getScalingFactorFromString(final String scaling) {
        final EScalingFactor factor;

        switch (scaling) {
            case "MILLI":
                factor = EScalingFactor.MILLI;
                break;
            case "KILO":
                factor = EScalingFactor.KILO;
                break;
            case "MEGA":
                factor = EScalingFactor.MEGA;
                break;
            case "NONE":
                factor = EScalingFactor.NONE;
                break;
            default:
                throw new IllegalArgumentException("Unknown scaling: " + scaling);
        }

        return factor;
    }

    /**
     * Converts each selected scaling name in order, keeping an absent list absent and an empty
     * list empty. For example, ["KILO","NONE"] gives [KILO, NONE]. A single unknown name makes the
     * whole call throw, so no partial list is ever returned.
     */
    public static Optional<List<EScalingFactor>> getScalingFactorsFromSelectedScalings(final Optional<List<String>> optSelectedScalings) {
        return optSelectedScalings
                .map(strings -> strings.stream()
                        .map(DataConverter::getScalingFactorFromString)
                        .collect(Collectors.toList()));
    }

    /**
     * Maps ASC and DESC by name. Unlike the other enum switches here, an unlisted constant is
     * reported with IllegalArgumentException rather than IncompatibleClassChangeError.
     */
    public static EDeviceListSortingOrder getSortingOrder(final ISorting.ESortingOrder sortingOrder) {
        final EDeviceListSortingOrder result;

        switch (sortingOrder) {
            case ASC:
                result = EDeviceListSortingOrder.ASC;
                break;
            case DESC:
                result = EDeviceListSortingOrder.DESC;
                break;
            default:
                throw new IllegalArgumentException("Unknown sortingOrder: " + sortingOrder);
        }

        return result;
    }

    /**
     * Return the string representation of value in epoch format to an ISO 8601 UTC date format ("YYYY-MM-DDTHH:mm:ss.sssZ").
     * Based on a given timestamp defined as {@code long} in epoch format, a string representation will be created based on the ISO 8601 UTC
     * date format ("YYYY-MM-DDTHH:mm:ss.sssZ"). Note the date itself will be in UTC, while the timezone offset will be UTC.
     * For example, the expression {@code formatEpochToIso8601Utc(1612784257230L)} will print "2021-02-08T11:37:37.230Z".
     *
     * @param value the timestamp for formatting the ISO 8601 UTC date string
     * @return the string representing the timestamp value in epoch format formatted as ISO 8601 UTC date string
     */
    public static String formatEpochToIso8601Utc(final long value) {
        // The system zone only attaches a zone to the instant. ISO_INSTANT formats the instant
        // itself in UTC, so the text does not depend on the machine's time zone. The fraction is
        // printed only when non-zero, so 1612784257000L gives "2021-02-08T11:37:37Z" with no
        // ".000".
        final ZoneId zoneId = ZoneId.systemDefault();
        final Date date = new Date(value);
        final Instant instant = date.toInstant();
        return instant.atZone(zoneId).format(DateTimeFormatter.ISO_INSTANT);
    }

    /**
     * Transform the given ISO 8601 UTC date string into the value of its represented timestamp in epoch format.
     * The result is given in milliseconds, truncated to whole seconds.
     *
     * @param value the time value as ISO 8601 UTC date string
     * @return the timestamp value in epoch format
     * @throws java.time.format.DateTimeParseException on unparsable date string input
     */
    public static long formatIso8601UtcToEpoch(final String value) {
        // Instant.parse reads the ISO_INSTANT form. For "2021-02-08T11:37:37.230Z", getEpochSecond
        // gives 1612784257, and multiplying by 1000 yields 1612784257000, dropping the 230 ms.
        final Instant instant = Instant.parse(value);
        return instant.getEpochSecond() * 1000;
    }

    /**
     * Splits an old device ID at its last underscore into a project name and a numeric device
     * number. Splitting on every underscore and rejoining all parts but the last keeps underscores
     * inside project names. For example, "my_project_12" splits into ["my","project","12"] and
     * yields ("my_project", 12).
     */
    public static Pair<String, Integer> spliterateOldDeviceId(final String deviceId) {
        final String delimiter = "_";
        // Built up front so that the missing-delimiter and too-few-parts checks below report the
        // same message.
        final IllegalArgumentException malformedEx = new IllegalArgumentException("Malformed deviceId " + deviceId);

        if (!deviceId.contains(delimiter)) {
            throw malformedEx;
        }

        // String.split drops trailing empty strings. So "project_" yields just ["project"] and is
        // rejected by the length check below, while "_5" yields ["", "5"] and passes with an empty
        // project name.
        final String[] parts = deviceId.split(delimiter);

        // At minimum, a deviceId is like 'projectname_1'.
        if (parts.length < 2) {
            throw malformedEx;
        }

        try {
            final String projectName = String.join(delimiter, Arrays.copyOfRange(parts, 0, parts.length - 1));
            // Only the last part must parse as a base-10 int, and a sign is accepted, so "p_-3"
            // gives -3. A last part like "abc", or a number beyond int range, raises
            // NumberFormatException, which is rewrapped below with the original as its cause.
            final Integer numericDeviceId = Integer.parseInt(parts[parts.length - 1], 10);
            return Pair.of(projectName, numericDeviceId);
        } catch (final ArrayIndexOutOfBoundsException | NumberFormatException ex) {
            throw new IllegalArgumentException("Malformed deviceId " + deviceId, ex);
        }
    }

    /**
     * Rewrites an old device ID into the "project/number" form through spliterateOldDeviceId; for
     * example, "my_project_12" becomes "my_project/12". The number is reformatted from the parsed
     * int, so leading zeros are lost: "p_007" becomes "p/7".
     */
    public static String getNewDeviceIdFromOldDeviceId(final String oldDeviceId) {
        final Pair<String, Integer> ids = spliterateOldDeviceId(oldDeviceId);
        return String.format("%s/%s", ids.first(), ids.second());
    }

    /**
     * Splits an old user ID made of exactly two colon-separated parts into a prefix and a long
     * number; "realm:42" gives ("realm", 42L). "a:b:c" has three parts and is rejected. "x:" is
     * also rejected, because split drops its trailing empty string and leaves one part.
     */
    public static Pair<String, Long> spliterateOldUserId(final String userId) throws IllegalArgumentException {
        final String delimiter = ":";

        final IllegalArgumentException malformedEx = new IllegalArgumentException("Malformed userId " + userId);

        if (!userId.contains(delimiter)) {
            throw malformedEx;
        }

        final String[] parts = userId.split(delimiter);

        if (parts.length != 2) {
            throw malformedEx;
        }

        try {
            // Parsing as long accepts numbers beyond int range, unlike the device ID path. A
            // non-numeric second part is rewrapped with its cause kept.
            return Pair.of(parts[0], Long.parseLong(parts[1], 10));
        } catch (final ArrayIndexOutOfBoundsException | NumberFormatException ex) {
            throw new IllegalArgumentException("Malformed userId " + userId, ex);
        }
    }

    /**
     * Builds the new "prefix/number" user ID; for example, "realm:42" becomes "realm/42". Any
     * IllegalArgumentException from splitting, including the rewrapped number errors, is wrapped
     * once more with a message that names the whole input and keeps the earlier exception as its
     * cause. A null input throws NullPointerException from contains, and that is not wrapped.
     */
    public static String getNewUserIdByOldUserId(final String oldUserId) throws IllegalArgumentException {
        try {
            final Pair<String, Long> ids = spliterateOldUserId(oldUserId);
            return String.format("%s/%s", ids.first(), ids.second());
        } catch (final IllegalArgumentException ex) {
            // provide a more detailed exception message
            throw new IllegalArgumentException("Unable to retrieve new user ID from old user ID. Malformed user ID '" + oldUserId + "'.", ex);
        }
    }
}
