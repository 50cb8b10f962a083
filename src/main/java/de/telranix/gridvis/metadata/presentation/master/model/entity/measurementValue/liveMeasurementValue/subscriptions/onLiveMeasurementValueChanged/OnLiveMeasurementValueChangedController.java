/*
 * Serves a GraphQL subscription that streams one live measurement value. The handler resolves the
 * criterion's device and value type into an IAutoOnlineValue and wraps it in an RxJava Observable.
 * That Observable's subscribe callback attaches a property change listener, which emits only on
 * SUCCESS state events. Output is throttled by the optional throttleMs. An AtomicReference carries
 * the listener from attach to detach when the stream ends.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.subscriptions.onLiveMeasurementValueChanged;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.NumberHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueCriterion;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable.LiveMeasurementValueUtils;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;

import graphql.schema.DataFetchingEnvironment;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.beans.PropertyChangeListener;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.reactivestreams.Publisher;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SubscriptionMapping;
import org.springframework.stereotype.Controller;

@Controller
public class OnLiveMeasurementValueChangedController {

   private static final Logger LOGGER = Logger.getLogger(OnLiveMeasurementValueChangedController.class.getName());

   private final DeviceService deviceService = new DeviceService();
   private final MeasurementValueTypeService measurementValueTypeService = new MeasurementValueTypeService();

   OnLiveMeasurementValueChangedController() {}

   /**
    * Looks up the device first because the value type is computed against it. A missing device or
    * value type throws that service's missing-entity exception; for the value type, the exception
    * is keyed by the id combined from valueId and typeId.
    */
   private IAutoOnlineValue getAovForCriterion(LiveMeasurementValueCriterion criterion) throws AutoOnlineValueException {
      var di = deviceService.getById(criterion.deviceId())
            .orElseThrow(() -> DeviceService.getMissingEntityException(criterion.deviceId()));
      var iValue = measurementValueTypeService.computeIValue(criterion.valueId(), criterion.typeId(), di)
            .orElseThrow(
                  () -> MeasurementValueTypeService.getMissingEntityException(MeasurementValueTypeIdHelper.getIdByValueTypeId(criterion.valueId(), criterion.typeId())));

      return LiveMeasurementValueUtils.getAutoOnlineValue(di, iValue);
   }

   private void emitValueChangedEvent(final OnLiveMeasurementValueChangedInput input, final IAutoOnlineValue observable,
         final Emitter<OnLiveMeasurementValueChangedOutput> emitter) {
      // Ids come from the request, while value and time are read from the online value when the
      // event fires, not from the event. A NaN or infinite value becomes an empty Optional, and
      // the nanosecond timestamp becomes a UTC date-time string.
      emitter.onNext(new OnLiveMeasurementValueChangedOutput(new LiveMeasurementValueResult(input.criterion()
            .deviceId(), input.criterion()
            .valueId(), input.criterion()
            .typeId(), NumberHelper.doubleNaNOrInfinityToEmpty(observable.getValue()), DateTimeHelper.utcNanoToZonedDateTime(observable.getLastUpdatedTimestamp(), ZoneOffset.UTC).toString())));
   }

   private PropertyChangeListener createEmittingListener(final OnLiveMeasurementValueChangedInput input, final IAutoOnlineValue observable,
         final Emitter<OnLiveMeasurementValueChangedOutput> emitter) {
      return event -> {
         final String propertyName = event.getPropertyName();
         // The supplier form builds the message only when FINE logging is enabled.
         LOGGER.log(Level.FINE, () -> "Received property change event: %s.".formatted(propertyName));
         // Enum.valueOf throws if the property name is not exactly the name of a State constant,
         // so such an event raises an exception from inside the listener.
         switch (IAutoOnlineValue.State.valueOf(propertyName)) {
            case SUCCESS:
               emitValueChangedEvent(input, observable, emitter);
               break;
            default:
               // NO-OP
         }
      };
   }

   private Observable<OnLiveMeasurementValueChangedOutput> createObservable(final OnLiveMeasurementValueChangedInput input) throws AutoOnlineValueException {
      final AtomicReference<PropertyChangeListener> atomicListener = new AtomicReference<>(null);
      // Resolved eagerly, so an unknown device or value type fails the subscription request before
      // any Publisher is returned.
      final IAutoOnlineValue observable = getAovForCriterion(input.criterion());
      // Runs on each subscription, storing the listener before registering it so teardown can find
      // the same instance.
      final ObservableOnSubscribe<OnLiveMeasurementValueChangedOutput> emitter = observableEmitter -> {
         atomicListener.set(createEmittingListener(input, observable, observableEmitter));
         observable.addPropertyChangeListener(atomicListener.get());
      };
      // throttleFirst passes an event and drops the rest for the window. With throttleMs 1000 and
      // events at 0, 300 and 1200 ms, only 0 and 1200 reach the client; an absent throttleMs gives
      // a zero window.
      return Observable.<OnLiveMeasurementValueChangedOutput>create(emitter)
            .throttleFirst(input.throttleMs().orElse(0), TimeUnit.MILLISECONDS)
            .doFinally(() -> {
               final PropertyChangeListener listener = atomicListener.get();
               // doFinally fires on completion, error or cancellation; the check skips removal
               // when no listener was stored.
               if (null != listener) {
                  observable.removePropertyChangeListener(listener);
               }
            });
   }

   @SubscriptionMapping
   public Publisher<OnLiveMeasurementValueChangedOutput> onLiveMeasurementValueChanged(final DataFetchingEnvironment env,
         @Argument final OnLiveMeasurementValueChangedInput input) throws InputIsNullGraphQLException, AutoOnlineValueException {
      ArgumentHelper.nullCheckInput(input, OnLiveMeasurementValueChangedInput.class);

      // LATEST keeps only the newest undelivered output when the client lags behind.
      return createObservable(input).toFlowable(BackpressureStrategy.LATEST);
   }
}
