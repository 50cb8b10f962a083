// Stand-in for the GridVis platform: hands out the executor that runs the queue's jobs.
package de.telranix.pasw.project.base.devicesyncapi;

import java.util.concurrent.ThreadPoolExecutor;

public interface IThreadPoolExecutorProvider {

    ThreadPoolExecutor getExecutor();
}
