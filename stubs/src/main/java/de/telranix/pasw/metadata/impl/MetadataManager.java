// Stand-in for the GridVis platform: a project's metadata store. Each DAO interface is served by one in-memory DAO that keeps what is stored.
package de.telranix.pasw.metadata.impl;

import de.telranix.pasw.metadata.spi.IMetadataManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataManager implements IMetadataManager {

    private final Map<Class<?>, Object> daos = new ConcurrentHashMap<>();

    @Override
    public <T> Optional<T> lookupDao(final Class<T> daoClass) {
        return Optional.of(daoClass.cast(daos.computeIfAbsent(daoClass, MetadataManager::createDao)));
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    private static Object createDao(final Class<?> daoClass) {
        final InMemoryDao<?> store = new InMemoryDao<>();
        return Proxy.newProxyInstance(daoClass.getClassLoader(), new Class<?>[] { daoClass }, (proxy, method, args) -> {
            try {
                return InMemoryDao.class.getMethod(method.getName(), method.getParameterTypes()).invoke(store, args);
            } catch (final InvocationTargetException ex) {
                throw ex.getCause();
            }
        });
    }
}
