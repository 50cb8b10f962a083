// Stand-in for the GridVis platform: the task a device works on (its last one stays until the next starts): kind, workload, work done, action.
// A job waiting in the device queue is the device's task from the moment it is queued (no kind yet), so that cancelling it keeps it from running.
package de.telranix.pasw.tasks;

import de.telranix.pasw.device.core.api.IDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Task {

    private static final Map<IDevice, Task> TASKS = new ConcurrentHashMap<>();

    private final ETaskType taskType;
    private final int workload;
    private volatile int workDone;
    private volatile String action;
    private volatile boolean finished;
    private volatile boolean cancelled;

    private Task(final ETaskType taskType, final int workload) {
        this.taskType = taskType;
        this.workload = workload;
    }

    /** Starts a task of the device, in place of its last one. */
    public static Task start(final IDevice device, final ETaskType taskType, final int workload) {
        final Task task = new Task(taskType, workload);
        TASKS.put(device, task);
        return task;
    }

    /** Queues a task of the device, in place of its last one; its job starts a task of its kind once it runs. */
    public static Task queue(final IDevice device) {
        return start(device, null, 0);
    }

    public static Task getTaskForDevice(final IDevice device) {
        return device == null ? null : TASKS.get(device);
    }

    /** The tasks that have started (not those still queued). */
    public static Map<IDevice, Task> getTasks() {
        final Map<IDevice, Task> tasks = new HashMap<>(TASKS);
        tasks.values().removeIf(task -> task.taskType == null);
        return tasks;
    }

    /** Sets the action the task works on now, after the work done so far; false once the task is cancelled. */
    public boolean step(final int workDone, final String action) {
        this.workDone = workDone;
        this.action = action;
        return !cancelled;
    }

    public void finish() {
        finished = true;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public ETaskType getTaskType() {
        return taskType;
    }

    public int getWorkload() {
        return workload;
    }

    public int getWorkDone() {
        return workDone;
    }

    public String getAction() {
        return action;
    }

    public boolean isFinished() {
        return finished;
    }
}
