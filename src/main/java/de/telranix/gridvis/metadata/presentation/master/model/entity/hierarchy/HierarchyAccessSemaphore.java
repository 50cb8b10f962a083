package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy;

import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Ensures, that just one access to hierarchy entities can happen at a time.
 * @see java.util.concurrent.Semaphore
 */
public class HierarchyAccessSemaphore {

    /**
     * The logger
     */
    private final static Logger LOGGER = Logger.getLogger(HierarchyAccessSemaphore.class.getName());

    /**
     * The semaphore
     */
    private final static Semaphore SEMAPHORE = new Semaphore(1);


    /**
     * <b>Constructor</b><br>
     * just to have a private constructor, so this class cannot be instantiated
     */
    private HierarchyAccessSemaphore() {
    }

    /**
     * blocking, to acquire the semaphore
     * @param by name of the caller, used for logging
     * @throws InterruptedException if interrupted while waiting
     */
    public static void acquire(final String by) throws InterruptedException {
        // A single static permit serializes every caller in the JVM. Acquire blocks until the
        // current holder calls release, so each successful acquire needs exactly one matching
        // release.
        LOGGER.log(Level.FINE, () -> "Acquired by " + by);
        SEMAPHORE.acquire();
    }

    /**
     * release the semaphore
     * @param by name of the caller, used for logging
     */
    public static void release(final String by) {
        // Releasing without holding the permit adds a second permit, after which two callers can
        // pass acquire at the same time.
        SEMAPHORE.release();
        LOGGER.log(Level.FINE, () -> "Released by " + by);
    }
}
