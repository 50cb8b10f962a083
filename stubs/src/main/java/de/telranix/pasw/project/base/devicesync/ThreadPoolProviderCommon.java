// Stand-in for the GridVis platform: an executor provider over one given executor.
package de.telranix.pasw.project.base.devicesync;

import de.telranix.pasw.project.base.devicesyncapi.IThreadPoolExecutorProvider;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolProviderCommon implements IThreadPoolExecutorProvider {

    private final ThreadPoolExecutor executor;

    public ThreadPoolProviderCommon(final ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
