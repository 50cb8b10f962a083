// Stand-in for the GridVis platform: gives every line of the queue the same executor provider.
package de.telranix.pasw.project.base.devicesync;

import de.telranix.pasw.project.base.devicesyncapi.IThreadPoolExecutorProvider;

public class ThreadPoolProviderFactoryCommon {

    private final IThreadPoolExecutorProvider provider;

    public ThreadPoolProviderFactoryCommon(final IThreadPoolExecutorProvider provider) {
        this.provider = provider;
    }

    public IThreadPoolExecutorProvider getProvider(final Object line) {
        return provider;
    }
}
