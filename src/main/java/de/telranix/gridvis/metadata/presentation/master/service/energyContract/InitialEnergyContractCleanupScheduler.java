/*
 * Polls on a single background thread until every project is ready and the main project's metadata
 * manager is ready, then runs the energy contract cleanup once. The executor shuts itself down
 * after that successful run, and exceptions are logged so later polls still happen.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;
import de.telranix.pasw.server.spi.IServerLookup;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

/**
 * Removes energy contract device assignments with dangling device references once. By default, it checks every minute
 * until all projects have loaded and the metadataManager is ready, then runs the cleanup and stops.
 */
public class InitialEnergyContractCleanupScheduler {

  private static final Logger LOGGER = Logger.getLogger(InitialEnergyContractCleanupScheduler.class.getName());

  /**
   * Time between readiness checks; unchanged by the constructor.
   */
  private static final long DEFAULT_INTERVAL_SECONDS = 60;

  private static final long DEFAULT_INITIAL_DELAY_SECONDS = 60;

  private final EnergyContractService energyContractService;

  private final ScheduledExecutorService executionService;

  /**
   * Set only after a successful cleanup; once true, the task shuts the executor down.
   */
  private final AtomicBoolean finished;

  private final long intervalSeconds;

  private final long initialDelaySeconds;

  /**
   * A single-thread pool means periodic runs never overlap.
   */
  public InitialEnergyContractCleanupScheduler() {
    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    intervalSeconds = DEFAULT_INTERVAL_SECONDS;
    initialDelaySeconds = DEFAULT_INITIAL_DELAY_SECONDS;
    finished = new AtomicBoolean(false);
    energyContractService = serverLookup.getDefault().lookup(EnergyContractService.class);
    executionService = Executors.newScheduledThreadPool(1);
  }

  private boolean mainProjectLoadedAndMetaDataManagerReady() {
    return ProjectService.getMainProject().map(DaoHelper::isMetadataManagerReady).orElse(false);
  }

  /**
   * Subtracts the ready projects from all projects; an empty rest means every project is ready. An
   * absent main project yields false, so polling continues.
   */
  private boolean allProjectsLoadedAndMetaDataManagerReady() {
    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    final IProjectListProvider plp = serverLookup.getDefault().lookup(IProjectListProvider.class);
    final List<IProject> notYetLoadedProjects = plp.getAllProjects();
    notYetLoadedProjects.removeAll(plp.getAllReadyProjects());
    return notYetLoadedProjects.isEmpty() && mainProjectLoadedAndMetaDataManagerReady();
  }

  public void run() {
    final Runnable runnable = () -> {
      try {

        if (allProjectsLoadedAndMetaDataManagerReady()) {
          // Inside the lambda "this" is the scheduler instance, so cleanup and marking finished
          // happen under its monitor.
          synchronized (this) {
            energyContractService.cleanupDanglingReferences();
            finished.set(true);
          }

        }

        if (finished.get()) {
          // shutdown stops further periodic executions, so the cleanup runs only once.
          executionService.shutdown();
        }

      } catch (final Exception ex) {
        LOGGER.log(Level.WARNING, "Unable to initially clean EnergyContracts from dangling references.", ex);
      }
    };
    // First check after the initial delay, then once per interval, until shutdown.
    executionService.scheduleAtFixedRate(runnable, initialDelaySeconds, intervalSeconds, TimeUnit.SECONDS);
  }
}
