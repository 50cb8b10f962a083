package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.MeasurementValueDeviceListColumn;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.ETimePeriodOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.TimePeriodFilter;
import de.telranix.pasw.tm.core.api.TimeManagementException;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 *  QueryController for {@link TimePeriod}
 */
@Controller
public class TimePeriodQueryController {
  /**
   * One shared instance of each, used by every request.
   */
  private static final TimePeriodReducer HELPER = new TimePeriodReducer();
  private static final TimePeriodRetriever RETRIEVER = new TimePeriodRetriever();

  /**
   * Retrieves a List of {@link TimePeriod} depending on the incoming filters, limits, etc.
   * @param limit Maximum amount of datasets to return
   * @param offset Offset for dataset retrieval
   * @param orderBy Rules on which basis to order the dataset
   * @param filter Filter to determine which dataset to return
   * @return Filtered amount of {@link TimePeriod}
   * @throws TimeManagementException
   * @throws IOException
   */
  @QueryMapping
  public List<TimePeriod> timePeriods(
          @Argument final Optional<Integer> limit,
          @Argument final Optional<Integer> offset,
          @Argument final Optional<List<ETimePeriodOrderBy>> orderBy,
          @Argument final Optional<TimePeriodFilter> filter
  ) throws TimeManagementException, IOException {
    // Absent arguments reach the helper as empty Optionals, so the defaults for limit, offset and
    // order come from ArgumentHelper.
    final IDefaultQueryArgs<ETimePeriodOrderBy, TimePeriodFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
    // Every time period of the main project is read on each query. Filtering, ordering and paging
    // then happen in memory, so a small limit does not shrink the read.
    final List<TimePeriod> all = RETRIEVER.getAll();
    return HELPER.reduceListByDefaultArgs(all, defaultArgs);
  }

  /**
   * Converter
   * @param measurementValueDeviceListColumn MeasurementValueDeviceListColumn
   * @return Optional TimePeriod as tariff
   * @throws IOException
   */
  @SchemaMapping
  public Optional<TimePeriod> timePeriodAsTariff(final MeasurementValueDeviceListColumn measurementValueDeviceListColumn) throws IOException {
    // A column without a tariff id resolves to empty before the main project is looked up. An id
    // that matches no period also gives empty, but a missing main project throws
    // IllegalStateException.
    if(measurementValueDeviceListColumn.timePeriodAsTariffId().isEmpty()) return Optional.empty();
    return RETRIEVER.getById(measurementValueDeviceListColumn.timePeriodAsTariffId().get());
  }

  /**
   * Converter
   * @param energyContractConditionTariff EnergyContractConditionTariff
   * @return Optional TimePeriod
   * @throws IOException
   */
  @SchemaMapping
  public Optional<TimePeriod> timePeriod(final EnergyContractConditionTariff energyContractConditionTariff) throws IOException {
    // Same rule as timePeriodAsTariff: no id means empty without any read.
    if(energyContractConditionTariff.timePeriodId().isEmpty()) return Optional.empty();
    return RETRIEVER.getById(energyContractConditionTariff.timePeriodId().get());
  }
}
