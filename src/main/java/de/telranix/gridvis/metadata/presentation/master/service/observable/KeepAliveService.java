package de.telranix.gridvis.metadata.presentation.master.service.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Supports common applications requirements concerning {@link Observable}s at the moment is supports
 * the 'Keep Alive'-Functionality. A {@link Observable} can be wrapped / enhanced with a keep alive
 * Signal. So that clients know the server side is connected and 'sill existing'.
 */
public class KeepAliveService {

  /**
   * Keep alive intervall in seconds.
   */
  private static final long KEEP_ALIVE_INTERVAL_SECONDS = 5;

  /**
   * Apply / append a constant keep alive message to the given {@link Observable}.
   * @param <T>              Type of the {@link Observable}
   * @param sourceObservable The original source observable
   * @param keepAliveMessage The message sent by the keep alive mechanism. In most
   *                         cases this message is semantically discarded by the consumer
   *                         of the {@link Observable}.
   * @return A new {@link Observable} decorated with the keep alive mechanism
   */
  public static <T> Observable<T> withKeepAlive(final Observable<T> sourceObservable, final T keepAliveMessage) {
    // Interval ticks begin one interval after subscription. The first keep alive arrives after 5
    // seconds and then every 5 seconds, emitted on the io scheduler.
    final Observable<T> pingObservable = Observable.interval(KEEP_ALIVE_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
        .map((tick) -> keepAliveMessage);
    // The interval never completes, so the merged stream never completes, even after the source
    // does. An error from either side terminates it.
    return Observable.merge(sourceObservable, pingObservable);
  }

}
