// Stand-in for the GridVis platform: the queue of device jobs. Jobs of one line run one after another, on the executor of the line's
// provider, as the user who submitted them (shiro subject).
package de.telranix.pasw.project.base.devicesyncsubmit;

import de.telranix.pasw.project.base.devicesync.ThreadPoolProviderFactoryCommon;

import java.util.Map;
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
        lines.compute(line, (key, last) -> (last == null ? CompletableFuture.completedFuture(null) : last).handle((any, thrown) -> null)
                .thenRunAsync(subject.associateWith(() -> {
                    try {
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
