/*
 * Reads persisted custom number metadata, one entry by id or all of them. Each call fetches the
 * DAO from DaoHelper, so the service holds no state.
 */
package de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customNumberMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.ICustomNumberMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.IPersistedCustomNumberMetadata;

import java.util.Collection;
import java.util.Optional;

public class CustomNumberMetadataService {
    /**
     * The DAO is looked up per call rather than cached in a field.
     */
    private ICustomNumberMetadataDao getDao() {
        return DaoHelper.getDao(ICustomNumberMetadataDao.class);
    }

    public Optional<IPersistedCustomNumberMetadata> getById(final String id) {
        // Returns the DAO's Optional as it comes.
        return getDao().readEntry(id);
    }

    public Collection<IPersistedCustomNumberMetadata> getAll() {
        return getDao().readAllEntries();
    }
}
