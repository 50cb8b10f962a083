/*
 * Resolves the values field of a HistoricalMeasurementValueResult for GraphQL. It can narrow the
 * valuesInternal() list with a value filter, and it turns any exception into a logged error result
 * instead of letting it propagate.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class HistoricalMeasurementValueResultValueQueryController
{
    private static final Logger LOGGER = Logger.getLogger(HistoricalMeasurementValueResultValueQueryController.class.getName());

    /**
     * Spring for GraphQL passes the parent result as the source and binds the filter argument by
     * name. When the filter is absent, the full list is returned as it is.
     */
    @SchemaMapping
    public DataFetcherResult<List<HistoricalMeasurementValueResultValue>> values(HistoricalMeasurementValueResult historicalMeasurementValueResult, @Argument final Optional<HistoricalMeasurementValueResultValueFilter> filter)
    {
        try
        {
            return DataFetcherResult.<List<HistoricalMeasurementValueResultValue>>newResult()
                                    .data(filter.map(it -> HistoricalMeasurementValueResultValueReducer.reduceValuesByValueFilter(historicalMeasurementValueResult.valuesInternal(), it))
                                                .orElse(historicalMeasurementValueResult.valuesInternal()))
                                    .build();
        }
        catch (final Exception ex)
        {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // The error result carries no data, only the exception's message and cause wrapped in
            // a CustomGraphQLError.
            return DataFetcherResult.<List<HistoricalMeasurementValueResultValue>>newResult()
                                    .error(new CustomGraphQLError(ex.getMessage(), ex))
                                    .build();
        }
    }
}
