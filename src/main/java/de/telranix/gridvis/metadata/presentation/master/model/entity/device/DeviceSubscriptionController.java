/*
 * Exposes two GraphQL subscriptions that push device deletion and creation notices to clients. On
 * subscription, each stream registers a PropertyChangeListener on the shared DeviceStateObservable
 * for one change property, and that listener turns each change event into an output object and
 * hands it to the emitter. Items are gathered into one-second buffers, flattened back into single
 * items, and turned into a Flowable that keeps only the latest item under backpressure. When the
 * stream ends or is cancelled, a finally action unregisters that same listener so it does not
 * outlive the subscription.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription.OnDevicesCreated;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription.OnDevicesCreatedBuilder;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription.OnDevicesDeleted;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription.OnDevicesDeletedBuilder;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable.EChangeProperty;

import graphql.schema.DataFetchingEnvironment;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

import java.beans.PropertyChangeListener;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.reactivestreams.Publisher;
import org.springframework.graphql.data.method.annotation.SubscriptionMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceSubscriptionController {
    /**
     * Length in milliseconds of each buffer window; events arriving within one window reach the
     * client together at its end, so delivery lags by up to one second.
     */
    private static final int BUFFER_MS = 1000;
    private static final Logger LOGGER = Logger.getLogger(DeviceSubscriptionController.class.getName());

    /**
     * Shared source of device change events; listeners are added and removed per subscription.
     */
    private final DeviceStateObservable deviceStateObservable;

    public DeviceSubscriptionController(DeviceStateObservable deviceStateObservable) {
        this.deviceStateObservable = deviceStateObservable;
    }

    @SubscriptionMapping
    public Publisher<OnDevicesDeleted> onDevicesDeleted(final DataFetchingEnvironment dataFetchingEnvironment) {
        // LATEST keeps only the newest undelivered item when the client reads slower than items
        // arrive, so older notices in a burst can be dropped.
        return createOnDevicesDeletedObservable().toFlowable(BackpressureStrategy.LATEST);
    }

    @SubscriptionMapping
    public Publisher<OnDevicesCreated> onDevicesCreated(final DataFetchingEnvironment dataFetchingEnvironment) {
        return createOnDevicesCreatedObservable().toFlowable(BackpressureStrategy.LATEST);
    }

    private Observable<OnDevicesDeleted> createOnDevicesDeletedObservable() {
        // Holds the listener created inside the subscribe callback so the finally action, built
        // outside it, can find and remove the exact same instance; it stays null until a
        // subscription happens.
        final AtomicReference<PropertyChangeListener> atomicListener = new AtomicReference<>(null);
        final ObservableOnSubscribe<OnDevicesDeleted> emitter = observableEmitter -> {
            atomicListener.set(createEmittingOnDeviceDeletedListener(observableEmitter));
            deviceStateObservable.addPropertyChangeListener(EChangeProperty.DEVICES_DELETED, atomicListener.get());
            LOGGER.log(Level.INFO, "Added property change listener for " + EChangeProperty.DEVICES_DELETED);
        };
        final Action onFinally = createOnFinallyAction(atomicListener, EChangeProperty.DEVICES_DELETED);
        // buffer yields one list per window, possibly empty; concatMapIterable emits its elements
        // in order and nothing for an empty list. doFinally runs once on completion, error or
        // disposal.
        return Observable.create(emitter).buffer(BUFFER_MS, TimeUnit.MILLISECONDS).concatMapIterable(changes -> changes).doFinally(onFinally);
    }

    private Observable<OnDevicesCreated> createOnDevicesCreatedObservable() {
        final AtomicReference<PropertyChangeListener> atomicListener = new AtomicReference<>(null);
        final ObservableOnSubscribe<OnDevicesCreated> emitter = observableEmitter -> {
            atomicListener.set(createEmittingOnDeviceCreatedListener(observableEmitter));
            deviceStateObservable.addPropertyChangeListener(EChangeProperty.DEVICES_CREATED, atomicListener.get());
            LOGGER.log(Level.INFO, "Added property change listener for " + EChangeProperty.DEVICES_CREATED);
        };
        final Action onFinally = createOnFinallyAction(atomicListener, EChangeProperty.DEVICES_CREATED);
        return Observable.create(emitter).buffer(BUFFER_MS, TimeUnit.MILLISECONDS).concatMapIterable(changes -> changes).doFinally(onFinally);
    }

    private Action createOnFinallyAction(final AtomicReference<PropertyChangeListener> atomicListener,
                                         final EChangeProperty changeProperty) {
        return () -> {
            final PropertyChangeListener listener = atomicListener.get();
            // The null check covers a stream that ends before its subscribe callback registered a
            // listener, in which case there is nothing to remove.
            if (listener != null) {
                deviceStateObservable.removePropertyChangeListener(changeProperty, listener);
                LOGGER.log(Level.INFO, "Removed property change listener for " + changeProperty);
            }
        };
    }

    private PropertyChangeListener createEmittingOnDeviceDeletedListener(final Emitter<OnDevicesDeleted> emitter) {
        return event -> {
            LOGGER.log(Level.INFO, "Received property change event: " + event.getPropertyName());
            // The event's old and new values are cast to sets of device id strings and both are
            // handed to the builder to form the deleted-devices notice.
            emitter.onNext(OnDevicesDeletedBuilder.buildFromDeviceIds((Set<String>) event.getOldValue(),
                    (Set<String>) event.getNewValue()));
        };
    }

    private PropertyChangeListener createEmittingOnDeviceCreatedListener(final Emitter<OnDevicesCreated> emitter) {
        return event -> {
            LOGGER.log(Level.INFO, "Received property change event: " + event.getPropertyName());
            // Mirrors the deleted listener with OnDevicesCreatedBuilder; onNext runs on whichever
            // thread invokes the listener.
            emitter.onNext(OnDevicesCreatedBuilder.buildFromDeviceIds((Set<String>) event.getOldValue(),
                    (Set<String>) event.getNewValue()));
        };
    }
}
