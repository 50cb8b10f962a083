/*
 * Serves the keyPerformanceIndicators GraphQL field both at the query root and on a Project. Both
 * paths load service KPIs and build each one into a KeyPerformanceIndicator. They drop failed
 * builds and any KPI whose id fails the device existence check. The reducer then applies filter,
 * ordering, limit and offset. One reducer and one service instance are shared by all requests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.EKeyPerformanceIndicatorOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.KeyPerformanceIndicatorFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.Project;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.keyPerformanceIndicator.KeyPerformanceIndicatorService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.project.api.IProject;

import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class KeyPerformanceIndicatorQueryResolver {

    private final static KeyPerformanceIndicatorReducer REDUCER = new KeyPerformanceIndicatorReducer();
    private final static KeyPerformanceIndicatorService SERVICE = new KeyPerformanceIndicatorService();

    /**
     * Root query: works on every KPI that the service returns, across projects.
     */
    @QueryMapping
    public List<KeyPerformanceIndicator> keyPerformanceIndicators(final DataFetchingEnvironment env,
                                                                  @Argument final Optional<Integer> limit,
                                                                  @Argument final Optional<Integer> offset,
                                                                  @Argument final Optional<List<EKeyPerformanceIndicatorOrderBy>> orderBy,
                                                                  @Argument final Optional<KeyPerformanceIndicatorFilter> filter) {

        // Bundles the optional ordering, filter and paging arguments into one object for the
        // reducer.
        IDefaultQueryArgs<EKeyPerformanceIndicatorOrderBy, KeyPerformanceIndicatorFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                orderBy, filter, limit, offset);

        // Steps run in this order: build, drop null results, keep only KPIs whose
        // "project/deviceId" id passes the device check for this GraphQL execution, then filter,
        // sort and page. Limit and offset therefore count only the KPIs that remain.
        return REDUCER.reduceListByDefaultArgs(SERVICE
                .getJaxbKpis()
                .stream()
                .map(KeyPerformanceIndicatorBuilder::buildFromServiceKpi)
                .filter(Objects::nonNull)
                .filter(it -> DeviceService.isExistingByDeviceInformationId(it.id(), env.getExecutionId().toString()))
                .collect(Collectors.toList()), defaultArgs);

    }

    /**
     * Resolves the field on the Project type and receives the parent project as the source object.
     */
    @SchemaMapping
    public List<KeyPerformanceIndicator> keyPerformanceIndicators(final DataFetchingEnvironment env,
                                                                  final Project project,
                                                                  @Argument final Optional<Integer> limit,
                                                                  @Argument final Optional<Integer> offset,
                                                                  @Argument final Optional<List<EKeyPerformanceIndicatorOrderBy>> orderBy,
                                                                  @Argument final Optional<KeyPerformanceIndicatorFilter> filter) {

        IDefaultQueryArgs<EKeyPerformanceIndicatorOrderBy, KeyPerformanceIndicatorFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                orderBy, filter, limit, offset);

        // The project is looked up by name. An unknown name throws, so this field fails instead of
        // returning an empty list.
        IProject iProject = ProjectService.getByName(project.name()).orElseThrow(() -> new IllegalStateException(
                "The project '" + project.name() + "' does not exist."));

        // Same pipeline as the root query, limited to the KPIs of this one project.
        return REDUCER.reduceListByDefaultArgs(SERVICE
                .getJaxbKpisForProject(iProject)
                .stream()
                .map(KeyPerformanceIndicatorBuilder::buildFromServiceKpi)
                .filter(Objects::nonNull)
                .filter(it -> DeviceService.isExistingByDeviceInformationId(it.id(), env.getExecutionId().toString()))
                .collect(Collectors.toList()), defaultArgs);

    }

}
