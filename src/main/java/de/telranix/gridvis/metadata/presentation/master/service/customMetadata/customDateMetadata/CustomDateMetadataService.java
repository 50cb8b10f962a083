/*
 * Reads persisted custom date metadata, either one entry by id or all entries. It keeps no fields:
 * each call fetches the DAO from DaoHelper and passes its result straight through.
 */
package de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customDateMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.ICustomDateMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.IPersistedCustomDateMetadata;

import java.util.Collection;
import java.util.Optional;

public class CustomDateMetadataService {
    /**
     * The DAO is looked up on each call instead of being stored.
     */
    private ICustomDateMetadataDao getDao() {
        return DaoHelper.getDao(ICustomDateMetadataDao.class);
    }

    public Optional<IPersistedCustomDateMetadata> getById(final String id) {
        return getDao().readEntry(id);
    }

    public Collection<IPersistedCustomDateMetadata> getAll() {
        return getDao().readAllEntries();
    }
}
