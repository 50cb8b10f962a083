package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription;

import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query.EMeasurementValueDescriptionOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query.MeasurementValueDescriptionFilter;

import java.util.List;
import java.util.Optional;

import org.openide.util.NotImplementedException;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Handles the query logic for the ad-hoc mapped <code>MeasurementValueDescription</code>, both as a top level query
 * and per <code>Device</code>. Neither handler is implemented yet.
 */
@Controller
public class MeasurementValueDescriptionQueryController {

    @QueryMapping
    public List<MeasurementValueDescription> measurementValueDescriptions(@Argument final Optional<Integer> limit,
                                                    @Argument final Optional<Integer> offset,
                                                    @Argument final Optional<List<EMeasurementValueDescriptionOrderBy>> orderBy,
                                                    @Argument final Optional<MeasurementValueDescriptionFilter> filter) {
        throw new NotImplementedException("TODO");
    }

    /**
     * @param device
     *            an input device
     * @param limit
     *            an optional limit: The maximum number of <code>MeasurementValueDescription</code> to be
     *            retrieved
     * @param offset
     *            an optional offset: Skip the first offset <code>MeasurementValueDescription</code>
     * @param orderBy
     *            an optional orderBy: Order the output ascending or descending by ID?
     * @param filter
     *            an optional filter: Filter input to return specific <code>MeasurementValueDescription</code>
     * @return the list of <code>MeasurementValueDescription</code> objects
     */
    @SchemaMapping
    public List<MeasurementValueDescription> measurementValueDescriptions(final Device device,
                                                    @Argument final Optional<Integer> limit,
                                                    @Argument final Optional<Integer> offset,
                                                    @Argument final Optional<List<EMeasurementValueDescriptionOrderBy>> orderBy,
                                                    @Argument final Optional<MeasurementValueDescriptionFilter> filter) {
        throw new NotImplementedException("TODO");
    }
}
