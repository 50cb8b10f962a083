package de.telranix.gridvis.metadata.presentation.master.service.installationInstance;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IServerDatabase;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.project.api.IProject;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;

/**
 * Service for installation instances.
 * <p>
 * The id is a combination of the projectName where this instance is run and the numeric instance id. The concatenated id is in the form {@code <projectName>/<numericInstanceId>}.
 */
public class InstallationInstanceService {

    private static final Logger LOGGER = Logger.getLogger(InstallationInstanceService.class.getName());

    /**
     * Builds the id string of an instance.
     *
     * @param projectId  The project name where this instance is run in.
     * @param instanceId The numeric instance id.
     * @return The concatenated id.
     */
    public static String buildId(final String projectId, int instanceId) {
        // Example: project "Main" and instance 3 give "Main/3". splitId only reverses this when
        // the project name contains no '/'.
        return String.format("%s/%s", projectId, instanceId);
    }

    /**
     * Splits the id of an instance.
     *
     * @param id The id of an instance.
     * @return A Pair where first is the project name and second is the numeric instance id.
     * @throws IllegalArgumentException Thrown when the parameter {@code id} doesn't split into exactly two parts at <i>/</i> or the instance id is not an integer.
     */
    public static Pair<String, Integer> splitId(final String id) throws IllegalArgumentException {
        // String.split drops trailing empty parts, so "Main/" yields one part and is rejected, as
        // is "a/b/3" with three. A null id throws NullPointerException here.
        String[] parts = id.split("/");
        if (parts.length != 2) {
            throw new IllegalArgumentException("Invalid syntax for instanceId '" + id + "'.");
        }

        try {
            String projectName = parts[0];
            // Integer.parseInt accepts a sign such as "-3". "3.5" or a value beyond int range
            // throws NumberFormatException, which is rewrapped below with its cause.
            int numericInstanceId = Integer.parseInt(parts[1]);
            return Pair.of(projectName, numericInstanceId);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Invalid syntax for instanceId '" + id + "'.", ex);
        }
    }

    /**
     * All four builder values are set, so build() cannot fail on a missing one. A null name or
     * type throws NullPointerException.
     */
    private static IServerDataForGraphQL mapToDto(final ServerData serverData) {
        return ServerDataForGraphQL.builder()
                .numericId(serverData.getServerId())
                .type(serverData.getType())
                .name(serverData.getName())
                .heartbeat(serverData.getHeartBeat())
                .build();
    }

    private static ServerData getCurrentServerDataForProject(final IProject project) {
        // A missing current ServerData in the project lookup becomes an IllegalStateException
        // naming the project.
        return Optional.ofNullable(project.getLookup().lookup(ServerData.class)).orElseThrow(() -> new IllegalStateException("Current ServerData is null for project: " + project));
    }

    private static Collection<ServerData> getAllServerDataForProject(final IProject project) throws StorageException {
        IDatabaseManager dbManager = project.getLookup().lookup(IDatabaseManager.class);
        IDatabase db = dbManager.getLookup().lookup(IDatabase.class);

        IServerDatabase serverDatabase = db.getServerDatabase();
        return serverDatabase.getServers();
    }

    /**
     * Retrieves all installation instances for given project.
     *
     * @param project The project.
     * @return All installation instances for given project.
     * @throws StorageException Thrown when something went wrong reading from database.
     */
    private static Collection<IServerDataForGraphQL> getAllForProject(final IProject project) throws StorageException {
        return getAllServerDataForProject(project).stream()
                .map(InstallationInstanceService::mapToDto)
                .collect(Collectors.toList());
    }

    /**
     * Retrieves all installation instances for given project id.
     *
     * @param projectId The project id.
     * @return Empty collection, if there is no such project, otherwise a collection holding all instances of the installation.
     * @throws StorageException Thrown when something went wrong reading from database.
     */
    public static Collection<IServerDataForGraphQL> getAllForProject(final String projectId) throws StorageException {
        Optional<IProject> project = ProjectService.getById(projectId);
        // An unknown project gives an empty list rather than an error, so getById returns empty
        // for it.
        if (project.isEmpty()) {
            return Collections.emptyList();
        }
        return getAllForProject(project.get());
    }

    /**
     * Returns the current installation instance of the main project.
     */
    public static IServerDataForGraphQL getCurrentOfMainProject() {
        // Throws IllegalStateException both when there is no main project and when it has no
        // current ServerData.
        return mapToDto(
                getCurrentServerDataForProject(ProjectService.getMainProject().orElseThrow(() -> new IllegalStateException("Unable to get current instance from current main project."))));
    }

    /**
     * Returns a single installation instance by its id, if it exists.
     */
    public static Optional<IServerDataForGraphQL> getById(final String id) {
        try {
            Pair<String, Integer> separatedIds = splitId(id);

            Collection<IServerDataForGraphQL> allForProject = getAllForProject(separatedIds.first());
            return allForProject.stream()
                    .filter(it -> it.numericId() == separatedIds.second())
                    .findFirst();

        } catch (IllegalArgumentException | StorageException ex) {
            LOGGER.log(Level.WARNING, "", ex);
            return Optional.empty();
        }
    }

}
