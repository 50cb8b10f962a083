// Stand-in for the GridVis platform: a job submitted to the queue: its element, line and result.
package de.telranix.pasw.project.base.devicesyncsubmit;

import java.util.concurrent.CompletableFuture;

public record FutureHolder<E, R, I>(E element, I ident, CompletableFuture<R> future) {

    public CompletableFuture<R> getFuture() {
        return future;
    }
}
