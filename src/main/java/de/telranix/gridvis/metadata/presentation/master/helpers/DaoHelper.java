package de.telranix.gridvis.metadata.presentation.master.helpers;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.metadata.spi.IMetadataManager;
import de.telranix.pasw.project.api.IProject;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper to retrieve the Dao from the metadata manager.
 */
public class DaoHelper {

  private static final Logger LOGGER = Logger.getLogger(DaoHelper.class.getName());

  /**
   * Throwing here also blocks instantiation through reflection, not just through normal calls.
   */
  private DaoHelper() {
    throw new IllegalStateException("Constructor for Helper Class must not be called: " + DaoHelper.class.getName());
  }

  /**
   * Get metadata manager
   *
   * @param project project to look up the metadata manager in
   * @return metadata manager of project
   */
  private static IMetadataManager getMetadataManager(final IProject project) throws IllegalStateException {
    // If the lookup yields null, the chained lookupDao call in getDao throws NullPointerException;
    // isMetadataManagerReady can be checked first.
    return project.getLookup().lookup(IMetadataManager.class);
  }

  /**
   * Get the metadata DAO by its implementation class
   *
   * @param daoClass implementation class of DAO
   * @param project project whose metadata manager provides the DAO
   * @return specified DAO with methods
   */
  public static <T> T getDao(final Class<T> daoClass, final IProject project) {
    return getMetadataManager(project).lookupDao(daoClass).get();
  }
  /**
   * Get the metadata DAO by its implementation class of current main project
   *
   * @throws IllegalStateException when main project does not exist
   * @param daoClass implementation class of DAO
   * @return specified DAO with methods
   */
  public static <T> T getDao(final Class<T> daoClass) {
    // Fails fast with IllegalStateException when no main project is set, before any lookup is
    // made.
    return getMetadataManager(ProjectService.getMainProject()
            .orElseThrow(() -> new IllegalStateException("Main project is not set.")))
            .lookupDao(daoClass).get();
  }

  /**
   * Checks if the metadata manager of the project exists and is initialized
   *
   * @param project project to check
   * @return if metadata manager exists and is ready for commands
   */
  public static boolean isMetadataManagerReady(final IProject project) {
    // A missing manager and an uninitialized one both count as not ready.
    try {
      return Optional.ofNullable(project.getLookup().lookup(IMetadataManager.class))
              .map(metadataManager -> metadataManager.isInitialized())
              .orElse(false);
    } catch (final IllegalStateException ex) {
      // IllegalStateException from the lookup is treated as "not ready" rather than an error, so
      // it is logged only at FINE.
      LOGGER.log(Level.FINE, "MetadataManager is not ready.", ex);
      return false;
    }
  }

}
