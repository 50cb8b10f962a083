/*
 * Streams live updates of one measurement value of one device to GraphQL subscribers. A
 * subscription first resolves the project, the device, the IValue and its online value, and fails
 * early if any of them is missing. On subscribe it emits the current reading at once, then
 * registers a property-change listener that emits further readings on SUCCESS, and on
 * COMMUNICATION_ERROR or REJECTED only when a system property allows it. The stream is throttled
 * and converted to a Flowable. Cleanup in doFinally removes the listener when the stream ends.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementOnlineValue;

import com.google.common.base.Strings;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;
import de.telranix.pasw.onlinevalues.core.api.IOnlineValueProvider;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.value.core.api.IValue;

import graphql.schema.DataFetchingEnvironment;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;

import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.reactivestreams.Publisher;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SubscriptionMapping;
import org.springframework.stereotype.Controller;

// @Controller looks like a @Component for SpringBoot (simple bean)
@Controller
public class MeasurementOnlineValueSubscriptionController {

    private static final Logger LOGGER = Logger.getLogger(MeasurementOnlineValueSubscriptionController.class.getName());

    /**
     * A single service instance is shared by all subscriptions.
     */
    private static final MeasurementValueTypeService MEASUREMENT_VALUE_TYPE_SERVICE = new MeasurementValueTypeService();

    @SubscriptionMapping
    public Publisher<MeasurementOnlineValue> MeasurementOnlineValue(DataFetchingEnvironment env,
                                                                    @Argument final String projectName,
                                                                    @Argument final Integer deviceId,
                                                                    @Argument final String valueId,
                                                                    @Argument final String typeId,
                                                                    @Argument final Optional<Integer> throttleMs,
                                                                    @Argument final Optional<Integer> limit,
                                                                    @Argument final Optional<Integer> offset,
                                                                    @Argument final Optional<Boolean> isAbsoluteValue,
                                                                    @Argument final Optional<Boolean> isOnlyPublishingChangedValues) throws Exception {

        // When no throttle is given, the window is 0 ms.
        final Integer throttleMsOrDefault = throttleMs.orElse(0);
        final Boolean isAbsoluteValueOrDefault = isAbsoluteValue.orElse(false);
        final Boolean isOnlyPublishingChangedValuesOrDefault = isOnlyPublishingChangedValues.orElse(false);

        LOGGER.log(Level.FINE, () -> String.format("fetching online measurement value (%s, %d, %s, %s)", projectName, deviceId, valueId, typeId, isOnlyPublishingChangedValuesOrDefault));

        // typeId is checked before any lookup, so an empty type fails without touching the project
        // or device.
        if (Strings.isNullOrEmpty(typeId)) {
            throw new IllegalStateException("TypeId must not be null or empty");
        }

        // An unknown project name fails with the exception that ProjectService builds for a
        // missing entity.
        final IProject p = ProjectService.getByName(projectName).orElseThrow(() -> ProjectService.getMissingEntityException(projectName));

        // The optional device is wrapped in a list, and an empty list means the device was not
        // found.
        final List<DeviceInformation> di = DeviceService.getById(projectName, deviceId).map(Collections::singletonList).orElse(Collections.emptyList());
        if (di.isEmpty()) {
            throw new IllegalStateException(String.format("Device with id %d for project %s not found", deviceId, projectName));
        }

        // The IValue is derived from the value id, the type id and the device. When it cannot be
        // resolved, the error message shows the combined value-type id.
        final IValue ival = MEASUREMENT_VALUE_TYPE_SERVICE.computeIValue(valueId, typeId, di.get(0)).orElseThrow(() -> new IllegalArgumentException(String.format("IValue %s for device %d not found", MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, typeId), deviceId)));

        final IOnlineValueProvider ovp = p.getLookup().lookup(IOnlineValueProvider.class);

        // The online value is fetched once per subscription request, and the listener and
        // keep-alive calls below both work on it.
        final IAutoOnlineValue aov = ovp.getValue(ival);

        // Holds the listener created inside the subscribe lambda so that doFinally can remove it
        // later.
        AtomicReference<PropertyChangeListener> listener = new AtomicReference<>(null);
        // The lambda runs when the stream is subscribed, not when this method returns.
        final Observable<MeasurementOnlineValue> obs = Observable.<MeasurementOnlineValue>create((emitter) -> {
            // last known values are tracked per subscription
            final Map<String, Double> lastOnlineValueCache = new HashMap<>();
            PropertyChangeListener it = evt -> {
                LOGGER.log(Level.FINE, () -> String.format("PropertyChangeEvent >%s< fired", evt.getPropertyName()));

                final String valueTypeId = MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, typeId);
                // For example, project "Plant" with device 7 gives a key of the form "Plant/7_"
                // followed by the combined value-type id.
                final String key = String.format("%s/%s_%s", projectName, deviceId, valueTypeId);
                switch (evt.getPropertyName()) {

                    // A reading counts as changed when nothing is cached or when the new value
                    // differs. Double.compare treats NaN as equal to NaN, and 0.0 as different
                    // from -0.0. The raw value is cached, even when the absolute value is what
                    // gets emitted.
                    case "SUCCESS":
                        boolean isLastKnownValueOutdated = true;
                        final Optional<Double> lastKnownValue = Optional.ofNullable(lastOnlineValueCache.get(key));
                        if (lastKnownValue.isEmpty() || Double.compare(aov.getValue(), lastKnownValue.get()) != 0) {
                            lastOnlineValueCache.put(key, aov.getValue());
                            isLastKnownValueOutdated = true;
                        } else {
                            isLastKnownValueOutdated = false;
                        }

                        // With the changed-only option off, every SUCCESS event is emitted.
                        if (!isOnlyPublishingChangedValuesOrDefault || isLastKnownValueOutdated) {
                            emitter.onNext(MeasurementOnlineValueBuilder.buildOnlineValue(env, aov, isAbsoluteValueOrDefault));
                        }

                        // After each successful update the online value is requested again.
                        keepAliveOnlineValue(ovp, ival);

                        break;

                    // Clearing the cache makes the next SUCCESS count as changed, so the reading
                    // that follows an error is always emitted.
                    case "COMMUNICATION_ERROR":
                        if (isOnlineValueNaNOnError()) {
                            emitter.onNext(MeasurementOnlineValueBuilder.buildOnlineValue(env, aov, isAbsoluteValueOrDefault));
                            lastOnlineValueCache.remove(key);
                        }

                        keepAliveOnlineValue(ovp, ival);

                        break;

                    // Unlike a communication error, a rejection does not renew the online value.
                    // Any other property name is ignored.
                    case "REJECTED":
                        if (isOnlineValueNaNOnError()) {
                            emitter.onNext(MeasurementOnlineValueBuilder.buildOnlineValue(env, aov, isAbsoluteValueOrDefault));
                            lastOnlineValueCache.remove(key);
                        }

                        break;
                }
            };

            // The listener is stored before it is registered, so doFinally can always find it.
            listener.set(it);

            // The current reading is emitted before the listener is attached, so every subscriber
            // starts with one value.
            emitter.onNext(MeasurementOnlineValueBuilder.buildOnlineValue(env, aov, isAbsoluteValueOrDefault));
            aov.addPropertyChangeListener(listener.get());

        }).doFinally(() -> {
            // This runs on completion, on error, or when the subscriber cancels, and it
            // unregisters the listener from the online value.
            final String id = String.format("%s_%d_%s_%s", projectName, deviceId, valueId, typeId);
            LOGGER.log(Level.FINE, () -> String.format(">>> remove listener for %s", id));
            final PropertyChangeListener registeredListener = listener.get();
            if (registeredListener != null) {
                aov.removePropertyChangeListener(registeredListener);
            }
        });

        // throttleFirst passes the first item of each window and drops the rest. For example, with
        // 1000 ms, events at 0, 300 and 1200 ms emit only those at 0 and 1200 ms.
        // BackpressureStrategy.LATEST keeps only the newest item while the subscriber lags.
        return obs.throttleFirst(throttleMsOrDefault, TimeUnit.MILLISECONDS).toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * The result of getValue is discarded. A failure is logged and swallowed, so the listener
     * keeps processing events.
     */
    private void keepAliveOnlineValue(final IOnlineValueProvider ovp, final IValue ival) {
        try {
            // requesting the online value again keeps it alive
            ovp.getValue(ival);
        } catch (final AutoOnlineValueException ex) {
            LOGGER.log(Level.WARNING, "error keeping aov alive", ex);
        }
    }

    /**
     * The property is read on every call, and only "true" in any case enables emitting on errors.
     * The default is false.
     */
    private static boolean isOnlineValueNaNOnError() {
        return Boolean.parseBoolean(System.getProperty("pasw-feature-graphql-nan-online-value-on-error", "false"));
    }
}
