// Stand-in for the GridVis platform: the queue of device jobs. Jobs of one line run one after another, on the executor of the line's
// provider, as the user who submitted them (shiro subject). A device's job is the device's task (Task.queue) from the moment it is queued;
// once that task is cancelled, the job does not run.
package de.telranix.pasw.project.base.devicesyncsubmit;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.project.base.devicesync.ThreadPoolProviderFactoryCommon;
import de.telranix.pasw.tasks.Task;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;

public class QueuingContainer<E, R, I> {

    /** What is queued: an element and the line it belongs to. */
    public interface Holder<E, I> {

        E element();

        I ident();
    }

    private final ThreadPoolProviderFactoryCommon factory;
    private final Map<I, CompletableFuture<?>> lines = new ConcurrentHashMap<>();

    private QueuingContainer(final ThreadPoolProviderFactoryCommon factory) {
        this.factory = factory;
    }

    public FutureHolder<E, R, I> submitElement(final Holder<E, I> holder, final Supplier<R> job) {
        final Subject subject = SecurityUtils.getSubject();
        final I line = holder.ident();
        final CompletableFuture<R> future = new CompletableFuture<>();
        final Task queued = holder.element() instanceof DeviceInformation device ? Task.queue(device.getDevice()) : null;
        lines.compute(line, (key, last) -> (last == null ? CompletableFuture.completedFuture(null) : last).handle((any, thrown) -> null)
                .thenRunAsync(subject.associateWith(() -> {
                    try {
                        if (queued != null && queued.isCancelled()) {
                            throw new CancellationException("The job was cancelled before it ran");
                        }
                        future.complete(job.get());
                    } catch (final RuntimeException ex) {
                        future.completeExceptionally(ex);
                    }
                }), factory.getProvider(line).getExecutor()).thenCompose(any -> future));
        return new FutureHolder<>(holder.element(), line, future);
    }

    public static class Builder<E, R, I> {

        private ThreadPoolProviderFactoryCommon factory;

        public Builder<E, R, I> withExecutorProviderFactory(final ThreadPoolProviderFactoryCommon factory) {
            this.factory = factory;
            return this;
        }

        public QueuingContainer<E, R, I> build() {
            return new QueuingContainer<>(factory);
        }
    }
}
