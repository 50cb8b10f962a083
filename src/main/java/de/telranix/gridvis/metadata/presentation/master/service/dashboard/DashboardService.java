/*
 * Collects dashboard configuration ids from every ready project, prefixing each id with its
 * project's id and an underscore. A lazily created singleton resolves the dashboard storage from
 * the default Lookup, but only once a main project exists. INIT_READY turns true only when that
 * storage was found. The static id readers need the storage, so getInstance must have run
 * successfully, which isInitReady confirms, before they are called.
 */
package de.telranix.gridvis.metadata.presentation.master.service.dashboard;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.graphdesigner.spi.dashboard.IDashboardToDbStorage;
import de.telranix.pasw.project.api.IProject;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class DashboardService {

    private static final Logger LOGGER = Logger.getLogger(DashboardService.class.getName());
    private static DashboardService instance;
    private static final AtomicBoolean INIT_READY = new AtomicBoolean(false);
    /**
     * Static and set only by the constructor; getCompoundDashboardIds dereferences it, so it has
     * to be non-null by then.
     */
    private static IDashboardToDbStorage DASHBOARD_STORAGE = null;

    public static final String NAMESPACE_CONFIG_DASHBOARD = "DashboardEditorConfig";
    public static final String PROJECT_CONFIG_ID_SEPARATOR = "_";

    public static boolean isInitReady() {
        return INIT_READY.get();
    }

    /**
     * The constructor runs once, on the first getInstance call. If no main project or no storage
     * exists at that moment, the flag stays false, and later getInstance calls return the same
     * instance without trying again.
     */
    private DashboardService() {
        if (!isInitReady()) {
            Optional<IProject> mainProjectOpt = ProjectService.getMainProject();
            if (mainProjectOpt.isPresent()) {
                DASHBOARD_STORAGE = Lookup.getDefault().lookup(IDashboardToDbStorage.class);
                if (DASHBOARD_STORAGE != null) {
                    INIT_READY.compareAndSet(false, true);
                }
            }
        }
    }

    public Collection<String> getAllCompoundDashboardIds() {
        // Each project's id set is flattened into one list; Stream.toList returns an unmodifiable
        // list.
        Collection<IProject> projects = ProjectService.getAllReady();
        return projects.stream()
            .map(DashboardService::getCompoundDashboardIds)
            .flatMap(Collection::stream)
            .toList();
    }

    /**
     * Example: a project with id "p1" and configs {"a","b"} yields {"p1_a","p1_b"}. An IOException
     * is logged and gives an empty set, so in getAllCompoundDashboardIds one failing project drops
     * only its own ids.
     */
    public static Set<String> getCompoundDashboardIds(final IProject project) {
        try {
            Set<String> dashboardIds = DASHBOARD_STORAGE.getConfigs(project, NAMESPACE_CONFIG_DASHBOARD);
            String projectUuid = ProjectService.getIdForProject(project);
            return dashboardIds.stream()
                .map(itemId -> projectUuid + PROJECT_CONFIG_ID_SEPARATOR + itemId)
                .collect(Collectors.toSet());
            
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "Could not load dashboard ids for project", e);
            return Collections.emptySet();
        }
    }

    public static DashboardService getInstance() {
        if (instance == null) {
            instance = new DashboardService();
        }
        return instance;
    }

}
