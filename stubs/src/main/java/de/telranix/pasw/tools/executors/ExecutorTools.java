// Stand-in for the GridVis platform: helpers for executors; logs what a task of an executor threw.
package de.telranix.pasw.tools.executors;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ExecutorTools {

    private ExecutorTools() {
    }

    public static void afterExecute(final Runnable runnable, final Throwable thrown) {
        if (thrown != null) {
            Logger.getLogger(ExecutorTools.class.getName()).log(Level.WARNING, "Task " + runnable + " failed", thrown);
        }
    }
}
