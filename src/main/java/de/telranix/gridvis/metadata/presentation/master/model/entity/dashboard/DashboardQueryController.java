/*
 * Resolves the GraphQL dashboards query and the createdDashboards field on User. Both methods turn
 * the optional limit, offset, orderBy and filter arguments into default query arguments through
 * ArgumentHelper. They then hand a list and those arguments to
 * DashboardHelper.reduceListByDefaultArgs and return its result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query.DashboardFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query.EDashboardOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DashboardQueryController {

  /**
   * One helper instance is shared by every request this controller handles.
   */
  private static final DashboardHelper DASHBOARD_HELPER = new DashboardHelper();

  @QueryMapping
  public List<Dashboard> dashboards(
      @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EDashboardOrderBy>> orderBy,
      @Argument final Optional<DashboardFilter> filter
  ) {
    // ArgumentHelper takes orderBy and filter before limit and offset, which differs from this
    // method's parameter order.
    final IDefaultQueryArgs<EDashboardOrderBy, DashboardFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
    final List<Dashboard> all = Collections.emptyList();
    return DASHBOARD_HELPER.reduceListByDefaultArgs(all, defaultArgs);
  }

  @SchemaMapping
  public List<Dashboard> createdDashboards(
     User user, @Argument final Optional<Integer> limit,
     @Argument final Optional<Integer> offset,
     @Argument final Optional<List<EDashboardOrderBy>> orderBy,
     @Argument final Optional<DashboardFilter> filter
  ) {
    final IDefaultQueryArgs<EDashboardOrderBy, DashboardFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
    final List<Dashboard> all = Collections.emptyList();
    return DASHBOARD_HELPER.reduceListByDefaultArgs(all, defaultArgs);
  }


}
