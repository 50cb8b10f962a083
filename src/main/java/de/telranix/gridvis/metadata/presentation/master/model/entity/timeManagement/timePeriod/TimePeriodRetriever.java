/*
 * Reads the time period config groups of the main project through its time management database
 * reader and converts each one into a TimePeriod with TimePeriodBuilder. getAll returns every
 * period and getById at most one. Both resolve the main project and the reader anew on every call,
 * so nothing is cached here.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.TimeManagementException;
import de.telranix.pasw.tm.core.internalapi.db.ITmDBReader;
import de.telranix.pasw.tm.core.internalapi.fs.ITimeManagementFileSystem;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.ITimePeriodConfig;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

@Deprecated
public class TimePeriodRetriever {

  /**
   * Resolves the time management service from the project lookup, then its file system, then a
   * reader for config groups of time period configs; a missing file system or reader raises
   * IllegalStateException.
   */
  private ITmDBReader<IConfigGroup> getTimeManagementReader(final IProject project) {
    final ITimeManagement tm = project.getLookup().lookup(ITimeManagement.class);
    final ITimeManagementFileSystem tmfs = tm.lookup(ITimeManagementFileSystem.class).orElseThrow(() -> new IllegalStateException("ITimeManagementFileSystem not found."));
    return tmfs.getDBReader(IConfigGroup.class, ITimePeriodConfig.class).orElseThrow(() -> new IllegalStateException("ITmDBReader not found."));
  }

  private List<TimePeriod> getAllByIProject(final IProject project) throws IOException {
    final ITmDBReader<IConfigGroup> reader = getTimeManagementReader(project);
    // A tag string other than TARIFF or AM in any group makes the builder throw
    // IllegalArgumentException, so one such group fails the whole list.
    return reader.readAll().map(TimePeriodBuilder::buildFromConfigGroup).collect(Collectors.toList());
  }

  /**
   * Retrieves all time periods
   * @return List of {@link TimePeriod}
   * @throws TimeManagementException
   * @throws IOException
   */
  public List<TimePeriod> getAll() throws TimeManagementException, IOException {
    // Throws IllegalStateException when no main project is set, before any reader lookup happens.
    final IProject mainProject = ProjectService.getMainProject().orElseThrow(() -> new IllegalStateException("Main project not set."));
    return getAllByIProject(mainProject);
  }

  /**
   * Retrieves one time period
   * @param id Id of time period
   * @return TimePeriod instance
   * @throws IOException
   */
  public Optional<TimePeriod> getById(final String id) throws IOException {
    final IProject mainProject = ProjectService.getMainProject().orElseThrow(() -> new IllegalStateException("Main project not set."));
    final ITmDBReader<IConfigGroup> reader = getTimeManagementReader(mainProject);
    if (reader.read(id).isPresent()) {
      return Optional.of(TimePeriodBuilder.buildFromConfigGroup(reader.read(id).get()));
    }
    return Optional.empty();
  }
}
