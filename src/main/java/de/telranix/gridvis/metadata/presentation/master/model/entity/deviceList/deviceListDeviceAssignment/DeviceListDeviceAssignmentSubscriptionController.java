/*
 * Streams device-list assignment changes to GraphQL subscribers. On subscribe, each subscriber
 * registers its own PropertyChangeListener on the single shared DEVICE_ASSIGNMENTS_STATE object.
 * On every event the listener reads the state's current record of created and deleted (assignment
 * id, device list id) pairs and emits the assignment ids, either all of them or only those of the
 * requested device list. Emissions are gathered in one-second buffers and then flattened back to
 * single items. The listener is removed from the shared state when the stream ends by completion,
 * error or cancellation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.subscription.OnDeviceListDeviceAssignmentsChanged;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.IDeviceListChangedDeviceAssignments;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

import java.beans.PropertyChangeListener;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;
import org.reactivestreams.Publisher;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SubscriptionMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListDeviceAssignmentSubscriptionController {
    private static final Logger LOGGER = Logger.getLogger(DeviceListDeviceAssignmentSubscriptionController.class.getName());
    /**
     * Length in milliseconds of each buffering window used below.
     */
    private static final int BUFFER_MS = 1000;
    /**
     * Static, so every subscription on every controller instance listens to the same state object.
     */
    private static final IDeviceListChangedDeviceAssignments deviceAssignmentsState = DeviceListDeviceAssignmentService.DEVICE_ASSIGNMENTS_STATE;

    @SubscriptionMapping
    public Publisher<OnDeviceListDeviceAssignmentsChanged> onDeviceListDeviceAssignmentsChanged(@Argument final Optional<String> deviceListId) {
        // Holds the listener so onFinally removes exactly the one that was registered; it stays
        // null until subscription happens, in which case nothing is removed.
        final AtomicReference<PropertyChangeListener> atomicListener = new AtomicReference<>(null);
        // Runs on each subscribe, creating and registering a fresh listener bound to that
        // subscriber's emitter.
        final ObservableOnSubscribe<OnDeviceListDeviceAssignmentsChanged> emitter = observableEmitter -> {
            atomicListener.set(createEmittingListener(observableEmitter, deviceListId));
            deviceAssignmentsState.addPropertyChangeListener(atomicListener.get());
            LOGGER.log(Level.INFO, "Added property change listener.");
        };
        final Action onFinally = () -> {
            final PropertyChangeListener listener = atomicListener.get();
            if (listener != null) {
                deviceAssignmentsState.removePropertyChangeListener(listener);
                LOGGER.log(Level.INFO, "Removed property change listener.");
            }
        };

        // buffer collects items per 1000 ms window and concatMapIterable re-emits them one by one
        // in order, so notifications arrive up to a second late but are never merged; an empty
        // window yields nothing.
        final var observable = Observable.create(emitter)
                .buffer(BUFFER_MS, TimeUnit.MILLISECONDS)
                .concatMapIterable(changes -> changes)
                .doFinally(onFinally);

        // With LATEST, a slow consumer sees only the newest pending notification, and earlier ones
        // may be dropped.
        return observable.toFlowable(BackpressureStrategy.LATEST);
    }

    private OnDeviceListDeviceAssignmentsChanged buildNewDeviceListDeviceAssignment(
            final Set<String> relevantCreatedDeviceAssignmentIds,
            final Set<String> relevantDeletedDeviceAssignmentIds) {
        return new OnDeviceListDeviceAssignmentsChanged(
                relevantCreatedDeviceAssignmentIds,
                relevantDeletedDeviceAssignmentIds);
    }

    /**
     * The listener reads the state's record at event time rather than the event's values. In each
     * pair, first is the assignment id and second is the device list id it belongs to.
     */
    private PropertyChangeListener createEmittingListener(
            final Emitter<OnDeviceListDeviceAssignmentsChanged> emitter,
            final Optional<String> deviceListId) {
        return event -> {
            LOGGER.log(Level.INFO, "Received property change event: " + event.getPropertyName());
            final var record = deviceAssignmentsState.getUpdatedDeviceAssignmentsRecord();
            final var createdAssignments = record.createdAssignments();
            final var deletedAssignments = record.deletedAssignments();

            // Device list ids touched by either created or deleted assignments, used to decide
            // whether a filtered subscriber gets anything.
            final var affectedDeviceListIds = createdAssignments.stream()
                    .map(Pair::second)
                    .collect(Collectors.toSet());
            affectedDeviceListIds.addAll(deletedAssignments.stream().map(Pair::second).collect(Collectors.toSet()));

            // Without deviceListId, every event emits all ids, even when both sets are empty. With
            // deviceListId "A", created (a1, A), (b1, B) and deleted (a2, A) emit created {a1} and
            // deleted {a2}, while a subscriber for "C" gets no emission.
            if (deviceListId.isEmpty()) {
                emitter.onNext(
                        this.buildNewDeviceListDeviceAssignment(
                                createdAssignments.stream()
                                        .map(Pair::first)
                                        .collect(Collectors.toSet()),
                                deletedAssignments.stream()
                                        .map(Pair::first)
                                        .collect(Collectors.toSet())
                        )
                );

            } else if (affectedDeviceListIds.contains(deviceListId.get())) {
                emitter.onNext(
                        this.buildNewDeviceListDeviceAssignment(
                                createdAssignments.stream()
                                        .filter(it -> it.second().equals(deviceListId.get()))
                                        .map(Pair::first)
                                        .collect(Collectors.toSet()),
                                deletedAssignments.stream()
                                        .filter(it -> it.second().equals(deviceListId.get()))
                                        .map(Pair::first)
                                        .collect(Collectors.toSet())
                        )
                );
            }
        };
    }
}
