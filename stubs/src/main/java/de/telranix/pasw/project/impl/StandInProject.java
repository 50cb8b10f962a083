// Stand-in for the GridVis platform: a project. Its lookup holds its id, state, metadata store, database, the server instance working on it
// and its licence manager (not licensed).
package de.telranix.pasw.project.impl;

import de.telranix.pasw.database.DatabaseTestResult;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.impl.StandInDatabase;
import de.telranix.pasw.database.impl.StandInDeviceSync;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.database.server.ServerTypeEnum;
import de.telranix.pasw.device.impl.StandInDeviceManager;
import de.telranix.pasw.kpi.project.impl.KPIManager;
import de.telranix.pasw.metadata.api.entity.projectMeta.IProjectMetaDao;
import de.telranix.pasw.metadata.impl.MetadataManager;
import de.telranix.pasw.metadata.impl.entity.projectMeta.PersistedProjectMeta;
import de.telranix.pasw.onlinevalues.impl.OnlineValueProvider;
import de.telranix.pasw.premo.edition.EPremoEdition;
import de.telranix.pasw.premo.spi.IProjectPremoManager;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.state.IProjectStateHandler;
import de.telranix.pasw.project.api.state.ProjectState;
import de.telranix.pasw.project.spi.IProjectUUIDProvider;
import de.telranix.pasw.scheduling.timesync.configuration.TimeSyncConfig;
import de.telranix.pasw.tm.core.impl.TimeManagement;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.UUID;

import javax.swing.Icon;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectInformation;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class StandInProject implements IProject {

    private static final FileObject PROJECTS_FOLDER = FileUtil.createMemoryFileSystem().getRoot();

    private final String name;
    private final FileObject directory;
    private final Lookup lookup;

    public StandInProject(final String name) {
        this.name = name;
        try {
            directory = PROJECTS_FOLDER.createFolder(name);
        } catch (final IOException ex) {
            throw new UncheckedIOException(ex);
        }
        final String uuid = UUID.nameUUIDFromBytes(name.getBytes()).toString();
        final ServerData server = new ServerData(1, ServerTypeEnum.GridVisService, "GridVis stand-in", System.currentTimeMillis());
        final StandInDatabase database = new StandInDatabase(() -> List.of(server), name);
        final IDatabaseManager databaseManager = new IDatabaseManager() {
            @Override
            public Lookup getLookup() {
                return Lookups.singleton(database);
            }

            @Override
            public DatabaseTestResult getLastTestResult() {
                return DatabaseTestResult.OK;
            }
        };
        final IProjectPremoManager premoManager = () -> EPremoEdition.NOT_LICENSED;
        final IProjectUUIDProvider uuidProvider = () -> uuid;
        final IProjectStateHandler stateHandler = () -> new ProjectState("Ready");
        final MetadataManager metadataManager = new MetadataManager();
        metadataManager.lookupDao(IProjectMetaDao.class).get().createEntry(PersistedProjectMeta.builder().id(uuid).build());
        lookup = Lookups.fixed(this, uuidProvider, stateHandler, metadataManager, server, databaseManager, premoManager, new Information(),
                new StandInDeviceManager(this, database, server), new TimeSyncConfig(), new StandInDeviceSync(), new TimeManagement(),
                new OnlineValueProvider(), new KPIManager(this));
    }

    @Override
    public FileObject getProjectDirectory() {
        return directory;
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    private class Information implements ProjectInformation {
        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public Icon getIcon() {
            return null;
        }

        @Override
        public Project getProject() {
            return StandInProject.this;
        }

        @Override
        public void addPropertyChangeListener(final PropertyChangeListener listener) {
        }

        @Override
        public void removePropertyChangeListener(final PropertyChangeListener listener) {
        }
    }
}
