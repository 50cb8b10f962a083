/*
 * Builds Project records from IProject instances and turns a ProjectFilter into a predicate over
 * them. buildProjectFromIProject always reads the id, name, path and state. It checks the GraphQL
 * selection set before computing the license edition, the database migration flag and the two
 * migration flags, and returns empty or false for any of these that the query did not request.
 * Filtering follows the scheme of SupportedNtpTimeZonesHelper: field conditions are ANDed, nested
 * AND filters are ANDed on, and nested OR filters are ORed last.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.project;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.query.EProjectOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.query.EProjectState;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.query.ProjectFilter;
import de.telranix.gridvis.metadata.presentation.master.service.project.EProjectLicenseEdition;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectLicenseService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DatabaseTestResult;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.metadata.api.entity.projectMeta.IPersistedProjectMeta;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.state.IProjectStateHandler;
import de.telranix.pasw.project.api.state.ProjectState;
import de.telranix.pasw.project.base.state.DatabaseProjectState;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import org.netbeans.api.project.ProjectUtils;

public class ProjectHelper
  extends AbstractEntityHelper<Project, ProjectFilter, EProjectOrderBy>
  implements IEntityHelper<Project, ProjectFilter, EProjectOrderBy> {

  /**
   * Maps the state name onto EProjectState by exact, case-sensitive match. Any other name, for
   * example "ready", throws IllegalArgumentException, which aborts building the whole Project.
   */
  private static EProjectState getEnumValueForStateString(final String state) {
    return switch (state) {
      case "Ready" -> EProjectState.READY;
      case "CheckingMigrations" -> EProjectState.CHECKING_MIGRATIONS;
      case "ProjectClosed" -> EProjectState.PROJECT_CLOSED;
      case "LoadingDataSystem" -> EProjectState.LOADING_DATA_SYSTEM;
      case "LoadingSubsystemsOnce" -> EProjectState.LOADING_SUBSYSTEMS_ONCE;
      case "Unknown" -> EProjectState.UNKNOWN;
      default -> throw new IllegalArgumentException("Unknown project state '" + state + "'.");
    };
  }

  public Project buildProjectFromIProject(final IProject iProject, final DataFetchingFieldSelectionSet selectionSet) {
    final String         projectId             = ProjectService.getIdForProject(iProject);
    final String         projectName           = ProjectUtils.getInformation(iProject).getDisplayName();
    final String         path                  = iProject.getProjectDirectory().getPath();
    final IProjectStateHandler projectStateHandler   = iProject.getLookup().lookup(IProjectStateHandler.class);
    // The state is fetched once, and that one object supplies the enum value, the display name and
    // the database migration check.
    final ProjectState   state                 = projectStateHandler.getState();

    // Arguments must stay in the record's component order: several of them are Boolean, so
    // swapping two would still compile.
    return new Project(
      projectId,
      getDevli1MigratedToDevli2(iProject, selectionSet, projectId, projectName),
      getDevli1MigratingToDevli2(iProject, selectionSet, projectId, projectName),
      ProjectService.isMainProject(projectId),
      isDatabaseMigrationNeeded(iProject, selectionSet, state),
      getLicenseEdition(iProject, selectionSet),
      projectName,
      path,
      getEnumValueForStateString(state.getName()),
      state.getDisplayName()
    );
  }

  /**
   * Collects one condition for each filter field that is set, and the caller ANDs them together.
   * String matches are case-sensitive, and idIsIn matches when the project id appears in the given
   * list.
   */
  private List<Function<Project, Boolean>> getFilterFunctions(final ProjectFilter filter) {
    final List<Function<Project, Boolean>> ret = new ArrayList<>();

    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));

    filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
    filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
    filter.nameStartsWith().ifPresent(f -> ret.add(e -> e.name().startsWith(f)));
    filter.nameEndsWith().ifPresent(f -> ret.add(e -> e.name().endsWith(f)));

    filter.pathIs().ifPresent(f -> ret.add(e -> e.path().equals(f)));
    filter.pathContains().ifPresent(f -> ret.add(e -> e.path().contains(f)));
    filter.pathStartsWith().ifPresent(f -> ret.add(e -> e.path().startsWith(f)));
    filter.pathEndsWith().ifPresent(f -> ret.add(e -> e.path().endsWith(f)));

    // Compares the mapped EProjectState, not the state display name.
    filter.stateIs().ifPresent(f -> ret.add(e -> e.state().equals(f)));
    // Wrapping the requested edition in Optional.of means that projects with an empty edition
    // never match, including projects built without licenseEdition in the selection set.
    filter.licenseEditionIs().ifPresent(f -> ret.add(e -> e.licenseEdition().equals(Optional.of(f))));

    filter.isMainProjectIs().ifPresent(f -> ret.add(e -> e.isMainProject().equals(f)));

    return ret;
  }

  /**
   * Starts from the given predicate ANDed with all field conditions. With an always-true base,
   * nameStartsWith "A" plus OR [{pathContains "demo"}] yields a predicate that is true when the
   * name starts with A or the path contains demo.
   */
  @Override
  public Predicate<Project> getInputFilterPredicate(final ProjectFilter filter, final Predicate<Project> predicate) {
    final List<Function<Project, Boolean>> funcs           = getFilterFunctions(filter);
    Boolean                                isFilterApplied = !funcs.isEmpty();

    Predicate<Project> ret = predicate.and(funcs.stream().map(f -> (Predicate<Project>) (e -> f.apply(e))).reduce(t -> true, Predicate::and));

    if (filter.AND().isPresent()) {
      final Predicate<Project> andPredicate =
        filter.AND().get()
              .stream()
              .map(and -> getInputFilterPredicate(and, e -> true))
              .reduce(e -> true, Predicate::and);

      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }

    // The OR branch runs after the AND branch, so OR binds loosest. An empty OR list gives
    // always-false, which on its own matches nothing.
    if (filter.OR().isPresent()) {
      final Predicate<Project> orPredicate =
        filter.OR().get().stream()
              .map(or -> getInputFilterPredicate(or, e -> true))
              .reduce(e -> false, Predicate::or);

      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }

    return ret;
  }

  /**
   * Calls ProjectLicenseService only when the query selected licenseEdition. Otherwise the field
   * stays empty.
   */
  private static Optional<EProjectLicenseEdition> getLicenseEdition(final IProject iProject, final DataFetchingFieldSelectionSet selectionSet) {
    if (selectionSet.contains("licenseEdition")) {
      return ProjectLicenseService.getLicenseEditionForProject(iProject);
    }

    return Optional.empty();
  }

  /**
   * Returns true only when the query selected the field, the state is
   * DatabaseProjectState.LoadingDataSystem and the database manager's last test result is
   * OldFormat. Every other case returns false, and the database manager is only looked up in that
   * one state.
   */
  private static Boolean isDatabaseMigrationNeeded(final IProject iProject,
                                                   final DataFetchingFieldSelectionSet selectionSet,
                                                   final ProjectState state) {
    if (selectionSet.contains("isRequiringDatabaseMigration")) {
      if (Objects.equals(state, DatabaseProjectState.LoadingDataSystem)) {
        final IDatabaseManager dbMgr = iProject.getLookup().lookup(IDatabaseManager.class);
        final DatabaseTestResult lastTestResult = dbMgr.getLastTestResult();
        return DatabaseTestResult.OldFormat == lastTestResult;
      } else {
        return false;
      }
    }
    return false;
  }

  /**
   * Either migration field in the selection triggers the lookup. Selecting one field therefore
   * runs both this method and getDevli1MigratedToDevli2, and each creates its own ProjectService
   * and reads the meta again. A missing meta throws IllegalStateException naming the project.
   */
  private static Boolean getDevli1MigratingToDevli2(final IProject iProject, final DataFetchingFieldSelectionSet selectionSet, final String projectId,
                                                    final String projectName) {
    if (selectionSet.containsAnyOf("isDevli1MigratingToDevli2", "isDevli1MigratedToDevli2")) {
      final ProjectService        service = new ProjectService(iProject);
      final IPersistedProjectMeta meta    = service.getMetaById(projectId)
                                                   .orElseThrow(() -> new IllegalStateException("No meta for project " + projectName + " exists."));
      return meta.isDevli1MigratingToDevli2();
    }
    return false;
  }

  /**
   * Uses the same selection gating and the same missing-meta failure as
   * getDevli1MigratingToDevli2, but returns the migrated flag.
   */
  private static Boolean getDevli1MigratedToDevli2(final IProject iProject, final DataFetchingFieldSelectionSet selectionSet, final String projectId,
                                                   final String projectName) {
    if (selectionSet.containsAnyOf("isDevli1MigratingToDevli2", "isDevli1MigratedToDevli2")) {
      final ProjectService        service = new ProjectService(iProject);
      final IPersistedProjectMeta meta    = service.getMetaById(projectId)
                                                   .orElseThrow(() -> new IllegalStateException("No meta for project " + projectName + " exists."));
      return meta.isDevli1MigratedToDevli2();
    }
    return false;
  }

}
