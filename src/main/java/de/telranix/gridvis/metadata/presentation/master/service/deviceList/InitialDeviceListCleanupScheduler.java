/*
 * Runs a one-time cleanup of dangling references in device lists once startup has settled, using a
 * single-thread scheduled executor that polls every minute. Each tick checks that every project
 * reported by the project list provider is ready and that the main project's metadata manager is
 * ready. When both hold, it runs the cleanup, marks itself finished and shuts the executor down. A
 * failed tick is logged and retried on the next tick.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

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

public class InitialDeviceListCleanupScheduler {

  private static final Logger LOGGER = Logger.getLogger( InitialDeviceListCleanupScheduler.class.getName() );

  private static final long DEFAULT_INTERVAL_SECONDS = 60;
  private static final long DEFAULT_INITIAL_DELAY_SECONDS = 60;

  private final DeviceListService deviceListService;
  private final ScheduledExecutorService executionService;

  /**
   * Both values are fixed at 60, so the first check happens a minute after run() and then once a
   * minute after that.
   */
  private final long intervalSeconds = DEFAULT_INTERVAL_SECONDS;
  private final long initialDelaySeconds = DEFAULT_INITIAL_DELAY_SECONDS;
  /**
   * Becomes true only after cleanupDanglingReferences returns normally. It is what stops the
   * polling.
   */
  private final AtomicBoolean finished = new AtomicBoolean( false );

  public InitialDeviceListCleanupScheduler() {
    deviceListService = new DeviceListService();
    executionService = Executors.newScheduledThreadPool( 1 );
  }

  /**
   * False when there is no main project as well as when its metadata manager is not ready.
   */
  private boolean mainProjectLoadedAndMetaDataManagerReady() {
    return ProjectService.getMainProject()
                         .map( DaoHelper::isMetadataManagerReady )
                         .orElse( false );
  }

  private boolean allProjectsLoadedAndMetaDataManagerReady() {
    final IServerLookup serverLookup = Lookup.getDefault().lookup( IServerLookup.class );
    final IProjectListProvider plp = serverLookup.getDefault().lookup( IProjectListProvider.class );
    final List<IProject> notYetLoadedProjects = plp.getAllProjects();
    // Removes the ready projects from the list returned by getAllProjects. Whatever is left has
    // not finished loading, so an empty list means every listed project is ready.
    notYetLoadedProjects.removeAll( plp.getAllReadyProjects() );
    return notYetLoadedProjects.isEmpty() && mainProjectLoadedAndMetaDataManagerReady();
  }

  public void run() {
    //Runs periodically until all projects are loaded and the metadata manager is ready, then cleans up once and stops
    final Runnable runnable = () -> {
      try {
        if ( allProjectsLoadedAndMetaDataManagerReady() ) {
          // Inside the lambda, this is the scheduler instance, so the lock is on the scheduler
          // object.
          synchronized ( this ) {
            deviceListService.cleanupDanglingReferences();
            finished.set( true );
          }
        }
        // If the cleanup threw, control has already jumped to the catch block and finished stays
        // false, so shutdown is skipped and the next tick tries again.
        if ( finished.get() ) {
          executionService.shutdown();
        }
      } catch ( Exception ex ) {
        //Cleanup needs to be rerun next time
        LOGGER.log( Level.WARNING, "Unable to initially clean device lists from dangling references.", ex );
      }
    };
    // The catch inside the runnable matters here: scheduleAtFixedRate stops all later runs once a
    // run throws, so an uncaught failure would end the retries.
    executionService.scheduleAtFixedRate( runnable, initialDelaySeconds, intervalSeconds, TimeUnit.SECONDS );
  }
}
