/*
 * Reads persisted custom boolean metadata, either a single entry by id or all entries. Each call
 * asks DaoHelper for the DAO anew, so the service holds no state of its own.
 */
package de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customBooleanMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.ICustomBooleanMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.IPersistedCustomBooleanMetadata;

import java.util.Collection;
import java.util.Optional;

public class CustomBooleanMetadataService {
    /**
     * The DAO is looked up on every call rather than kept in a field.
     */
    private ICustomBooleanMetadataDao getDao() {
        return DaoHelper.getDao(ICustomBooleanMetadataDao.class);
    }

    public Optional<IPersistedCustomBooleanMetadata> getById(final String id) {
        // Returns the DAO's Optional unchanged.
        return getDao().readEntry(id);
    }

    public Collection<IPersistedCustomBooleanMetadata> getAll() {
        return getDao().readAllEntries();
    }
}
