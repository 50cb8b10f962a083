/*
 * Computes historical measurement values for a device and, for the energy-derived measuring types
 * (CO2 emission, energy equivalent, energy cost and CO2 emission cost), combines the device's
 * energy readings with the energy contract assigned to the device and value. getHistoricalValues
 * first validates the requested value type and time base. It then hands plain types to the base
 * calculator or routes into calculateEnergy. calculateEnergy builds output intervals, resolves
 * contract, medium and project licences, splits each interval into contract-condition frames and
 * sums per-frame partial results produced by collectEnergy and a per-medium-sub-group energy
 * calculator. One map from time-period id to IValue is created per calculateEnergy call and passed
 * down the helper chain as a lookup cache.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import de.telranix.gridvis.metadata.presentation.master.error.CustomForbiddenException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomPreconditionFailedException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMedium;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.AEnergyCalculator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyCalculatorProvider;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyContractConditionWrapper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueDescriptionService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.gridvis.metadata.presentation.master.service.project.EProjectFeature;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectLicenseService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.gridvis.metadata.presentation.master.service.timeManagement.TimePeriodService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.IMeasurementValueCalculationResult;
import de.telranix.pasw.db.core.measurement.value.calc.api.MeasurementValueCalculationResult;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.api.input.IMeasurementValueConfig;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.HistoricalValue;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IDatabaseIntervalsWithTimeBase;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IHistoricalValue;
import de.telranix.pasw.db.core.measurement.value.calc.impl.EnergyValueHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.MeasurementValueCalculator;
import de.telranix.pasw.db.core.measurement.value.calc.impl.MeasurementValueCalculatorHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.aggregation.AggregationHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.metadata.api.entity.energyContract.IPersistedEnergyContract;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.server.spi.IServerLookup;
import de.telranix.pasw.tm.core.api.tag.ITimePeriodTag;
import de.telranix.pasw.tm.core.api.tp.ITimePeriod;
import de.telranix.pasw.value.core.api.IValue;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.openide.util.Pair;

/**
 * All request parameters (value, type, time range, measuring type, flags) come from the config
 * given at construction, so one instance answers one configured request.
 */
public class ContractAwareMeasurementValueCalculator extends MeasurementValueCalculator {
  /**
   * Thrown as a 412 when the device has no contract assignment for the requested value.
   */
  private static final ErrorCode ENERGY_CONTRACT_MISSING_DEVICE_ASSIGNMENT =
      new ErrorCode("energy-contract", "missing-device-assignment", 412);

  /**
   * Thrown when every computed energy value is NaN, meaning no readings or no usable contract
   * condition covered the requested range.
   */
  private static final ErrorCode ENERGY_CALCULATION_NO_DATA_OR_INCOMPLETE_PARAMETERS =
      new ErrorCode("energy-calculation", "no-data-or-incomplete-parameters", 412);

  private static final ErrorCode ENERGY_CONTRACT_TIME_PERIOD_NOT_FOUND =
      new ErrorCode("energy-contract", "time-period-not-found", 404);
  /**
   * Used for the forbidden error raised when either the device project or the main project lacks
   * the CO2-emission licence feature.
   */
  private static final ErrorCode ENERGY_CALCULATION_PROJECT_LICENSE_DOES_NOT_ALLOW_CALCULATION =
      new ErrorCode("energy-calculation", "project-license-does-not-allow-calculation", 403);

  /**
   * Shared by both time-base checks in getHistoricalValues: a requested time base that is not
   * recorded, and a value with no recorded time base at all.
   */
  private static final ErrorCode ENERGY_CALCULATION_NO_MATCHING_DATA_FOR_TIMEBASE =
      new ErrorCode("measurement-calculation", "no-matching-data-for-timebase", 412);

  /**
   * Raised both when the value type lookup comes back empty and when that lookup throws
   * IllegalArgumentException, so callers see one error for both cases.
   */
  private static final ErrorCode MEASUREMENT_CALCULATION_VALUETYPE_NOT_FOUND =
      new ErrorCode("measurement-calculation", "valuetype-not-found", 404);

  /**
   * Divisor for nanosecond durations, held as a double so the division is floating point; for
   * example 3_600_000_000_000 ns / 1e9 gives 3600.0 s.
   */
  public static final double NANOSECONDS_IN_SECONDS = 1_000_000_000.0;
  private static final Logger LOGGER =
      Logger.getLogger(ContractAwareMeasurementValueCalculator.class.getName());

  /**
   * Kept alongside the copy handed to super so that this class can read the request settings
   * directly.
   */
  private final IMeasurementValueConfig m_config;
  private final EnergyContractService energyContractService;

  private final MediumService mediumService;
  private final MeasurementValueTypeService measurementValueTypeService;
  private final ContractConditionUtil contractConditionUtil;
  private final EnergyCalculatorProvider energyCalculatorProvider;

  /**
   * Services are resolved once here and reused for every calculation of this instance;
   * ContractConditionUtil is created directly instead of being looked up.
   */
  public ContractAwareMeasurementValueCalculator(final IMeasurementValueConfig config) {
    super(config);
    // Lookup.getDefault() is the NetBeans global lookup; the IServerLookup found there supplies
    // the service lookup used on the following lines.
    final var serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    this.mediumService = serverLookup.getDefault().lookup(MediumService.class);
    this.energyContractService = serverLookup.getDefault().lookup(EnergyContractService.class);
    this.energyCalculatorProvider =
        serverLookup.getDefault().lookup(EnergyCalculatorProvider.class);
    this.measurementValueTypeService =
        serverLookup.getDefault().lookup(MeasurementValueTypeService.class);
    this.contractConditionUtil = new ContractConditionUtil();
    this.m_config = config;
  }

  /**
   * Chooses the unit by measuring type: plain types reuse the unit the base class derives from the
   * device, CO2 emission is in tonnes, energy equivalent in Wh, and both cost types use the
   * contract's currency string as given.
   */
  private String getValueUnit(
      final DeviceInformation di,
      final String energyContractCurrency
  ) {
    String valueUnit;
    switch (m_config.getMeasuringType()) {
      case MIN:
      case MAX:
      case AVG:
      case ENERGY_CONSUMPTION:
      case ENERGY_COUNTER_READING:
        valueUnit = getValueUnit(di);
        break;
      case CARBON_DIOXIDE_EMISSION:
        valueUnit = "t";
        break;
      case ENERGY_EQUIVALENT:
        valueUnit = "Wh";
        break;
      case ENERGY_COST:
      case CARBON_DIOXIDE_EMISSION_COST:
        valueUnit = energyContractCurrency;
        break;
      default:
        // Reached only by a measuring-type constant that none of the cases above lists.
        throw new IncompatibleClassChangeError();
    }
    return valueUnit;
  }

  /**
   * Copies every field of a base result into the contract-aware builder; the unit comes from the
   * parameter, so a caller can override result.valueUnit(), and the assignment id is empty for
   * non-contract results.
   */
  private IContractAwareMeasurementValueCalculationResult makeContractAwareResultFromResult(
      final IMeasurementValueCalculationResult result,
      final String valueUnit,
      final Optional<String> energyContractDeviceAssignmentId
  ) {
    return ContractAwareMeasurementValueCalculationResult.builder()
        .valueUnit(valueUnit)
        .values(result.values())
        .interval(result.interval())
        .timeBase(result.timeBase())
        .isOnlineRecorded(result.isOnlineRecorded())
        .aggregationTimePeriod(result.aggregationTimePeriod())
        .aggregationFunction(result.aggregationFunction())
        .energyContractDeviceAssignmentId(energyContractDeviceAssignmentId)
        .build();
  }

  /**
   * Validation runs in a fixed order (value type exists, requested time base recorded, any time
   * base recorded) before any data is read, so an invalid request fails with a specific
   * precondition error instead of an empty or partial result.
   */
  @Override
  public IContractAwareMeasurementValueCalculationResult getHistoricalValues(
      final DeviceInformation di
  ) throws StorageException {
    // validation
    final var valueId = m_config.getValueId();
    final var typeId = m_config.getTypeId();
    final var timeBase = m_config.getTimeBase();
    final var timePeriodAsTariffId = m_config.getTimePeriodAsTariffId();

    try {
      // An empty result and an IllegalArgumentException from the same call are both reported as
      // MEASUREMENT_CALCULATION_VALUETYPE_NOT_FOUND; the catch keeps the original exception as the
      // cause.
      if (measurementValueTypeService.computeIValue(valueId, typeId, di).isEmpty()) {
        throw new CustomPreconditionFailedException(
            MEASUREMENT_CALCULATION_VALUETYPE_NOT_FOUND,
            String.format("ValueType for valueId %s and typeId %s does not exist",
                valueId,
                typeId
            ),
            Map.of(
                "typeId", typeId,
                "valueId", valueId
            )
        );
      }
    } catch (final IllegalArgumentException e) {
      throw new CustomPreconditionFailedException(
          MEASUREMENT_CALCULATION_VALUETYPE_NOT_FOUND,
          String.format("ValueType for valueId %s and typeId %s does not exist", valueId, typeId),
          Map.of(
              "typeId", typeId,
              "valueId", valueId
          ),
          e
      );
    }

    // Checked only when the config names a time base; without one, any recorded time base is
    // acceptable.
    if (timeBase.isPresent()
        && !MeasurementValueDescriptionService.hasRequestedTimeBase(di,
        valueId,
        typeId,
        timeBase.get()
    )) {
      throw new CustomPreconditionFailedException(
          ENERGY_CALCULATION_NO_MATCHING_DATA_FOR_TIMEBASE,
          "No matching recorded data found for requested timebase");
    }

    // Runs whether or not a time base was requested and rejects values for which the device
    // records no time base at all.
    if (MeasurementValueDescriptionService.hasNoTimeBase(di, valueId, typeId)) {
      throw new CustomPreconditionFailedException(
          ENERGY_CALCULATION_NO_MATCHING_DATA_FOR_TIMEBASE,
          "No recorded data found");
    }

    // end validation

    final IContractAwareMeasurementValueCalculationResult result;
    // Plain types need no contract and go to the base calculator; the four energy-derived types
    // need contract data and go through calculateEnergy.
    switch (m_config.getMeasuringType()) {
      case MIN:
      case MAX:
      case AVG:
      case ENERGY_CONSUMPTION:
      case ENERGY_COUNTER_READING:
        // The base calculator's own unit is kept, and the assignment id is empty because no
        // contract takes part.
        final IMeasurementValueCalculationResult historicalResult = super.getHistoricalValues(di);
        result = makeContractAwareResultFromResult(historicalResult,
            historicalResult.valueUnit(),
            Optional.empty()
        );
        break;
      case CARBON_DIOXIDE_EMISSION:
      case ENERGY_EQUIVALENT:
      case ENERGY_COST:
      case CARBON_DIOXIDE_EMISSION_COST:
        result = calculateEnergy(di);
        break;
      default:
        throw new IncompatibleClassChangeError();
    }
    return result;
  }

  /**
   * Resolves the device id from the DeviceInformation, finds the device's contract assignment for
   * the configured value, then loads the contract that assignment references; returns them as
   * (contract, assignment).
   */
  private Pair<IPersistedEnergyContract, IPersistedEnergyContractDeviceAssignment>
      getEnergyContractAndAssignment(final DeviceInformation di) {
    final String deviceId = DeviceService.getIdByDeviceInformation(di);
    // A missing assignment is a request problem (412 with deviceId in the details), whereas a
    // missing contract on the next step is an inconsistent-data state because the assignment
    // points at it.
    final IPersistedEnergyContractDeviceAssignment contractAssignment =
        energyContractService
            .getDeviceAssignmentByDeviceIdAndValueId(deviceId, m_config.getValueId())
            .orElseThrow(() -> new CustomIllegalArgumentException(
                ENERGY_CONTRACT_MISSING_DEVICE_ASSIGNMENT,
                String.format(
                    "The device '%s' is not assigned to a contract of the values '%s' medium.",
                    deviceId,
                    m_config.getValueId()
                ),
                "deviceId",
                deviceId
            )
            );

    final IPersistedEnergyContract contract = energyContractService
        .getById(contractAssignment.energyContractId())
        .orElseThrow(() -> new CustomIllegalStateException(
            String.format(
                "Unable to find referenced non-nullable energyContract '%s'.",
            contractAssignment.energyContractId()
            )
        )
        );
    return Pair.of(contract, contractAssignment);
  }

  /** Returns a start and end of calculation interval. */
  private Pair<Long, Long> getCalculationIntervalPairNs() {
    // Locale, zone and current time fall back to JVM defaults; the fallback current time is taken
    // in the resolved zone so that relative periods are computed from local wall-clock time in
    // that zone.
    final Locale locale = m_config.getLocale().orElse(Locale.getDefault());
    final ZoneId zoneId = m_config.getZoneId().orElse(ZoneId.systemDefault());
    final LocalDateTime currentDateTime = m_config
        .getCurrentDateTime()
        .orElse(LocalDateTime.now(zoneId));
    return DateTimeHelper.calcStartEndTime(
        locale,
        zoneId,
        currentDateTime,
        m_config.getTimeIntervalStart(),
        m_config.getTimeIntervalEnd(),
        m_config.getRelativeTimePeriod()
    );
  }

  /**
   * Runs the contract path: builds the output intervals, loads contract, medium and licence data,
   * computes one HistoricalValue per aggregated contract-condition entry, and rejects the request
   * when every value is NaN or when a licence is missing.
   */
  private IContractAwareMeasurementValueCalculationResult calculateEnergy(
      final DeviceInformation di
  ) {

    // overall start and end of the requested time period
    final Pair<Long, Long> calculationIntervalPairNs = getCalculationIntervalPairNs();

    final EMeasurementValueMeasuringType measuringType = m_config.getMeasuringType();
    // Either the configured period or one derived from the overall interval length; wrapped in
    // Optional.of, so it is never empty downstream.
    final Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod = Optional.of(
        m_config.getAggregationTimePeriod()
            .orElse(AggregationHelper.evaluateAutomaticTimePeriod(calculationIntervalPairNs))
    );

    // Create the aggregation intervals within the desired time period in case of values are
    // aggregated, otherwise use the intervals stored in the database.
    final List<Pair<Long, Long>> aggregationIntervals;
    final Optional<Integer> timeBase;
    final Optional<Boolean> isOnlineRecorded;

    try {
      // Aggregated requests get calendar intervals built in the configured zone and locale and
      // carry no time base or online flag; otherwise the database's stored intervals are used
      // together with their time base and online flag.
      if (m_config.getIsAggregated()) {
        aggregationIntervals = AggregationHelper
            .createAggregationIntervals(calculationIntervalPairNs,
                aggregationTimePeriod.get(),
                m_config.getZoneId().orElse(ZoneId.systemDefault()),
                m_config.getLocale().orElse(Locale.getDefault())
            );
        // keep timebase and onlineRecorded empty
        timeBase = Optional.empty();
        isOnlineRecorded = Optional.empty();
      } else {
        final IDatabaseIntervalsWithTimeBase dbIntervalsWithTimeBase =
            super.fetchDatabaseIntervals(di);
        timeBase = dbIntervalsWithTimeBase.timeBase();
        isOnlineRecorded = dbIntervalsWithTimeBase.isOnlineRecorded();
        aggregationIntervals = dbIntervalsWithTimeBase.intervals();
      }
    } catch (final StorageException e) {
      // calculateEnergy declares no checked exceptions, so a storage failure is logged with its
      // cause and rethrown unchecked.
      LOGGER.log(Level.WARNING, "error retrieving database aggregation intervals", e);
      throw new RuntimeException("Exception retrieving database aggregation intervals");
    }

    // get Medium
    final Pair<IPersistedEnergyContract, IPersistedEnergyContractDeviceAssignment>
        energyContractAssignmentPair = getEnergyContractAndAssignment(di);
    // The medium id is read from the contract, not from the assignment or the value.
    final String mediumId = energyContractAssignmentPair.first().mediumId();

    // get energy contract condition rules
    final List<Pair<ZonedDateTime, EnergyContractConditionWrapper>> sortedContractConditionPairs =
        contractConditionUtil.sortedContractConditions(
            energyContractAssignmentPair.first().id(),
            mediumId
        );

    // align aggregationIntervals with contract condition intervals
    final List<AggregatedContractConditionFrames> aggregatedContractConditionFramesList =
        contractConditionUtil.genAggregatedContractConditionFrames(
            sortedContractConditionPairs,
            aggregationIntervals
        );

    final String valueId = m_config.getValueId();

    // The reference unit of the value's medium is passed to every calculator as the unit of the
    // raw energy readings.
    final Pair<PersistedMedium, PersistedEnergyContractReferenceUnit> mediumUnitPair = mediumService
        .getMediumUnitPairForValueId(
            valueId);

    // The group id is used to reject auxiliary material for emission types; the sub-group id
    // selects the energy calculator on the cost path.
    final String mediumSubGroupId = mediumService.getMediumSubGroupId(mediumUnitPair.first().getId());
    final String mediumGroupId = mediumService.getMediumGroupIdOfMediumSubGroupId(mediumSubGroupId);
    final Pair<String, String> mediumGroupPair = Pair.of(mediumGroupId, mediumSubGroupId);

    // Shared by all frames of this call so that each time-period id's IValue is computed at most
    // once per request.
    final var timePeriodId2IValueMap = new HashMap<String, IValue>();

    // The device's own project, used both for the licence check and for resolving tariff time
    // periods.
    IProject iProject = (IProject) di.getDevice().getLookup().lookup(IProject.class);

    // energy calculation requires both the Main Project and the Device Project to have
    // the CO2-Emission license
    IProject mainProject = ProjectService.getMainProject()
        .orElseThrow(() -> new IllegalStateException("Could not get Main Project"));

    // Returning from inside the if means the forbidden error after the block is reached only when
    // either licence check fails.
    outer:
    // labeled block. Left when the CO2-Emission license
    // is missing on device or main project.
    {
      if (ProjectLicenseService
          .isAllowed(iProject, EProjectFeature.REPORTS_AND_EXPORTS_VISUALIZATION_OBJECTS_CO2_EMISSION)
          && ProjectLicenseService
          .isAllowed(mainProject,
              EProjectFeature.REPORTS_AND_EXPORTS_VISUALIZATION_OBJECTS_CO2_EMISSION
          )
      ) {
        // Each frame entry yields one HistoricalValue whose value and weight come from
        // getContractAwareHistValue and whose interval is the entry's own start and end.
        final List<IHistoricalValue> values = aggregatedContractConditionFramesList
            .stream()
            .map(aggregatedContractConditionFrames -> {
              // The frames are mapped in stream order, and every call receives the same shared
              // timePeriodId2IValueMap.
              final Pair<Double, Double> valueAndWeight = getContractAwareHistValue(iProject,
                  measuringType,
                  di,
                  aggregatedContractConditionFrames,
                  mediumGroupPair,
                  timePeriodId2IValueMap,
                  mediumUnitPair.second()
              );
              final Pair<Long, Long> interval = Pair.of(
                  aggregatedContractConditionFrames.getIntervalStart(),
                  aggregatedContractConditionFrames.getIntervalEnd()
              );
              return HistoricalValue.builder()
                  .value(valueAndWeight.first())
                  .weight(valueAndWeight.second())
                  .interval(interval)
                  .build();
            })
            .collect(Collectors.toList());

        // if data collection is not empty and contains no valid data then ...
        if (!values.isEmpty() && values.stream()
            .map(it -> it.value().isNaN() ? 0 : 1)
            .reduce(Integer.valueOf(0), Integer::sum)
            == 0) {
          // throw exception
          throw new CustomPreconditionFailedException(
              ENERGY_CALCULATION_NO_DATA_OR_INCOMPLETE_PARAMETERS,
              "No data or incomplete contract parameters for requested time interval",
              Map.of("deviceName", di.getName(),
                  "valueId", m_config.getValueId(),
                  "typeId", m_config.getTypeId()
              )
          );
        }

        // Reached when the list is empty or at least one value is a number; for example [NaN, 5.0,
        // NaN] counts 1 and passes, while [NaN, NaN] counts 0 and throws above.
        String currency = energyContractAssignmentPair.first().currency();

        // The result interval is the overall requested range rather than a single frame, and the
        // unit follows the measuring type through getValueUnit.
        IMeasurementValueCalculationResult result = MeasurementValueCalculationResult
            .builder()
            .values(values)
            .valueUnit(getValueUnit(di,
                currency
            ))
            .interval(calculationIntervalPairNs)
            .aggregationTimePeriod(aggregationTimePeriod)
            .timeBase(timeBase)
            .isOnlineRecorded(isOnlineRecorded)
            .build();

        // The absolute option is applied to the computed values before they are wrapped, so the
        // wrapped result carries the adjusted values.
        if (m_config.getIsAbsolute()) {
          result = makeAllValuesAbsolute(result);
        }
        // Unlike the plain path, this result carries the id of the device assignment whose
        // contract produced the figures.
        final IContractAwareMeasurementValueCalculationResult contractAwareResult =
            makeContractAwareResultFromResult(result,
                getValueUnit(di, currency),
                Optional.of(energyContractAssignmentPair.second().id())
            );
        return contractAwareResult;
      } else {
        break outer;
      }
    }
    // Reached only through break outer, that is when a licence check fails.
    throw new CustomForbiddenException(
        ENERGY_CALCULATION_PROJECT_LICENSE_DOES_NOT_ALLOW_CALCULATION,
        "License of the Main-Project or Device-Project does not allow energy calculation",
        new HashMap<>()
    );
  }

  /**
   * Returns (value, weight) for one frame entry. Plain types are rejected here. Auxiliary material
   * is rejected for emission, equivalent and CO2 cost but allowed for energy cost, which goes
   * through the tariff-based cost path.
   */
  private Pair<Double, Double> getContractAwareHistValue(
      final IProject iProject,
      final EMeasurementValueMeasuringType measuringType,
      final DeviceInformation di,
      final AggregatedContractConditionFrames aggregatedContractConditionFrames,
      final Pair<String, String> mediumGroupPair,
      final Map<String, IValue> timePeriodId2IValueMap,
      final PersistedEnergyContractReferenceUnit measuringUnit
  ) {
    final String valueId = m_config.getValueId();
    final String typeId = m_config.getTypeId();
    // A configured tariff period id narrows energy collection to that period's sub-intervals
    // inside each frame.
    final Optional<String> timePeriodAsTariffId = m_config.getTimePeriodAsTariffId();
    Pair<Double, Double> pair = null;
    switch (measuringType) {
      case MIN:
      case MAX:
      case AVG:
      case ENERGY_CONSUMPTION:
      case ENERGY_COUNTER_READING:
        throw new IllegalArgumentException(
            "measuringType '" + measuringType + "' is not allowed here.");
      case CARBON_DIOXIDE_EMISSION:
      case ENERGY_EQUIVALENT:
      case CARBON_DIOXIDE_EMISSION_COST:
        if ("AuxiliaryMaterial".equals(mediumGroupPair.first())) {
          throw new IllegalArgumentException(
              "measuringType '" + measuringType + "' is not allowed for auxiliary material.");
        }
        pair =
            calculateEnergyEquivalentCO2AndCO2Cost(
                measuringType,
                iProject,
                di,
                valueId,
                typeId,
                timePeriodAsTariffId,
                aggregatedContractConditionFrames,
                mediumGroupPair,
                measuringUnit,
                timePeriodId2IValueMap
            );

        break;

      case ENERGY_COST:
        pair =
            calculateEnergyCosts(
                iProject,
                di,
                valueId,
                typeId,
                timePeriodAsTariffId,
                aggregatedContractConditionFrames,
                mediumGroupPair,
                timePeriodId2IValueMap,
                measuringUnit
            );
        break;
      default:
        throw new IncompatibleClassChangeError();
    }
    return pair;
  }

  /**
   * Resolves the time-period tag of the value and clips each of its sub-periods to the given
   * nanosecond interval; a value without a tag yields an empty list, so no energy is collected for
   * it.
   */
  private Collection<Pair<Long, Long>> getTariffTimeIntervals(
      final IValue iValue,
      final IProject project,
      final Pair<Long, Long> intervalNanoSeconds) {

    final ITimePeriodTag tag = iValue.lookup(ITimePeriodTag.class).orElse(null);

    if (tag == null) {
      return (new ArrayList<>());
    }

    // Sub-periods are looked up by the tag's id within the project and the interval bounds.
    final List<ITimePeriod> subPeriods = TimePeriodService.getSubPeriods(
        project,
        tag.getId(),
        intervalNanoSeconds.first(),
        intervalNanoSeconds.second());
    // Clipping example: interval [100, 200] with sub-period [50, 150] gives [100, 150]; sub-period
    // [200, 260] gives start 200 and end 200 and is dropped below.
    return subPeriods.stream().map(it -> {
      final long start = it.getStart() > intervalNanoSeconds.first()
          ? it.getStart()
          : intervalNanoSeconds.first();
      final long end = it.getEnd() < intervalNanoSeconds.second()
          ? it.getEnd()
          : intervalNanoSeconds.second();
      // Zero-length pieces are removed so they add neither time nor energy to the sums.
      if (start == end) {
        return null;
      }
      return Pair.of(start, end);
    })
    .filter(Objects::nonNull)
    .collect(Collectors.toList());
  }

  /**
   * @return summed value and its time weight
   */
  private Pair<Double, Double> calculateEnergyEquivalentCO2AndCO2Cost(
      final EMeasurementValueMeasuringType measuringType,
      final IProject project,
      final DeviceInformation di,
      final String valueId,
      final String typeId,
      final Optional<String> filterTimePeriodId,
      final AggregatedContractConditionFrames aggregatedContractConditionFrames,
      final Pair<String, String> mediumGroupPair,
      final PersistedEnergyContractReferenceUnit measuringUnit,
      final Map<String, IValue> timePeriodId2IValueMap
  ) {

    // Each sorted (start, condition) pair becomes a ContractConditionFrame whose start, end and
    // condition wrapper are read by the frame loop.
    final List<ContractConditionFrame> intervalFrames =
        aggregatedContractConditionFrames
        .getSortedContractConditionIntervals()
        .stream()
        .map(it -> new ContractConditionFrame(it.first(), it.second()))
        .toList();

    final PartialResult res =
        calcContractConditionFramesEnergyEquivalent(
            measuringType,
            project,
            di,
            valueId,
            typeId,
            intervalFrames,
            filterTimePeriodId,
            timePeriodId2IValueMap,
            measuringUnit
        );

    // Weight is the duration-weighted average of the reading weights. Example: two 1800 s frames
    // with weights 1.0 and 0.5 give secondsWeightSum 2700 over 3600 s, so the weight is 0.75. A
    // non-positive sum short-circuits to 0 to avoid dividing by zero seconds.
    final double weight =
        res.secondsWeightSum <= 0.0 ? 0.0 : res.secondsWeightSum / (res.nanoSecondsSum / NANOSECONDS_IN_SECONDS);

    // A zero value with zero or NaN weight is reported as NaN with weight 0, so calculateEnergy
    // counts it as missing data in its all-NaN check.
    if (res.valueSum == 0. && (weight == 0. || Double.isNaN(weight))) {
      return Pair.of(Double.NaN, .0);
    }
    return Pair.of(res.valueSum, weight);
  }

  /**
   * For each frame, converts its zoned bounds to nanoseconds, collects raw energy through
   * collectEnergy, converts it with the calculator for the frame's condition sub-group, and adds
   * up time, weighted seconds and converted values.
   */
  private PartialResult calcContractConditionFramesEnergyEquivalent(
      final EMeasurementValueMeasuringType measuringType,
      final IProject project,
      final DeviceInformation di,
      final String valueId,
      final String typeId,
      final List<ContractConditionFrame> intervalFrames,
      final Optional<String> filterTimePeriodId,
      final Map<String, IValue> timePeriodId2IValueMap,
      final PersistedEnergyContractReferenceUnit measuringUnit
  ) {
    // init sums
    double secondsWeightSum = 0.;
    double valueSum = 0.;
    long nanoSecondsSum = 0L;

    for (final ContractConditionFrame ccf : intervalFrames) {

      final Pair<Long, Long> contractConditionInterval =
          Pair.of(
              DateTimeHelper.zonedDateTimeToNs(ccf.getStart()),
              DateTimeHelper.zonedDateTimeToNs(ccf.getEnd())
          );

      // Raw energy and coverage for this frame, possibly restricted to the configured tariff
      // period.
      final PartialResult res = collectEnergy(project, di, valueId, typeId, contractConditionInterval,
          filterTimePeriodId,
          timePeriodId2IValueMap
      );

      // accumulate
      nanoSecondsSum += res.nanoSecondsSum;
      secondsWeightSum += res.secondsWeightSum;

      final double energyValue = res.valueSum;
      final String mediumSubGroupId = ccf.getContractConditionWrapper().getMediumSubGroupId();
      // The calculator is chosen per frame from the condition wrapper's sub-group, so frames with
      // different conditions may convert with different calculators.
      final AEnergyCalculator calculator =
          energyCalculatorProvider.getByMediumSubGroup(mediumSubGroupId);

      final double partialValue;
      // ENERGY_COST is handled by calcContractConditionFramesCost and is not accepted here.
      switch (measuringType) {
        case CARBON_DIOXIDE_EMISSION:
          partialValue = calculator.calculateCarbonDioxideEmissionTons(
              energyValue,
              measuringUnit,
              ccf.getContractConditionWrapper()
          );
          break;

        case ENERGY_EQUIVALENT:
          partialValue = calculator.calculateEnergyEquivalentWh(energyValue,
              measuringUnit,
              ccf.getContractConditionWrapper()
          );
          break;

        case CARBON_DIOXIDE_EMISSION_COST:
          partialValue = calculator.calculateCarbonDioxideEmissionCost(
              energyValue,
              measuringUnit,
              ccf.getContractConditionWrapper()
          );
          break;
        default:
          throw new IllegalArgumentException(
              "measuringType '" + measuringType + "' is not allowed here.");
      }
      // also sum the CO2 costs or concentration
      valueSum += partialValue;
    }
    // Time sums are those of the raw energy; only valueSum holds converted units.
    return new PartialResult(secondsWeightSum, valueSum, nanoSecondsSum);
  }

  /**
   * Sums energy, weighted seconds and covered nanoseconds for one interval. Without a filter the
   * whole interval counts. With a filter only the filter period's clipped sub-intervals count, so
   * the time sum, and with it the later weight, refers to filtered time only.
   */
  private PartialResult collectEnergy(final IProject project,
      final DeviceInformation di,
      final String valueId,
      final String typeId,
      final Pair<Long, Long> interval,
      final Optional<String> filterTimePeriodId,
      final Map<String, IValue> timePeriodId2IValueMap) {
    double secondsWeightSum = 0.;
    double valueSum = 0.;
    long nanoSecondsSum = 0L;
    if (filterTimePeriodId.isEmpty()) {
      try {
        final Pair<Double, Double> energyValueWithWeight =
            EnergyValueHelper.calculateEnergyValueWithWeight(
                valueId,
                typeId,
                interval,
                di,
                Optional.empty()
            );

        // Example: a 3600 s interval with a helper result of (12.5, 0.5) adds 3.6e12 ns, 1800
        // weighted seconds and 12.5 energy.
        final long timePeriodIntervalsNanoSeconds = (interval.second() - interval.first());
        nanoSecondsSum += timePeriodIntervalsNanoSeconds;

        secondsWeightSum +=
            energyValueWithWeight.second() * (timePeriodIntervalsNanoSeconds / NANOSECONDS_IN_SECONDS);

        valueSum += energyValueWithWeight.first();
      } catch (final StorageException ex) {
        throw new RuntimeException("Unable to mapEnergyValueToTimePeriod because energyValueCalculation failed.", ex);
      }
    } else {
      String filterTimePeriodIdValue = filterTimePeriodId.get();
      // The IValue for the filter period is computed once and cached; later frames and tariff
      // intervals reuse it from the shared map.
      if (!timePeriodId2IValueMap.containsKey(filterTimePeriodIdValue)) {
        timePeriodId2IValueMap.put(
            filterTimePeriodIdValue,
            MeasurementValueCalculatorHelper.computeIValue(
                di,
                valueId,
                typeId,
                filterTimePeriodId
            )
        );
      }

      final Collection<Pair<Long, Long>> tariffIntervals = getTariffTimeIntervals(
          timePeriodId2IValueMap.get(filterTimePeriodIdValue),
          project, interval);

      // Each clipped sub-interval is measured separately, and its length and weighted seconds are
      // added to the running sums.
      for (final Pair<Long, Long> tariffInterval : tariffIntervals) {
        try {
          final Pair<Double, Double> energyValueWithWeight =
              EnergyValueHelper.calculateEnergyValueWithWeight(
                  valueId,
                  typeId,
                  tariffInterval,
                  di,
                  Optional.empty()
              );

          final long timePeriodIntervalsNanoSeconds = (tariffInterval.second() - tariffInterval.first());
          nanoSecondsSum += timePeriodIntervalsNanoSeconds;

          secondsWeightSum +=
              energyValueWithWeight.second() * (timePeriodIntervalsNanoSeconds / NANOSECONDS_IN_SECONDS);
          valueSum += energyValueWithWeight.first();
        } catch (final StorageException ex) {
          throw new RuntimeException("Unable to mapEnergyValueToTimePeriod because energyValueCalculation failed.", ex);
        }
      }
    }
    return new PartialResult(secondsWeightSum, valueSum, nanoSecondsSum);
  }

  private Pair<Double, Double> calculateEnergyCosts(
      final IProject project,
      final DeviceInformation di,
      final String valueId,
      final String typeId,
      final Optional<String> filterTimePeriodId,
      final AggregatedContractConditionFrames aggregatedContractConditionFrames,
      final Pair<String, String> mediumGroupPair,
      final Map<String, IValue> timePeriodId2IValueMap,
      final PersistedEnergyContractReferenceUnit measuringUnit
  ) {

    // Same frame construction as the equivalent path, built from the entry's sorted condition
    // intervals.
    final List<ContractConditionFrame> intervalFrames =
        aggregatedContractConditionFrames
            .getSortedContractConditionIntervals()
            .stream()
            .map(it -> new ContractConditionFrame(it.first(), it.second()))
            .toList();

    // The cost path passes the medium's sub-group for calculator selection instead of each frame's
    // condition sub-group.
    final PartialResult res =
        calcContractConditionFramesCost(
            project,
            di,
            valueId,
            typeId,
            measuringUnit,
            intervalFrames,
            filterTimePeriodId,
            timePeriodId2IValueMap,
            mediumGroupPair.second()
        );

    // Unlike the equivalent path there is no guard: with zero covered time this is 0 / 0, giving
    // NaN, which the check below turns into (NaN, 0) when the value sum is also zero.
    final double weight =
        res.secondsWeightSum / (res.nanoSecondsSum / NANOSECONDS_IN_SECONDS);

    if (res.valueSum == 0. && (weight == 0. || Double.isNaN(weight))) {
      return Pair.of(Double.NaN, .0);
    }
    return Pair.of(res.valueSum, weight);
  }

  /**
   * Prices each frame. Without a fixed rate, every tariff's time period is clipped to the frame
   * and priced at that tariff's price; with a fixed rate, the whole frame is priced as one
   * interval. The partial sums of all frames and tariffs are then added up.
   */
  private PartialResult calcContractConditionFramesCost(
      final IProject project,
      final DeviceInformation di,
      final String valueId,
      final String typeId,
      final PersistedEnergyContractReferenceUnit measuringUnit,
      final List<ContractConditionFrame> intervalFrames,
      final Optional<String> filterTimePeriodId,
      final Map<String, IValue> timePeriodId2IValueMap,
      final String mediumSubGroupId
  ) {
    // init sums
    double secondsWeightSum = 0.;
    double valueSum = 0.;
    long nanoSecondsSum = 0L;

    for (final ContractConditionFrame ccf : intervalFrames) {
      final String contractConditionId =
          ccf.getContractConditionWrapper().getContractConditionId();
      final Optional<Double> fixedRatePrice = ccf.getFixedRateTariffPrice();

      final Pair<Long, Long> contractConditionInterval =
          Pair.of(
              DateTimeHelper.zonedDateTimeToNs(ccf.getStart()),
              DateTimeHelper.zonedDateTimeToNs(ccf.getEnd())
          );

      // A fixed-rate price replaces the tariff loop, and the frame's full nanosecond interval is
      // passed as the only interval.
      if (fixedRatePrice.isEmpty()) {
        // iterate over tariffs of the contract condition wrapper
        for (final IPersistedEnergyContractConditionTariff tariff : ccf
            .getContractConditionWrapper()
            .getTariffs()
        ) {
          // Every tariff on the non-fixed path must name a time period; one without it aborts the
          // calculation as an illegal state.
          final String tariffTimePeriodId = tariff
              .timePeriodId()
              .orElseThrow(() -> new CustomIllegalStateException(
                  "timePeriodId of tariff is not set."
              ));
          // Shares the cache with the filter-period lookup in collectEnergy, so a tariff period
          // and a filter period with the same id use one IValue.
          if (!timePeriodId2IValueMap.containsKey(tariffTimePeriodId)) {
            timePeriodId2IValueMap.put(
                tariffTimePeriodId,
                MeasurementValueCalculatorHelper.computeIValue(
                    di,
                    valueId,
                    typeId,
                    tariff.timePeriodId()
                )
            );
          }

          // Sub-intervals where this tariff applies within the frame; tariffs that do not occur in
          // the frame contribute nothing.
          final Collection<Pair<Long, Long>> tariffIntervals =
              getTariffTimeIntervals(
                  timePeriodId2IValueMap.get(tariffTimePeriodId),
                  project,
                  contractConditionInterval
              );

          final PartialResult res =
              calcTariffCosts(
                  project,
                  di,
                  valueId,
                  measuringUnit,
                  typeId,
                  filterTimePeriodId,
                  ccf,
                  tariff.price(),
                  tariffIntervals,
                  timePeriodId2IValueMap,
                  mediumSubGroupId
              );

          // collect
          nanoSecondsSum += res.nanoSecondsSum;
          secondsWeightSum += res.secondsWeightSum;
          valueSum += res.valueSum;
        }
      } else {
        // Otherwise use the fixed rate to calculate the cost
        final PartialResult res = calcTariffCosts(
            project,
            di,
            valueId,
            measuringUnit,
            typeId,
            filterTimePeriodId,
            ccf,
            fixedRatePrice.get(),
            List.of(contractConditionInterval),
            timePeriodId2IValueMap,
            mediumSubGroupId
        );

        // collect
        nanoSecondsSum += res.nanoSecondsSum;
        secondsWeightSum += res.secondsWeightSum;
        valueSum += res.valueSum;
      }
    }
    return new PartialResult(secondsWeightSum, valueSum, nanoSecondsSum);
  }

  /**
   * For each tariff sub-interval, collects energy (further narrowed by any filter period inside
   * collectEnergy), then converts it to cost with the calculator for the given sub-group, passing
   * energy and price each paired with its unit.
   */
  private PartialResult calcTariffCosts(
      final IProject project,
      final DeviceInformation di,
      final String valueId,
      final PersistedEnergyContractReferenceUnit measuringUnit,
      final String typeId,
      final Optional<String> filterTimePeriodId,
      final ContractConditionFrame contractConditionFrame,
      final double price,
      final Collection<Pair<Long, Long>> tariffIntervals,
      final Map<String, IValue> timePeriodId2IValueMap,
      final String mediumSubGroupId
  ) {
    // init sums
    double secondsWeightSum = 0.;
    double valueSum = 0.;
    long nanoSecondsSum = 0L;

    // loop over split tariff sub intervals
    for (final Pair<Long, Long> tariffInterval : tariffIntervals) {

      final PartialResult res =
          collectEnergy(
              project,
              di,
              valueId,
              typeId,
              tariffInterval,
              filterTimePeriodId,
              timePeriodId2IValueMap
          );

      // collect
      nanoSecondsSum += res.nanoSecondsSum;
      secondsWeightSum += res.secondsWeightSum;
      // Cost is computed per sub-interval and summed, so a sub-interval with no energy adds
      // whatever the calculator returns for zero energy.
      valueSum += energyCalculatorProvider
          .getByMediumSubGroup(mediumSubGroupId)
          .calculateEnergyCost(Pair.of(res.valueSum, measuringUnit),
              Pair.of(price,
                  contractConditionFrame.getContractConditionWrapper().getPriceUnit()
              ),
              measuringUnit,
              contractConditionFrame.getContractConditionWrapper()
          );
    }
    return new PartialResult(secondsWeightSum, valueSum, nanoSecondsSum);
  }

  /**
   * Immutable carrier of three running sums: weight multiplied by seconds, the value total (raw
   * energy or converted units, depending on the stage), and the covered nanoseconds used as the
   * weight denominator.
   */
  private static class PartialResult {
    private final double secondsWeightSum;
    private final double valueSum;
    /**
     * Kept as a long so the nanosecond totals of many intervals are added without floating-point
     * rounding.
     */
    private final long nanoSecondsSum;

    public PartialResult(
        final double secondsWeightSum,
        final double valueSum,
        final long nanoSecondsSum
    ) {
      this.secondsWeightSum = secondsWeightSum;
      this.valueSum = valueSum;
      this.nanoSecondsSum = nanoSecondsSum;
    }
  }
}
