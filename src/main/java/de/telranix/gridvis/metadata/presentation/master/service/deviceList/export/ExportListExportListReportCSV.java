/*
 * Builds a CSV export of one device list, with a header row and one row per device, where the
 * list's column assignments choose the cells. createAndReturnOutput fixes a UTC "now" and loads
 * the sorted columns and the list's time interval through initList. It then writes the headline
 * and the data rows into the inherited writer and wraps that text with start and finish instants.
 * Primitive columns give one cell each, but icon columns are skipped in both header and rows;
 * measurement-value columns give four cells (start time, end time, value, unit). Header and rows
 * use the same column order and the same skip rule, so their cells line up.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.MeasurementValueDeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.PrimitiveDeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter.FilterHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.db.core.measurement.value.calc.api.IMeasurementValueCalculationResult;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.IPersistedPrimitiveDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;
import de.telranix.pasw.onlinevalues.core.api.IOnlineValueProvider;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.value.core.api.IValue;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.openide.util.Exceptions;

public class ExportListExportListReportCSV extends ExportListReportCSVWriter {

    /**
     * The services are created for each exporter instance and are only queried for lists, columns,
     * devices and values.
     */
    private final ProjectService projectService = new ProjectService();

    private final DeviceListService devliService = new DeviceListService();

    private final DeviceListColumnService devliColumnService = new DeviceListColumnService();

    private final DeviceListColumnAssignmentService devliColumnAssignmentService = new DeviceListColumnAssignmentService();

    private final DeviceListDeviceAssignmentService devliDeviceAssignmentService = new DeviceListDeviceAssignmentService();

    private final MeasurementValueTypeService mvtService = new MeasurementValueTypeService();

    private final MeasurementValueDeviceListColumnService mvtDeviceListColumnService = new MeasurementValueDeviceListColumnService();

    private final PrimitiveDeviceListColumnService primitiveDeviceListColumnService = new PrimitiveDeviceListColumnService();

    private final FilterHelper filterHelper = new FilterHelper();

    /**
     * Id of the exported list; the lookups and the output are keyed by it.
     */
    private final String m_DeviceListId;

    private final DateTimeFormatter m_DtfDateTime;

    private final Locale m_Locale;

    private final ZoneId m_ZoneId;

    /**
     * UTC "now" captured once per export, so every device and column is computed against the same
     * reference time; it is null until createAndReturnOutput sets it, so writeData needs that call
     * first.
     */
    private LocalDateTime currentDateTime;

    /**
     * Column assignments of the list in ascending position order, filled by initList; the
     * headline, every data row and isLastColumn read it, so initList must run first.
     */
    private List<IPersistedDeviceListColumnAssignment> m_SortedColumnList;

    /**
     * Start of the list's time interval, converted from UTC to the export zone and passed on to
     * historical value formatting.
     */
    private ZonedDateTime m_TimeIntervalStartZone;

    private ZonedDateTime m_TimeIntervalEndZone;

    public ExportListExportListReportCSV(final IDeviceListExportInput input) {
        // Missing options fall back to a semicolon delimiter, a newline line break, the JVM
        // default locale and the system default zone.
        super(input.delimiter().orElse(";"), input.linebreak().orElse("\n"));
        m_DeviceListId = input.deviceListId();
        m_Locale = input.locale().orElse(Locale.getDefault());
        m_ZoneId = input.zoneId().orElse(ZoneId.systemDefault());
        // Timestamps in cells are formatted as day.month.year hour:minute:second on a 24-hour
        // clock with the chosen locale.
        m_DtfDateTime = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", m_Locale);
    }

    /**
     * Resolves a project by name and asks its lookup for the online value provider; an unknown
     * name throws the exception built by ProjectService.getMissingEntityException.
     */
    private static IOnlineValueProvider getOnlineValueProvider(final ProjectService projectService, final String projectName) {
        return ProjectService.getByName(projectName)
            .orElseThrow(() -> ProjectService.getMissingEntityException(projectName)).getLookup()
            .lookup(IOnlineValueProvider.class);
    }

    public IDeviceListExportOutput createAndReturnOutput() throws AutoOnlineValueException, IOException {
        // startedAt is taken before any data is loaded, so finishedAt minus startedAt spans the
        // whole export.
        final Instant startedAt = Instant.now();
        this.currentDateTime = LocalDateTime.now(ZoneOffset.UTC);
        // The order matters: initList fills the sorted columns and interval that both writers
        // read, and currentDateTime must be set before writeData passes it to the services.
        initList();
        writeHeadline();
        writeData();
        return DeviceListExportOutput.builder()
            .deviceListId(m_DeviceListId)
            .payload(writer.toString())
            .startedAt(startedAt)
            .finishedAt(Instant.now())
            .build();
    }

    /**
     * Throws IllegalArgumentException if no list has the id; otherwise it replaces the sorted
     * column list and the interval bounds, so a second call reloads them.
     */
    public void initList() {
        final IPersistedDeviceList deviceList = devliService.getById(m_DeviceListId)
            .orElseThrow(() -> new IllegalArgumentException("Device list with id %s does not exist.".formatted(m_DeviceListId)));

        m_SortedColumnList = devliColumnAssignmentService.getAllByDeviceListId(m_DeviceListId).stream()
            .sorted(Comparator.comparingInt(IPersistedDeviceListColumnAssignment::position))
            .collect(Collectors.toList());

        // The stored bounds are ISO strings read as local date-times without a zone.
        final LocalDateTime timeIntervalStart = LocaleZoneDateTimeHelper.getLocalDateTimeFromIsoString(deviceList.timeIntervalStart());
        final LocalDateTime timeIntervalEnd = LocaleZoneDateTimeHelper.getLocalDateTimeFromIsoString(deviceList.timeIntervalEnd());
        // The bounds are taken as UTC and moved to the export zone at the same instant; for
        // example, 12:00 read as UTC becomes 14:00 in a zone at UTC+2.
        m_TimeIntervalStartZone = timeIntervalStart.atZone(ZoneId.of( "UTC")).withZoneSameInstant(m_ZoneId);
        m_TimeIntervalEndZone = timeIntervalEnd.atZone(ZoneId.of( "UTC")).withZoneSameInstant(m_ZoneId);
    }

    private void writeHeadline() {
        // Each column is resolved again by id; a missing column throws out of forEach, while an
        // IOException for one column is only printed and the loop goes on to the next.
        m_SortedColumnList.forEach(pdlca -> {
            try {
                final IPersistedDeviceListColumn column = devliColumnService.getById(pdlca.deviceListColumnId())
                    .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(pdlca.deviceListColumnId()));

                switch (column.type()) {
                    case PRIMITIVE -> writePrimitveColumnHeader(column, pdlca);
                    case MEASUREMENT_VALUE -> writeMeasurementValueColumnHeader(column, pdlca);
                }
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
            }
        });
        try {
            // Ends the header row even when some column headers failed to write.
            writeLinebreak();
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }

    private void writePrimitveColumnHeader(IPersistedDeviceListColumn column, IPersistedDeviceListColumnAssignment pdlca) throws IOException {
        final IPersistedPrimitiveDeviceListColumnMeta metaForColumn = primitiveDeviceListColumnService.getMetaForColumn(column);
        // Icon columns get no header cell and no delimiter, matching writeData, which skips them
        // the same way.
        if (shouldColumnBeDisplayed(metaForColumn)) {
            writeValue(ExportListReportCSVUtils.getNameForColumnHeader(metaForColumn.property(), column.name()));
            // The delimiter separates this cell from the next one; only the column at position
            // size-1 goes without it.
            if (!isLastColumn(pdlca.position())) {
                writeDelimiter();
            }
        }
    }

    private void writeMeasurementValueColumnHeader(IPersistedDeviceListColumn column, IPersistedDeviceListColumnAssignment pdlca) throws IOException {
        final IPersistedMeasurementValueDeviceListColumnMeta metaForColumn =
            mvtDeviceListColumnService.getMetaForColumn(column);
        // The four header cells mirror, in the same order, the four cells that
        // writeMeasurementValueColumnData writes per row.
        writeValue(Bundle.ExportService_Column_startTime());
        writeDelimiter();
        writeValue(Bundle.ExportService_Column_endTime());
        writeDelimiter();
        // Uses the column's own name if set; otherwise builds one from the value name, a space and
        // the type id.
        writeValue(devliColumnService.getById(pdlca.deviceListColumnId()).orElseThrow().name()
            .orElse(ExportListReportCSVUtils.getNameFromIValue(metaForColumn.valueId()) + " " + metaForColumn.typeId()));
        writeDelimiter();
        writeValue(Bundle.ExportService_Column_unit());
        if (!isLastColumn(pdlca.position())) {
            writeDelimiter();
        }
    }

    public void writeData() throws IOException, AutoOnlineValueException {
        // Loads the list's device assignments for the captured time, locale and zone, passing a
        // fresh random UUID string on each call.
        final List<IPersistedDeviceListDeviceAssignment> deviceListDeviceAssignments = devliDeviceAssignmentService.getAllReducedByDeviceListId(m_DeviceListId, Optional.empty(), Optional.of(currentDateTime), Optional.of(m_Locale), Optional.of(m_ZoneId), UUID.randomUUID().toString());

        // Device facades for those assignments are filtered by the list's filter and keyed by
        // assignment; rows follow the order of the unfiltered assignment list.
        final Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> deviceInformationFacadeMap = filterHelper.filterAssignments(
            DeviceService.getFacadesByDeviceListAssignments(deviceListDeviceAssignments), m_DeviceListId);

        for (IPersistedDeviceListDeviceAssignment persistedDeviceListDeviceAssignment : deviceListDeviceAssignments) {
            final DeviceInformationFacade dif = deviceInformationFacadeMap.get(persistedDeviceListDeviceAssignment);
            // Cells are written in the same sorted order and with the same skip rule as the
            // headline, so each cell lands under its header.
            for (IPersistedDeviceListColumnAssignment column : m_SortedColumnList) {
                final IPersistedDeviceListColumn columnInfo = devliColumnService.getById(column.deviceListColumnId())
                    .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(column.deviceListColumnId()));

                switch (columnInfo.type()) {
                    case PRIMITIVE -> {
                        final IPersistedPrimitiveDeviceListColumnMeta metaForColumn = primitiveDeviceListColumnService.getMetaForColumn(columnInfo);
                        if (shouldColumnBeDisplayed(metaForColumn)) {
                            writePrimitiveColumnData(metaForColumn.property(), dif);
                            if (!isLastColumn(column.position())) {
                                writeDelimiter();
                            }
                        }
                    }
                    case MEASUREMENT_VALUE -> {
                        writeMeasurementValueColumnData(mvtDeviceListColumnService.getMetaForColumn(columnInfo), dif);
                        if (!isLastColumn(column.position())) {
                            writeDelimiter();
                        }
                    }
                }
            }
            // Each device ends with a line break, so the output has one header line plus one line
            // per assignment.
            writeLinebreak();
        }
    }

    /**
     * Treats positions as zero-based and contiguous: with three assignments at 0, 1 and 2, only
     * position 2 counts as last.
     */
    private boolean isLastColumn(int position) {
        return position == (m_SortedColumnList.size() - 1);
    }

    /**
     * Only icon columns are hidden, since they carry no text to export.
     */
    private boolean shouldColumnBeDisplayed(IPersistedPrimitiveDeviceListColumnMeta metaForColumn) {
        return !metaForColumn.property().equals(EPrimitiveDeviceListColumnProperty.ICON);
    }

    private void writeMeasurementValueColumnData(IPersistedMeasurementValueDeviceListColumnMeta metaForColumn,
                                                 DeviceInformationFacade dif) throws IOException , AutoOnlineValueException {

        // The calculator is built with the same reference time, locale and zone as the rest of the
        // export; its result supplies the value unit for scaling below, for live and historical
        // sources alike.
        final IMeasurementValueCalculationResult calculationResult =
            mvtDeviceListColumnService.getMeasurementValueCalculator(m_DeviceListId, metaForColumn, Optional.of(currentDateTime), Optional.of(m_Locale), Optional.of(m_ZoneId))
                .getHistoricalValues(dif.getDeviceInformation().orElseThrow());

        // Throws if the device has no device information or if no value can be computed for the
        // column's value and type ids.
        final IValue ivalue = mvtService.computeIValue(metaForColumn.valueId(), metaForColumn.typeId(), dif.getDeviceInformation().orElseThrow()).orElseThrow();

        final ExportListReportDataHolder outputDataHolder;
        // Live columns read the current value from the project's online value provider; every
        // other source gets a historical value for the list's interval.
        if (metaForColumn.source().equals(EMeasurementValueDeviceListColumnSource.LIVE)) {
            final IAutoOnlineValue aov = getOnlineValueProvider(projectService, dif.getProjectName()).getValue(ivalue);
            outputDataHolder = ExportListReportCSVUtils.collectMeasurementValueLiveValue(aov, m_ZoneId, m_DtfDateTime);
        } else {
            final Double value = mvtDeviceListColumnService.getMeasurementValueByMeasurementValueDeviceListColumnMeta(metaForColumn, m_DeviceListId, dif.getDeviceIdWithProjectName(), Optional.of(currentDateTime), Optional.of(m_Locale), Optional.of(m_ZoneId));
            outputDataHolder = ExportListReportCSVUtils.collectMeasurementValueHistoricalValue(value, metaForColumn, calculationResult, m_DtfDateTime, m_TimeIntervalStartZone, m_TimeIntervalEndZone);
        }

        // NaN marks a missing value, which is written as collected, without scaling.
        if (!Double.isNaN(outputDataHolder.value())) {
            ExportListReportCSVUtils.scaleValue(outputDataHolder, metaForColumn, calculationResult.valueUnit(), ivalue);
        }

        // Writes no trailing delimiter; writeData adds one unless this is the last column.
        writeValue(outputDataHolder.resultStartTime());
        writeDelimiter();
        writeValue(outputDataHolder.resultEndTime());
        writeDelimiter();
        writeValue(outputDataHolder.resultValue());
        writeDelimiter();
        writeValue(outputDataHolder.resultUnit());
    }

    private void writePrimitiveColumnData(EPrimitiveDeviceListColumnProperty property, DeviceInformationFacade dif) throws IOException{
        String result;
        switch (property) {
            // Each property maps to one facade getter and yields exactly one cell.
            case ID -> result = dif.getDeviceId().toString();
            // writeData calls this method only for non-icon columns; here null is handed to
            // writeValue as is.
            case ICON -> result = null;
            case NAME -> result = dif.getShortName();
            case HIERARCHICAL_NAME -> result = dif.getName();
            case DESCRIPTION -> result = dif.getDescription();
            case NAME_AND_DESCRIPTION -> result = dif.getShortNameAndDescription();
            case IP_ADDRESS_OR_HOSTNAME -> result = dif.getIpAddressOrHostname();
            case LAST_READING -> result = dif.getLastReading();
            case NEXT_READING -> result = dif.getNextReading();
            case CONNECTION_TYPE_NAME -> result = dif.getConnectionTypeName();
            case MAC_ADDRESS -> result = dif.getMacAddress();
            case SERIAL_NUMBER -> result = dif.getSerialNumber();
            case FIRMWARE_VERSION -> result = dif.getFirmwareVersion();
            case TYPENAME -> result = dif.getTypeUniqueName();
            case INSTANCE_NAME -> result = dif.getInstanceName();
            case PROJECT_NAME -> result = dif.getProjectName();
            default -> throw new IncompatibleClassChangeError();
        }
        writeValue(result);
    }

}
