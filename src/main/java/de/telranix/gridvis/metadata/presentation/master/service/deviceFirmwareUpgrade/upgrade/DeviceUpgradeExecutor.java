/*
 * Runs firmware upgrades for a list of devices on a thread pool through a QueuingContainer, where
 * each submitted task builds and runs an UpgradeRunner. Each task's future reports back through a
 * shared UpgradeFinishListener. That listener counts down and runs the caller's completion
 * callback once every device has finished, whether it succeeded or failed. Failures that surface
 * as exceptions set the device's status to ERROR with an extracted message.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;
import de.telranix.pasw.device.impl.base.tools.NamedThreadFactory;
import de.telranix.pasw.device.impl.service.services.impl.upgrade.UpgradeAbortedException;
import de.telranix.pasw.project.base.devicesync.DeviceForQueueHolder;
import de.telranix.pasw.project.base.devicesync.ThreadPoolProviderCommon;
import de.telranix.pasw.project.base.devicesync.ThreadPoolProviderFactoryCommon;
import de.telranix.pasw.project.base.devicesyncapi.IThreadPoolExecutorProvider;
import de.telranix.pasw.project.base.devicesyncsubmit.FutureHolder;
import de.telranix.pasw.project.base.devicesyncsubmit.QueuingContainer;
import de.telranix.pasw.project.base.linequeueing.QueueDeviceIdent;
import de.telranix.pasw.tools.executors.ExecutorTools;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceUpgradeExecutor {


    /**
     * Queue keyed by device; each element is submitted wrapped in a DeviceForQueueHolder.
     */
    private final QueuingContainer<DeviceInformation, Boolean, QueueDeviceIdent> m_Queuing;

    private static String buildThreadNamePrefix() {
        // Adds the current time to the prefix so that the threads of separately created executors
        // get different names.
        return "device-update-" + Long.toUnsignedString(System.currentTimeMillis());
    }

    /**
     * @param forceSequentialUpgrade if true, devices are upgraded one after another
     */
    public DeviceUpgradeExecutor(final boolean forceSequentialUpgrade) {
        // Fixed pool of 10 threads with an unbounded queue, so extra devices wait rather than
        // being rejected; the afterExecute hook also hands each finished task to ExecutorTools.
        ThreadPoolExecutor upgradeExecutor = new ThreadPoolExecutor(10, 10, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(buildThreadNamePrefix()))
        {
            @Override
            protected void afterExecute(final Runnable r, final Throwable t) {
                super.afterExecute(r, t);
                ExecutorTools.afterExecute(r, t);
            }
        };
        // Shrinking to one thread makes queued upgrades run one after another. The core size must
        // drop first, because ThreadPoolExecutor rejects a maximum below the current core size of
        // 10.
        if (forceSequentialUpgrade) {
            upgradeExecutor.setCorePoolSize(1);
            upgradeExecutor.setMaximumPoolSize(1);
        }

        IThreadPoolExecutorProvider threadPoolExecutorProvider = new ThreadPoolProviderCommon(upgradeExecutor);
        m_Queuing = new QueuingContainer.Builder<DeviceInformation, Boolean, QueueDeviceIdent>()
                .withExecutorProviderFactory(new ThreadPoolProviderFactoryCommon(threadPoolExecutorProvider)).build();
    }

    /**
     * start the upgrade of all devices in deviceList with the same update file.
     * 
     * @param deviceList Devices, which should be updated
     * @param upgradeFile Firmware file for update
     * @param selectItem Map of EUpgradeItem to whether the item is selected for upgrade
     * @param onCompletionCallBack callback runs, when all device are updated
     */
    public void upgradeDevices(final List<DeviceInformationHolder> deviceList, final File upgradeFile,
            final Map<EUpgradeItem, Boolean> selectItem, final Runnable onCompletionCallBack)
    {

        // All devices are marked SCHEDULED before any submission, so a fast-finishing device
        // cannot have its later status overwritten.
        deviceList.forEach(devInfo -> devInfo.setUpdateStatus(EDeviceUpgradeStatus.SCHEDULED));

        // The counter starts at the list size and each completion decrements it. For an empty list
        // nothing is submitted, so the completion callback never runs.
        AtomicInteger activeUpgradeCount = new AtomicInteger(deviceList.size());
        // A single listener instance is shared by every device of this call.
        Runnable upgradeFinishListener = new UpgradeFinishListener(activeUpgradeCount, onCompletionCallBack);

        deviceList.forEach(dev -> addToUpgradeQueue(dev, upgradeFile, selectItem, upgradeFinishListener));
    }

    private void addToUpgradeQueue(final DeviceInformationHolder devInfoHldr, final File upgradeFile,
            final Map<EUpgradeItem, Boolean> selectItem, final Runnable upgradeFinishCallback)
    {
        FutureHolder<DeviceInformation, Boolean, QueueDeviceIdent> queueItem = m_Queuing.submitElement(
                new DeviceForQueueHolder(devInfoHldr.getDeviceInformation()),
                () -> runUpgrade(devInfoHldr, upgradeFile, selectItem)
        );
        // Runs on both success and failure. ERROR is set here only for exceptions, since
        // runUpgrade records its own SUCCESS or ERROR otherwise. The finish callback runs in every
        // case so the counter can reach zero.
        queueItem.getFuture().whenComplete((result, thrw) -> {
            if (thrw != null) {
                Logger.getLogger(DeviceUpgradeExecutor.class.getName()).log(Level.WARNING,
                        "Error in Upgrade for " + devInfoHldr.getDeviceInformation().getName(), thrw);

                devInfoHldr.setUpdateStatus(EDeviceUpgradeStatus.ERROR, extractUpgradeFailureMessage(thrw));
            }
            upgradeFinishCallback.run();
        });
    }

    /**
     * Walks the cause chain and stops at the first UpgradeAbortedException, returning its message.
     * For RuntimeException, then IOException, then UpgradeAbortedException("aborted"), the result
     * is "aborted"; without such an exception it returns the outermost throwable's message.
     */
    private String extractUpgradeFailureMessage(final Throwable thrw) {
        Throwable cause = thrw;
        while (cause.getCause() != null && !(cause instanceof UpgradeAbortedException)) {
            cause = cause.getCause();
        }
        if (cause instanceof UpgradeAbortedException) {
            return cause.getLocalizedMessage();
        }
        return thrw.getLocalizedMessage();
    }

    /**
     * Creates a fresh runner per device so the item selections of different devices are kept
     * apart; a failure leaves get as a RuntimeException and completes the future exceptionally.
     */
    private Boolean runUpgrade(final DeviceInformationHolder devInfo, final File upgradeFile,
            final Map<EUpgradeItem, Boolean> selectItem)
    {
        UpgradeRunner upgradeWorker = new UpgradeRunner(devInfo, upgradeFile);
        upgradeWorker.setUpgradeItems(selectItem);
        return upgradeWorker.get();

    }


    /**
     * Counts down the upgrades still running and fires the completion callback when the count
     * reaches zero.
     */
    private static class UpgradeFinishListener implements Runnable {

        private final AtomicInteger m_ActiveUpgradeCount;
        private final Runnable m_OnCompletionCallBack;

        private UpgradeFinishListener(final AtomicInteger activeUpgradeCount, final Runnable onCompletionCallBack) {
            m_ActiveUpgradeCount = activeUpgradeCount;
            m_OnCompletionCallBack = onCompletionCallBack;
        }

        @Override
        public void run() {
            // decrementAndGet is atomic, so only one completing thread sees zero. With 3 devices,
            // the third completion runs the callback; any further call would go negative and never
            // match zero again.
            int activeCount = m_ActiveUpgradeCount.decrementAndGet();
            if (activeCount == 0) {
                m_OnCompletionCallBack.run();
            }
        }
    }
}
