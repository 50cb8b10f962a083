// Stand-in for the GridVis platform: a project's device sync service, in its lookup. A read of a device's storage runs on the device
// queue as a READ_STORAGE task: it moves the device's recorded values, a chunk a step, into the device's values in the project's database.
// Its workload (and so its progress) is known only for device types with the feature 'progress'.
package de.telranix.pasw.database.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDeviceSyncService;
import de.telranix.pasw.device.impl.StandInDevice;
import de.telranix.pasw.device.impl.StandInDeviceInformation;
import de.telranix.pasw.device.impl.base.tools.NamedThreadFactory;
import de.telranix.pasw.device.core.storage.api.services.IStorageService;
import de.telranix.pasw.project.base.devicesync.DeviceForQueueHolder;
import de.telranix.pasw.project.base.devicesync.ThreadPoolProviderCommon;
import de.telranix.pasw.project.base.devicesync.ThreadPoolProviderFactoryCommon;
import de.telranix.pasw.project.base.devicesyncsubmit.QueuingContainer;
import de.telranix.pasw.project.base.linequeueing.QueueDeviceIdent;
import de.telranix.pasw.project.impl.ProjectList;
import de.telranix.pasw.tasks.ETaskType;
import de.telranix.pasw.tasks.Task;

import java.util.NavigableMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StandInDeviceSync implements IDeviceSyncService {

    private final QueuingContainer<DeviceInformation, Boolean, QueueDeviceIdent> queue = new QueuingContainer.Builder<DeviceInformation, Boolean,
            QueueDeviceIdent>().withExecutorProviderFactory(new ThreadPoolProviderFactoryCommon(new ThreadPoolProviderCommon(new ThreadPoolExecutor(4,
            4, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("device-sync"))))).build();

    @Override
    public CompletableFuture<Boolean> addDevice(final DeviceInformation device) {
        final IStorageService storageService = device.getDevice().getService(IStorageService.class);
        if (storageService == null) {
            throw new IllegalArgumentException("The device '%s' has no storage".formatted(device.getName()));
        }
        storageService.setValueStorage(device.getStorageValues());
        return queue.submitElement(new DeviceForQueueHolder(device), () -> read((StandInDevice) device.getDevice(), (StandInDeviceInformation) device)).getFuture();
    }

    private static Boolean read(final StandInDevice device, final StandInDeviceInformation row) {
        final NavigableMap<Long, Double> records = device.getStorage();
        final int chunk = Integer.parseInt(ProjectList.settings().getProperty("storageChunk"));
        final Task task = Task.start(device, ETaskType.READ_STORAGE, device.reportsStorageProgress() ? records.size() : 0);
        try {
            for (int done = 0; !records.isEmpty(); ) {
                if (!task.step(done, "Reading storage")) {
                    return false;
                }
                Thread.sleep(Long.parseLong(ProjectList.settings().getProperty("deviceTaskStepMillis")));
                for (int i = 0; i < chunk && !records.isEmpty(); i++, done++) {
                    final var record = records.pollFirstEntry();
                    device.getValueStorage().put(record.getKey(), record.getValue());
                }
                task.step(done, "Reading storage");
            }
            row.setLastSynced(System.currentTimeMillis() * 1_000_000);
            return true;
        } catch (final InterruptedException ex) {
            Thread.currentThread().interrupt();
            return false;
        } finally {
            task.finish();
        }
    }
}
