/*
 * Reads persisted custom string metadata, one entry by id or all entries. Each call resolves the
 * DAO through DaoHelper and forwards its result, so there is no state to share.
 */
package de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customStringMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.ICustomStringMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.IPersistedCustomStringMetadata;

import java.util.Collection;
import java.util.Optional;

public class CustomStringMetadataService {
    /**
     * The DAO is obtained per call; nothing is cached.
     */
    private ICustomStringMetadataDao getDao() {
        return DaoHelper.getDao(ICustomStringMetadataDao.class);
    }

    public Optional<IPersistedCustomStringMetadata> getById(final String id) {
        return getDao().readEntry(id);
    }

    public Collection<IPersistedCustomStringMetadata> getAll() {
        return getDao().readAllEntries();
    }
}
