package de.telranix.gridvis.metadata.presentation.master.service.timeManagement;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.TimeManagementException;
import de.telranix.pasw.tm.core.api.tp.ITimePeriod;
import de.telranix.pasw.tm.core.api.tp.ITimePeriodAccessor;
import de.telranix.pasw.tm.core.internalapi.db.ITmDBReader;
import de.telranix.pasw.tm.core.internalapi.fs.ITimeManagementFileSystem;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.ITimePeriodConfig;
import de.telranix.pasw.tm.core.internalapi.tp.access.ITimePeriodAccessorFactory;

import java.io.IOException;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * A service for all time period related purposes.
 */
public class TimePeriodService {

    private static final Logger LOGGER = Logger.getLogger(TimePeriodService.class.getName());

    /**
     * Get an exception for a missing time period.
     * @param id The time period identifier.
     * @return An exception which is used when a time period does not exist/is
     * not available.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        // The missing key is the id, and the class name given is IConfigGroup, the type time
        // periods are stored as.
        return new MissingResourceException("The timePeriod '" + id + "' does not exist.", IConfigGroup.class.getName(), id);
    }

    /**
     * Throws IllegalStateException if the project's time management offers no file system or no
     * reader for IConfigGroup with ITimePeriodConfig.
     */
    private static ITmDBReader<IConfigGroup> getTimeManagementReader(final IProject project) {
        final ITimeManagement tm = project.getLookup().lookup(ITimeManagement.class);
        final ITimeManagementFileSystem tmfs = tm.lookup(ITimeManagementFileSystem.class).orElseThrow(() -> new IllegalStateException("ITimeManagementFileSystem not found."));
        return tmfs.getDBReader(IConfigGroup.class, ITimePeriodConfig.class).orElseThrow(() -> new IllegalStateException("ITmDBReader not found."));
    }

    private static List<IConfigGroup> getAllByIProject(final IProject project) throws IOException {
        final ITmDBReader<IConfigGroup> reader = getTimeManagementReader(project);
        // Reads every stored config group into memory at once.
        return reader.readAll().collect(Collectors.toList());
    }

    /**
     * Get all configured TimePeriods.
     *
     * @return A list of all configured time periods (not time intervals
     * (subpoints of time periods))
     * @throws de.telranix.pasw.tm.core.api.TimeManagementException When a time
     * management related error occurred.
     * @throws IOException When an IO-error occurred while reading.
     */
    public static List<IConfigGroup> getAll() throws TimeManagementException, IOException {
        // Only the main project's time periods are listed. Throws IllegalStateException when no
        // main project is set.
        final IProject mainProject = ProjectService.getMainProject().orElseThrow(() -> new IllegalStateException("Main project not set."));
        return getAllByIProject(mainProject);
    }

    /**
     * Get a specific time period by id.
     *
     * @param id The identifier of the time period which shall be fetched.
     * @return The time period for the identifier.
     * @throws IOException When an IO-error occurred while reading.
     * @throws IllegalStateException If no main project is set.
     */
    public static Optional<IConfigGroup> getById(final String id) throws IOException {
        final IProject mainProject = ProjectService.getMainProject().orElseThrow(() -> new IllegalStateException("Main project not set."));
        final ITmDBReader<IConfigGroup> reader = getTimeManagementReader(mainProject);
        // A present result from the reader is returned. Otherwise the result is empty.
        if (reader.read(id).isPresent()) {
            return Optional.of(reader.read(id).get());
        }
        return Optional.empty();
    }

    /**
     * Only IOException is turned into an empty result, after logging. IllegalStateException from a
     * missing main project or reader still propagates.
     */
    public static Optional<IConfigGroup> getByIdNoEx(final String id) {
        try {
            return getById(id);
        } catch (IOException ex) {
            LOGGER.log(Level.SEVERE, "Unable to get timePeriod '" + id + "'.", ex);
        }
        return Optional.empty();
    }

    /**
     * Get subperiods for the period specified by timePeriodId.
     *
     * @param project the project where to calculate subperiods.
     * @param timePeriodId The id of the period containing the subperiods.
     * @param intervalStartNs Start of the interval to get the subperiods for.
     * @param intervalEndNs End of the interval to get the subperiods for.
     * @return The subperiods within the interval.
     */
    public static List<ITimePeriod> getSubPeriods(final IProject project, final String timePeriodId, final long intervalStartNs, final long intervalEndNs) {
        // The time period config is always read from the main project, while the accessor below
        // comes from the given project's time management. An unknown or unreadable id becomes
        // IllegalArgumentException.
        final IConfigGroup cfg = getByIdNoEx(timePeriodId).orElseThrow(() -> new IllegalArgumentException("Unable to get timePeriod '" + timePeriodId + "'."));
        final ITimeManagement tm = project.getLookup().lookup(ITimeManagement.class);
        final ITimePeriodAccessorFactory timePeriodAccessorFactory = tm.lookup(ITimePeriodAccessorFactory.class).orElseThrow(() -> new IllegalStateException("Unable to get TimePeriodAccessorFactory"));
        final ITimePeriodAccessor timePeriodAccessor = timePeriodAccessorFactory.create(cfg);
        // Both bounds are in nanoseconds.
        return timePeriodAccessor.getPeriods(intervalStartNs, intervalEndNs).toList();
    }
}
