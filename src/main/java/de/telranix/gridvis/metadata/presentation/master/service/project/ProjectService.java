/*
 * Finds the application's projects by name, UUID, device, installation instance id or main-project
 * role, resolving them through the default NetBeans Lookup and then each project's own lookup.
 * Name lookups can be memoized in a shared Caffeine cache grouped by a key the caller supplies.
 * Instance methods pass metadata reads and updates to a ProjectMetaService held per instance.
 * executeWhenProjectIsReady wraps a callback in a resilience4j Retry that fetches the project
 * again on each attempt and calls back only once its state name is "Ready"; the exponential
 * variant supplies a fixed retry config.
 */
package de.telranix.gridvis.metadata.presentation.master.service.project;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.InstallationInstanceService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.energy.api.IMainProjectProvider;
import de.telranix.pasw.metadata.api.entity.projectMeta.IPersistedProjectMeta;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;
import de.telranix.pasw.project.api.state.IProjectStateHandler;
import de.telranix.pasw.project.api.state.ProjectState;
import de.telranix.pasw.project.spi.IProjectUUIDProvider;
import de.telranix.pasw.server.spi.IServerLookup;

import io.github.resilience4j.core.IntervalFunction;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryConfig;
import io.github.resilience4j.retry.RetryRegistry;
import io.github.resilience4j.retry.event.RetryOnErrorEvent;
import io.github.resilience4j.retry.event.RetryOnRetryEvent;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.netbeans.api.project.ProjectInformation;
import org.netbeans.api.project.ProjectUtils;
import org.openide.util.Lookup;

public class ProjectService {
    private static final Logger LOGGER = Logger.getLogger(ProjectService.class.getName());

    /**
     * Set once by a constructor: the no-argument one builds a ProjectMetaService without a
     * project, the other binds it to the given project.
     */
    private final ProjectMetaService m_metaService;

    // Name lookups grouped per cache key, dropped after one minute without access
    private static final Cache<String, HashMap<String, Optional<IProject>>> IPROJECT_CACHE = Caffeine.newBuilder()
            .expireAfterAccess(1, TimeUnit.MINUTES).build();

    public ProjectService() {
        m_metaService = new ProjectMetaService();
    }

    public ProjectService(final IProject project) {
        m_metaService = new ProjectMetaService(project);
    }


    /**
     * Compares the given id with the main project's UUID; yields false when there is no server
     * lookup, no main project provider or no main project.
     */
    public static Boolean isMainProject(final String projectId) {
        final Optional<String> optMainProjectId = getMainProject()
                .map(iProject -> iProject.getLookup().lookup(IProjectUUIDProvider.class).getUUID());

        return optMainProjectId.map(projectId::equals).orElse(false);
    }


    private static IProjectListProvider getProjectListProvider() {
        return Lookup.getDefault().lookup(IProjectListProvider.class);
    }

    /**
     * Empty when no IServerLookup is registered; when the server's lookup has no
     * IMainProjectProvider, the null from lookup also becomes empty through Optional.map.
     */
    private static Optional<IMainProjectProvider> getMainProjectProvider() {
        final Optional<IServerLookup> serverLookup = Optional
                .ofNullable(Lookup.getDefault().lookup(IServerLookup.class));
        return serverLookup.map(it -> it.getDefault().lookup(IMainProjectProvider.class));
    }


    /**
     * Only builds the exception, with IProject's class name and the id as key; callers decide
     * whether to throw it.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException("The Project '" + id + "' does not exist.", IProject.class.getName(), id);
    }

    public static Optional<IProject> getByName(final String name) {
        return getProjectListProvider().forName(name);
    }

    /**
     * Resolves the project by name, then reads the UUID from its lookup; empty when no project has
     * that name.
     */
    public static Optional<String> getProjectIdByProjectName(final String projectName) {
        final Optional<String> projectUuid = getByName(projectName)
                .map(it -> it.getLookup().lookup(IProjectUUIDProvider.class).getUUID());

        return projectUuid.isEmpty() ? Optional.empty() : Optional.of(projectUuid.get());
    }

    /**
     * Within one cache key each name is resolved once, misses included: a miss is stored as an
     * empty Optional, so repeating it does not reach the provider again. Example: key "k" and name
     * "A" first create the map {A}; a later "B" under "k" adds it to {A, B}. The whole group is
     * dropped one minute after its last access.
     */
    public static Optional<IProject> getByName(final String name, final String cacheKey) {
        var cacheProjectMap = IPROJECT_CACHE.getIfPresent(cacheKey);

        if (cacheProjectMap != null) {
            if (cacheProjectMap.containsKey(name)) {
                return cacheProjectMap.get(name);
            } else {
                cacheProjectMap.put(name, getByName(name));
                IPROJECT_CACHE.put(cacheKey, cacheProjectMap);

                return cacheProjectMap.get(name);
            }
        } else {
            final var project = getByName(name);
            final var projectMap = new HashMap<String, Optional<IProject>>();
            projectMap.put(name, project);
            IPROJECT_CACHE.put(cacheKey, projectMap);

            return project;
        }
    }

    public Optional<IPersistedProjectMeta> getMetaById(final String id) {
        return m_metaService.getById(id);
    }

    public IPersistedProjectMeta updateMetaById(final IUpdateProjectMetaInput input) {
        return m_metaService.update(input);
    }


    /**
     * Names without a matching project are left out of the result. A name given twice makes
     * Collectors.toMap throw IllegalStateException for the duplicate key.
     */
    public static Map<String, IProject> getByNames(final Collection<String> names) {
        // Fetched once, so every name is resolved against the same provider.
        final IProjectListProvider projectListProvider = getProjectListProvider();
        return names.stream().map(it -> getProjectNameAndProjectEntry(it, projectListProvider))
                .filter(Optional::isPresent).map(Optional::get)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }


    /**
     * Keys are the project names that getByNames found. Collectors.toMap rejects null values, so a
     * project whose lookup has no IDBDeviceManager ends in a NullPointerException.
     */
    public static Map<String, IDBDeviceManager> getDeviceManagersByProjectNames(
            final Collection<String> projectNames
    ) {
        return getByNames(projectNames).entrySet().stream().collect(Collectors.toMap(
                Map.Entry::getKey,
                it -> it.getValue().getLookup().lookup(IDBDeviceManager.class))
        );
    }

    /**
     * Scans only ready projects, one by one, so a project that exists but is not ready yields
     * empty.
     */
    public static Optional<IProject> getById(final String id) {
        return getAllReady().stream()
                .filter(it -> it.getLookup().lookup(IProjectUUIDProvider.class).getUUID().equals(id)).findFirst();
    }

    /**
     * Reads the project from the device's own lookup; throws IllegalStateException naming the
     * device and its id when there is none.
     */
    public static IProject getByDevice(final DeviceInformation deviceInformation) {
        final Optional<IProject> optProj = Optional
                .ofNullable(deviceInformation.getLookup().lookup(IProject.class));

        return optProj.orElseThrow(() -> new IllegalStateException(
                String.format(
                        "The project for the device %s (%d) does not exist.",
                        deviceInformation.getName(), deviceInformation.getDeviceId()
                )
        ));
    }

    public static String getIdForProject(final IProject iProject) {
        final IProjectUUIDProvider projectUuidProvider = iProject.getLookup().lookup(IProjectUUIDProvider.class);
        return projectUuidProvider.getUUID();
    }

    /**
     * The name comes from the NetBeans ProjectInformation of the project.
     */
    public static String getNameForProject(final IProject iProject) {
        final ProjectInformation projInfo = ProjectUtils.getInformation(iProject);
        return projInfo.getName();
    }

    public static Collection<IProject> getAllReady() {
        return getProjectListProvider().getAllReadyProjects();
    }


    public static Optional<IProject> getMainProject() {
        return getMainProjectProvider().flatMap(IMainProjectProvider::getMainProject);
    }

    /**
     * The first part of the split instance id is matched against project UUIDs through getById, so
     * only ready projects can match.
     */
    public static Optional<IProject> getByInstanceId(String instanceId) {
        final String projectName = InstallationInstanceService.splitId(instanceId).first();
        return getById(projectName);
    }


    /**
     * Pairs the requested name with its project so getByNames can key the result by the name that
     * was asked for.
     */
    private static Optional<AbstractMap.SimpleEntry<String, IProject>> getProjectNameAndProjectEntry(
            String projectName, IProjectListProvider projectListProvider
    ) {
        Optional<IProject> project = projectListProvider.forName(projectName);
        return project.map(p -> new AbstractMap.SimpleEntry<>(projectName, p));
    }

    /**
     * projectSupplier is called again on every attempt, so a project that appears or becomes ready
     * later is picked up. Each failed check throws IllegalStateException, and the config decides
     * whether it is retried. Exceptions thrown by the callback pass through the same retry.
     */
    public static <T> T executeWhenProjectIsReady(
            final Supplier<Optional<IProject>> projectSupplier, final Function<IProject, T> callback,
            final RetryConfig config
    ) throws IllegalStateException {
        Function<IProject, ProjectState> projectStateGetter = (it) -> it.getLookup()
                .lookup(IProjectStateHandler.class).getState();

        final Function<Optional<IProject>, T> caller = (Optional<IProject> pr) -> {
            if (pr.isEmpty()) {
                throw new IllegalStateException("Project is empty.");
            }

            var state = projectStateGetter.apply(pr.get());
            // Readiness is decided by comparing the state's name with the string "Ready".
            if (!state.getName().equals("Ready")) {
                throw new IllegalStateException("Project is not ready.");
            }

            return callback.apply(pr.get());
        };

        // A new registry and retry are built per call, so attempt counts and event listeners are
        // not shared between calls.
        var registry = RetryRegistry.of(config);
        var retry = registry.retry("custom", config);
        // INFO for each scheduled retry with its number and wait in whole seconds; WARNING once
        // retrying ends in an error.
        retry.getEventPublisher()
                .onRetry((RetryOnRetryEvent event) -> LOGGER.log(
                        Level.INFO, String
                                .format("%d. retry waiting for ready project ... next retry on fail in %ds",
                                        event.getNumberOfRetryAttempts(), event.getWaitInterval().getSeconds()
                                )
                ))
                .onError((RetryOnErrorEvent event) -> LOGGER.log(
                        Level.WARNING,
                        String.format(
                                "Project still not ready after %d. retries !!! Trying since: %s",
                                event.getNumberOfRetryAttempts(), event.getCreationTime().toString()
                        )
                ));

        Supplier<T> supplier = () -> caller.apply(projectSupplier.get());
        Supplier<T> decoratedSupplier = Retry.decorateSupplier(retry, supplier);
        // Runs synchronously: the calling thread blocks during every wait between attempts.
        return decoratedSupplier.get();
    }


    /**
     * With ten attempts there are nine waits, each growing by a factor of 1.5 from two seconds: 2,
     * 3, 4.5, 6.75, 10.1, 15.2, 22.8, 34.2 and 51.3 seconds, all under the 60-second cap. That is
     * about 150 seconds of waiting before the last IllegalStateException reaches the caller.
     */
    public static <T> T executeWhenProjectIsReadyWithExponentialInterval(
            final Supplier<Optional<IProject>> projectSupplier,
            final Function<IProject, T> callback
    ) {
        int maxAttempts = 10;
        var initialRetryInterval = Duration.ofSeconds(2);
        var maxRetryInterval = Duration.ofSeconds(60);

        var intervalWithExponentialBackoff = IntervalFunction
                .ofExponentialBackoff(initialRetryInterval, 1.5d, maxRetryInterval);

        return ProjectService.executeWhenProjectIsReady(
                projectSupplier,
                callback,
                RetryConfig.custom()
                        .maxAttempts(maxAttempts)
                        .failAfterMaxAttempts(true)
                        .intervalFunction(intervalWithExponentialBackoff)
                        .retryOnException(ex -> ex instanceof IllegalStateException)
                        .build()
        );
    }
}
