package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import de.telranix.gridvis.metadata.presentation.master.error.CustomException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterion;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionForDevice;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionTimeConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionTimeConfigRelativeTimeConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultInputForDevice;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.IHistoricalMeasurementValueResultCriterionCommon;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.query.EHistoricalMeasurementValueResultOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.query.HistoricalMeasurementValueResultFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.DomainSpecificGraphQLError;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Controller for handling historicalMeasurementValueResult related queries.
 */
@Controller
public class HistoricalMeasurementValueResultQueryController {

    private static final Logger LOGGER = Logger.getLogger(HistoricalMeasurementValueResultQueryController.class.getName());

    /**
     * A single reducer and builder are shared by all requests. The builder shown keeps no
     * per-request state.
     */
    private static final HistoricalMeasurementValueResultReducer REDUCER = new HistoricalMeasurementValueResultReducer();

    private static final HistoricalMeasurementValueResultBuilder BUILDER = new HistoricalMeasurementValueResultBuilder();

    /**
     * Query for retrieving a list of historicalMeasurementValueResult.
     * The parameter input (HistoricalMeasurementValueResultsInput),
     * orderBy (EHistoricalMeasurementValueResultOrderBy),
     * filter (HistoricalMeasurementValueResultFilter),
     * limit (Integer),
     * offset (Integer).
     *
     * @param input   A list of criteria including device id, value id and criterion.
     * @param orderBy Enum used for performing ordering.
     * @param filter  Object containing values for filtering operations.
     * @param limit   optional: parameter for the limit of returned historicalMeasurementValueResults.
     * @param offset  optional: parameter for the offset for the list of returned historicalMeasurementValueResults.
     * @return list of historicalMeasurementValueResults.
     */
    @QueryMapping
    public DataFetcherResult<List<HistoricalMeasurementValueResult>> historicalMeasurementValueResults(
        DataFetchingEnvironment env,
        @Argument final HistoricalMeasurementValueResultsInput input,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EHistoricalMeasurementValueResultOrderBy>> orderBy,
        @Argument final Optional<HistoricalMeasurementValueResultFilter> filter) {

        IDefaultQueryArgs<EHistoricalMeasurementValueResultOrderBy, HistoricalMeasurementValueResultFilter> defaultArgs
            = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        try {
            // Rejects a null input before the criteria are read.
            ArgumentHelper.nullCheckInput(input, HistoricalMeasurementValueResultsInput.class);
            List<HistoricalMeasurementValueResult> ret = new ArrayList<>();
            DataFetcherResult.Builder<List<HistoricalMeasurementValueResult>> result = DataFetcherResult.newResult();

            // handle each criterion on its own, so that one wrongly configured criterion does not
            // totally crash the query.
            for (int i = 0; i < input.criteria().size(); i++) {

                // Each criterion has its own try. A CustomException becomes a domain error
                // carrying the query path. An IllegalArgumentException, including a failed
                // time-config check, becomes a plain error. Either way only that criterion is
                // dropped and the rest are still returned. Any other exception, such as
                // StorageException, leaves the loop and falls to the outer catch, which discards
                // all collected results.
                try {
                    HistoricalMeasurementValueResultCriterion criterion = input.criteria().get(i);
                    validateUnionTimeConfigCriterion(criterion);

                    ret.add(BUILDER.buildFromCriterion(
                        criterion,
                        criterion.deviceId(),
                        criterion.valueId(),
                        criterion.typeId()));

                } catch (CustomException je) {
                    LOGGER.log(Level.FINE, je.getMessage(), je);
                    result.error(DomainSpecificGraphQLError.of(je, env.getExecutionStepInfo().getPath().toList()));
                } catch (IllegalArgumentException iae) {
                    LOGGER.log(Level.FINE, iae.getMessage(), iae);
                    result.error(new CustomGraphQLError(iae.getMessage(), iae));
                }
            }

            // Ordering, filtering, limit and offset apply only to the successfully built results,
            // after all criteria have run. Data and any per-criterion errors are returned
            // together.
            return result.data(REDUCER.reduceListByDefaultArgs(ret, defaultArgs)).build();

            // catch for uncaught runtime exceptions like e.g. java.lang.IllegalArgumentException
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<List<HistoricalMeasurementValueResult>>newResult()
                .error(new CustomGraphQLError(ex.getMessage(), ex))
                .build();
        }
    }

    /**
     * Method for registering the QueryMapping for the HistoricalMeasurementValueResult actual query.
     *
     * @param env   the environment.
     * @param input The query input for the HistoricalMeasurementValueResult.
     * @return An instance of a {@link HistoricalMeasurementValueResult}.
     */
    @QueryMapping
    public DataFetcherResult<HistoricalMeasurementValueResult> historicalMeasurementValueResult(
        DataFetchingEnvironment env,
        @Argument final HistoricalMeasurementValueResultInput input) {

        try {
            HistoricalMeasurementValueResultCriterion criterion = input.criterion();
            // A failed time-config check is not caught by the inner block. It reaches the outer
            // catch and is logged as SEVERE, unlike in the list query.
            validateUnionTimeConfigCriterion(criterion);

            DataFetcherResult.Builder<HistoricalMeasurementValueResult> result = DataFetcherResult.newResult();

            // A CustomException here yields a domain error with the query path and no data.
            try {
                result.data(BUILDER.buildFromCriterion(
                    criterion,
                    criterion.deviceId(),
                    criterion.valueId(),
                    criterion.typeId()));
            } catch (CustomException je) {
                LOGGER.log(Level.FINE, je.getMessage(), je);
                result.error(DomainSpecificGraphQLError.of(je, env.getExecutionStepInfo().getPath().toList()));
            }

            return result.build();
            // catch for uncaught runtime exceptions like e.g. java.lang.IllegalArgumentException
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<HistoricalMeasurementValueResult>newResult()
                .error(new CustomGraphQLError(ex.getMessage(), ex))
                .build();
        }
    }

    /**
     * Method for registering the SchemaMapping for the HistoricalMeasurementValueResult singular query.
     *
     * @param device The parent entity of type Device.
     * @param input  The query input for the HistoricalMeasurementValueResultForDevice.
     * @return An instance of a {@link HistoricalMeasurementValueResult}.
     */
    @SchemaMapping
    public DataFetcherResult<HistoricalMeasurementValueResult> historicalMeasurementValueResult(
        Device device,
        @Argument final HistoricalMeasurementValueResultInputForDevice input) {

        try {
            HistoricalMeasurementValueResultCriterionForDevice criterion = input.criterion();
            // Here the device id comes from the parent Device, not from the criterion. Every
            // exception, including CustomException, ends in the single outer catch as a plain
            // error without a path.
            validateUnionTimeConfigCriterion(criterion);

            return DataFetcherResult.<HistoricalMeasurementValueResult>newResult()
                .data(BUILDER.buildFromCriterion(criterion, device.id(), criterion.valueId(), criterion.typeId())).build();

            // catch for uncaught runtime exceptions like e.g. java.lang.IllegalArgumentException
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<HistoricalMeasurementValueResult>newResult()
                .error(new CustomGraphQLError(ex.getMessage(), ex))
                .build();
        }
    }

    /**
     * Method for registering the SchemaMapping ValuesCount for the parent entity historicalMeasurementValueResult.
     *
     * @param historicalMeasurementValueResult the parent entity.
     * @param filter                           The filter specified for the ValuesCount sub query.
     * @return the total count of found elements.
     */
    @SchemaMapping
    public DataFetcherResult<Integer> valuesCount(
        HistoricalMeasurementValueResult historicalMeasurementValueResult,
        @Argument final Optional<HistoricalMeasurementValueResultValueFilter> filter) {

        // Without a filter, this counts all values of the parent result. With a filter, it counts
        // the values left after the value filter.
        try {
            return DataFetcherResult.<Integer>newResult().data(filter
                    .map(it -> HistoricalMeasurementValueResultValueReducer.reduceValuesByValueFilter(
                        historicalMeasurementValueResult.valuesInternal(), it))
                    .orElse(historicalMeasurementValueResult.valuesInternal()).size())
                .build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<Integer>newResult()
                .error(new CustomGraphQLError(ex.getMessage(), ex))
                .build();
        }
    }

    /**
     * Requires exactly one of fixedTimeConfig and relativeTimeConfig. All three queries call this
     * before building, so the builder never sees both or neither.
     */
    static void validateUnionTimeConfigCriterion(final IHistoricalMeasurementValueResultCriterionCommon criterion) throws IllegalArgumentException {
        HistoricalMeasurementValueResultCriterionTimeConfig timeConfig = criterion.timeConfig();
        //in case the union input is provided correctly, only one of the following values has to be defined.
        Optional<HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig> fixedTimeConfig = timeConfig.fixedTimeConfig();
        Optional<HistoricalMeasurementValueResultCriterionTimeConfigRelativeTimeConfig> relativeTimeConfig = timeConfig.relativeTimeConfig();

        /*
        In case both values are empty or both are defined, throw an error, because the user needs to provide
        exactly ONE of them (exclusive OR).
         */
        if (((fixedTimeConfig.isEmpty() && relativeTimeConfig.isEmpty()) ||
            (fixedTimeConfig.isPresent() && relativeTimeConfig.isPresent()))) {

            // Thrown for both the "none set" case and the "both set" case.
            throw new IllegalArgumentException("Either 'fixedTimeConfig' or 'relativeTimeConfig' must be exclusively set.");
        }
    }

}
