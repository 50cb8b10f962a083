/*
 * Reads and updates persisted project metadata through a DAO chosen per call: the project-scoped
 * DAO when the service was built with a project, otherwise the global one. update reads the
 * current entry, copies it into a builder, overlays only what the input supplies and writes the
 * result back.
 */
package de.telranix.gridvis.metadata.presentation.master.service.project;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.entity.projectMeta.IPersistedProjectMeta;
import de.telranix.pasw.metadata.api.entity.projectMeta.IProjectMetaDao;
import de.telranix.pasw.metadata.impl.entity.projectMeta.PersistedProjectMeta;
import de.telranix.pasw.project.api.IProject;

import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;

public class ProjectMetaService {
  /**
   * Set once by the constructor; getDao uses it to decide which metadata store every method works
   * on.
   */
  private final Optional<IProject> m_project;

  /**
   * Create a new {@code ProjectMetaService} that works on global metadata.
   */
  public ProjectMetaService() {
    m_project = Optional.empty();
  }

  /**
   * Create a new {@code ProjectMetaService} that works on metadata that belongs to a certain project.
   * @param project
   */
  public ProjectMetaService(final IProject project) {
    m_project = Optional.of(project);
  }

  private static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException(
        "The IPersistedProjectMeta '" + id + "' does not exist.",
        IPersistedProjectMeta.class.getName(),
        id);
  }

  /**
   * Each public method calls this anew, so update performs one lookup for reading and another for
   * writing.
   */
  private IProjectMetaDao getDao() {
    return m_project
        .map(it -> DaoHelper.getDao(IProjectMetaDao.class, it))
        .orElse(DaoHelper.getDao(IProjectMetaDao.class));
  }

  public Optional<IPersistedProjectMeta> getById(final String id) {
    return getDao().readEntry(id);
  }

  public Collection<IPersistedProjectMeta> getAll() {
    return getDao().readAllEntries();
  }

  /**
   * Throws MissingResourceException when the id is unknown, before anything is written.
   */
  public IPersistedProjectMeta update(final IUpdateProjectMetaInput input) {
    final IPersistedProjectMeta entity =
        getDao().readEntry(input.id()).orElseThrow(() -> getMissingEntityException(input.id()));

    final PersistedProjectMeta.Builder builder = PersistedProjectMeta.builder().from(entity);

    // A flag is overwritten only when the input carries it; otherwise the value copied from the
    // stored entity stays.
    input.isDevli1MigratingToDevli2().ifPresent(builder::isDevli1MigratingToDevli2);
    input.isDevli1MigratedToDevli2().ifPresent(builder::isDevli1MigratedToDevli2);
    // Unlike the flags, the Optional itself is passed on, so an empty input clears the stored
    // instance id instead of keeping it.
    builder.devli1MigratingToDevli2ByInstanceId(input.devli1MigratingToDevli2ByInstanceId());

    input.isMigratingDefaultDeviceLists().ifPresent(builder::isMigratingDefaultDeviceLists);
    input.isDefaultDeviceListsMigrated().ifPresent(builder::isDefaultDeviceListsMigrated);
    // Same as the instance id above: an empty input clears the stored value rather than keeping
    // it.
    builder.migratingDefaultDeviceListsByInstanceId(input.migratingDefaultDeviceListsByInstanceId());

    return getDao().updateEntry(builder.build());
  }
}
