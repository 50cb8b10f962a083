/*
 * Turns one device-list cell's measurement into CSV-ready text and builds localised column
 * headers. A caller first fills an ExportListReportDataHolder with
 * collectMeasurementValueHistoricalValue or collectMeasurementValueLiveValue, which set the raw
 * value and, for non-NaN values, the formatted start and end times. It then passes the same holder
 * to scaleValue, which picks a scaling factor, divides the value and writes the formatted number
 * and prefixed unit back into the holder. getNameFromIValue and getNameForColumnHeader supply
 * header text independently of that flow.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeScaling;
import de.telranix.pasw.db.core.measurement.value.calc.api.IMeasurementValueCalculationResult;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilderFactory;
import de.telranix.pasw.value.core.api.tag.ITariff;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import org.openide.util.Lookup;

public class ExportListReportCSVUtils {

    /**
     * Resolved once through the global Lookup when the class initialises and shared by every
     * getNameFromIValue call.
     */
    private static final IValueNameFormatterFactory valueNameFormatterFactory = Lookup.getDefault().lookup(IValueNameFormatterFactory.class);

    private ExportListReportCSVUtils() {
    }

    /**
     * A present userDefinedName is returned as is, and the supplier runs only when it is empty,
     * mapping each listed property to its localised Bundle message.
     */
    public static String getNameForColumnHeader(EPrimitiveDeviceListColumnProperty metaForColumnProp, Optional<String> userDefinedName) {
        return userDefinedName.orElseGet(() -> {
            String s;
            switch (metaForColumnProp) {
                case ID -> s = Bundle.ExportService_Column_id();
                case ICON -> s = Bundle.ExportService_Column_icon();
                case NAME -> s = Bundle.ExportService_Column_name();
                case HIERARCHICAL_NAME -> s = Bundle.ExportService_Column_devicePath();
                case DESCRIPTION -> s = Bundle.ExportService_Column_description();
                case NAME_AND_DESCRIPTION -> s = Bundle.ExportService_Column_nameAndDescroption();
                case IP_ADDRESS_OR_HOSTNAME -> s = Bundle.ExportService_Column_ipAdress();
                case LAST_READING -> s = Bundle.ExportService_Column_lasSync();
                case NEXT_READING -> s = Bundle.ExportService_Column_nextSync();
                case CONNECTION_TYPE_NAME -> s = Bundle.ExportService_Column_connectionType();
                case MAC_ADDRESS -> s = Bundle.ExportService_Column_macAddress();
                case SERIAL_NUMBER -> s = Bundle.ExportService_Column_serialNumber();
                case FIRMWARE_VERSION -> s = Bundle.ExportService_Column_firmwareVersion();
                case TYPENAME -> s = Bundle.ExportService_Column_type();
                case INSTANCE_NAME -> s = Bundle.ExportService_Column_instanceOrService();
                case PROJECT_NAME -> s = Bundle.ExportService_Column_projectName();
                // Any property not listed above throws IncompatibleClassChangeError instead of
                // returning a header.
                default -> throw new IncompatibleClassChangeError();
            }
            return s;
        });
    }

    /**
     * Builds a holder with the raw value and the period it covers, formatted with dtf; the unit
     * and scaled value are left for scaleValue.
     */
    public static ExportListReportDataHolder collectMeasurementValueHistoricalValue(final Double value, final IPersistedMeasurementValueDeviceListColumnMeta metaForColumn, final IMeasurementValueCalculationResult calculationResult, final DateTimeFormatter dtf, final ZonedDateTime timeIntervalStartZone, final ZonedDateTime timeIntervalEndZone) throws StorageException {
        //getting all values: startime, endtime (calculated or pre-defined timeperiod), and the value itself
        ExportListReportDataHolder exportListReportDataHolder = new ExportListReportDataHolder();
        exportListReportDataHolder.setValue(value);
        // For a NaN value both times stay null; a null value throws NullPointerException when it
        // is unboxed here.
        if (!Double.isNaN(exportListReportDataHolder.value()
                .doubleValue())) {
            //relative time period: use the interval of the calculation result
            if (metaForColumn.relativeTimePeriod()
                             .isPresent()) {
                //interval bounds are given in nanoseconds
                Instant dateFirst = Instant.ofEpochMilli(calculationResult.interval()
                                                                                   .first() / 1_000_000);
                // Both bounds are shown in the zone of timeIntervalStartZone, so the caller's zone
                // decides the rendered wall-clock time.
                Instant dateSecond = Instant.ofEpochMilli(calculationResult.interval()
                                                                                    .second() / 1_000_000);
                ZonedDateTime zdtFirst = ZonedDateTime.ofInstant(dateFirst, timeIntervalStartZone.getZone());
                ZonedDateTime zdtSecond = ZonedDateTime.ofInstant(dateSecond, timeIntervalStartZone.getZone());
                // The calculation interval may arrive in either order, so the earlier instant
                // always becomes the start; equal bounds take the else branch and give identical
                // start and end.
                if (zdtFirst.isBefore(zdtSecond)) {
                    exportListReportDataHolder.setResultStartTime(zdtFirst.format(dtf));
                    exportListReportDataHolder.setResultEndTime(zdtSecond.format(dtf));
                } else {
                    exportListReportDataHolder.setResultStartTime(zdtSecond.format(dtf));
                    exportListReportDataHolder.setResultEndTime(zdtFirst.format(dtf));
                }
            } else {
                // Without a relative period the caller's fixed interval is used unchanged.
                exportListReportDataHolder.setResultStartTime(timeIntervalStartZone.format(dtf));
                exportListReportDataHolder.setResultEndTime(timeIntervalEndZone.format(dtf));
            }

        }
        return exportListReportDataHolder;

    }

    /**
     * A live value is a single reading, so only its last-update time is recorded, as the start, in
     * the given zone.
     */
    public static ExportListReportDataHolder collectMeasurementValueLiveValue(final IAutoOnlineValue aov, final ZoneId zoneId, final DateTimeFormatter dtf) {
        ExportListReportDataHolder exportListReportDataHolder = new ExportListReportDataHolder();
        exportListReportDataHolder.setValue(aov.getValue());
        if (!Double.isNaN(exportListReportDataHolder.value()
                .doubleValue())) {
            // The timestamp is divided by 1,000,000, which treats it as nanoseconds and truncates
            // it to whole milliseconds.
            Instant dateFirst = Instant.ofEpochMilli(aov.getLastUpdatedTimestamp() / 1_000_000);
            ZonedDateTime zdtFirst = ZonedDateTime.ofInstant(dateFirst, zoneId);
            exportListReportDataHolder.setResultStartTime(zdtFirst.format(dtf));
            // End time is explicitly null; the CSV writer renders a null as an empty field.
            exportListReportDataHolder.setResultEndTime(null);
        }
        return exportListReportDataHolder;
    }

    /**
     * Expects the holder's value to be set already. It replaces that raw value with the scaled one
     * and fills resultValue and resultUnit.
     */
    public static void scaleValue(final ExportListReportDataHolder exportListReportDataHolder, final IPersistedMeasurementValueDeviceListColumnMeta metaForColumn, final String valueUnit, final IValue ivalue) {
        //user has pre-defined the scaling
        EScalingFactor scalingFactor;
        // The first configured factor wins; the Optional is checked for presence and then for an
        // empty list, so an absent or empty list falls back to automatic scaling.
        if (metaForColumn.scalingFactors()
                         .isPresent() && !metaForColumn.scalingFactors()
                                                       .isEmpty() && !metaForColumn.scalingFactors()
                                                                                   .get()
                                                                                   .isEmpty()) {
            scalingFactor = metaForColumn.scalingFactors()
                                         .get()
                                         .get(0);
        } else {
            EnumSet<EScalingFactor> possibleScalingFactors = MeasurementValueTypeScaling.getPossibleScalings(ivalue);
            EnumSet<EScalingFactor> defaultScalingFactors = MeasurementValueTypeScaling.getDefaultScalings(ivalue);
            scalingFactor = getAutoScaledValue(possibleScalingFactors, defaultScalingFactors, exportListReportDataHolder.value());
        }
        // After this line value() holds the scaled number, so calling scaleValue twice on one
        // holder would scale it twice.
        exportListReportDataHolder.setValue(exportListReportDataHolder.value() / scalingFactor.getFactor());
        String siPrefix = scalingFactor.getSiPrefix();
        // Decimal places from the column meta extend the pattern, e.g. 2 gives "#,##0.00" and 0
        // gives "#,##0" without a decimal point.
        StringBuilder patternBuilder = new StringBuilder("#,##0");
        if (metaForColumn.decimalPlaces()
                         .intValue() > 0) {
            patternBuilder.append(".");
        }
        for (int i = 0; i < metaForColumn.decimalPlaces()
                                         .intValue(); i++) {
            patternBuilder.append("0");
        }
        String pattern = patternBuilder.toString();
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        exportListReportDataHolder.setResultValue(decimalFormat.format(exportListReportDataHolder.value()));
        exportListReportDataHolder.setResultUnit(siPrefix + valueUnit);
    }

    /**
     * Factors are tried in EnumSet order, which is enum declaration order. For example, with
     * factors 1 and 1000 in that order, 12,500 fails the first (12,500 ≥ 1000) and picks 1000
     * (12.5). Any negative value passes the first factor it tests.
     */
    private static EScalingFactor getAutoScaledValue(EnumSet<EScalingFactor> scalingFactors, EnumSet<EScalingFactor> defaultScalingFactors, Double value) {
        //The algorithm to select the measurement scale factor is as follows:
        //1) If the measurement value is zero, no scaling is used.
        //2) Otherwise the first possible scale where measurement value/scalefactor < 1000 is selected,
        //   falling back to the first default scale.
        if (value == (0.0)) {
            return EScalingFactor.NONE;
        } else {
            Optional<EScalingFactor> optScalingFactor = scalingFactors.stream()
                                                                          .filter(scalingFactor -> value / scalingFactor.getFactor() < 1000)
                                                                          .findFirst();
            // If no possible factor qualifies, the first default factor is used, and an empty
            // default set throws NoSuchElementException.
            return optScalingFactor.orElse(defaultScalingFactors.stream()
                                                                    .findFirst()
                                                                    .orElseThrow());
        }
    }

    /**
     * Throws NoSuchElementException when no measurement value type exists for valueId; the tariff
     * is stripped so the name reads the same for every tariff of that value.
     */
    public static String getNameFromIValue(String valueId) {
        // Get the measurement value type (IValue)
        IValue value = new MeasurementValueTypeService().getByValueId(valueId)
                .orElseThrow();
        // remove the tariff from the IValue.
        IValue cleanValue = Lookup.getDefault()
                .lookup(IValueBuilderFactory.class)
                .of(value)
                .remove(ITariff.class)
                .build();
        //format it in the correct "Long" format
        IValueNameFormatter forValue = valueNameFormatterFactory.forValue(Style.Long);
        return forValue.format(cleanValue);
    }

}
