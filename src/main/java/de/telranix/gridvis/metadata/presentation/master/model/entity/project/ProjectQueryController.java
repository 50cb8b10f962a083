/*
 * Serves the top-level GraphQL queries for a single project by name, for the main project and for
 * a list of projects, and resolves the project field of Device. Every path looks projects up
 * through ProjectService's static methods and converts each IProject through one shared
 * ProjectHelper. The selection set is passed along so that costly fields are computed only when
 * requested. Only the list query passes limit, offset, ordering and filtering on, through the
 * helper's reduceListByDefaultArgs.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.project;

import de.telranix.gridvis.metadata.presentation.master.exceptions.EntityNotFoundGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.query.EProjectOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.query.ProjectFilter;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.project.api.IProject;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class ProjectQueryController {

  private static final Logger         LOGGER         = Logger.getLogger(ProjectQueryController.class.getName());
  private static final ProjectHelper  PROJECT_HELPER = new ProjectHelper();

  /**
   * Checks the name for null through ArgumentHelper.nullCheckInput before the lookup. An unknown
   * name yields an empty Optional rather than an exception.
   */
  @QueryMapping
  public Optional<Project> project(final DataFetchingFieldSelectionSet selectionSet, @Argument final String name)
    throws EntityNotFoundGraphQLException, InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(name, String.class);

    return ProjectService.getByName(name).map(it -> PROJECT_HELPER.buildProjectFromIProject(it, selectionSet));
  }

  /**
   * Returns empty when ProjectService reports no main project.
   */
  @QueryMapping
  public Optional<Project> mainProject(final DataFetchingFieldSelectionSet selectionSet) {
    return ProjectService.getMainProject().map(it -> PROJECT_HELPER.buildProjectFromIProject(it, selectionSet));
  }

  /**
   * Builds a Project for every project that getAllReady returns before any filtering happens.
   * Selected costly fields, such as the migration flags, are therefore also computed for projects
   * that the filter later drops.
   */
  @QueryMapping
  public List<Project> projects(final DataFetchingFieldSelectionSet selectionSet,
                                @Argument final Optional<Integer> limit,
                                @Argument final Optional<Integer> offset,
                                @Argument final Optional<List<EProjectOrderBy>> orderBy,
                                @Argument final Optional<ProjectFilter> filter) {
    final IDefaultQueryArgs<EProjectOrderBy, ProjectFilter> defaultQueryArguments = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
    final List<Project>                                     projects              = ProjectService.getAllReady()
                                                                                                  .stream()
                                                                                                  .map(it -> PROJECT_HELPER.buildProjectFromIProject(it, selectionSet))
                                                                                                  .collect(Collectors.toList());

    return PROJECT_HELPER.reduceListByDefaultArgs(projects, defaultQueryArguments);
  }

  /**
   * Resolves Device.project by looking up the device's projectName. When no project has that name,
   * a warning with the exception is logged and the IllegalStateException is thrown, so the field
   * fails rather than resolving to null.
   */
  @SchemaMapping
  public Project project(final DataFetchingFieldSelectionSet selectionSet, final Device device)
    throws IllegalStateException {
    final Optional<IProject> project = ProjectService.getByName(device.projectName());

    // The orElseThrow supplier runs only when the lookup is empty, so the warning is logged once
    // per failed resolution.
    return project.map(it -> PROJECT_HELPER.buildProjectFromIProject(it, selectionSet)).orElseThrow(() -> {
      final IllegalStateException illegalStateException =
        new IllegalStateException("Couldn't get project for device '" + device.id() + "'");

      LOGGER.log(Level.WARNING, illegalStateException, () -> "Couldn't get project for device '" + device.id() + "'");
      return illegalStateException;
    });
  }

}
