/*
 * Serves a GraphQL subscription that streams several live measurement values at once. Each
 * requested criterion is resolved to a device and value type, and all of them feed one
 * LiveMeasurementValuesObservable built with the optional timelinessMs. Subscribing registers a
 * listener for the VALUE_CHANGED_TIMELY property, which turns each event's new values into a set
 * of results. Throttling, listener cleanup through an AtomicReference and LATEST backpressure
 * follow the same pattern as the single-value subscription.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.subscriptions.onLiveMeasurementValuesChanged;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.NumberHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueCriterion;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueResult;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable.ILiveMeasurementValuesObservableInput;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable.LiveMeasurementValuesObservable;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable.LiveMeasurementValuesObservableInput;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable.LiveMeasurementValuesObservableInputCriterion;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;

import graphql.schema.DataFetchingEnvironment;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.beans.PropertyChangeListener;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.reactivestreams.Publisher;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SubscriptionMapping;
import org.springframework.stereotype.Controller;

@Controller
public class OnLiveMeasurementValuesChangedController {

   /**
    * Services are created per controller and used only by mapInputCriterion.
    */
   private final DeviceService deviceService = new DeviceService();
   private final MeasurementValueTypeService measurementValueTypeService = new MeasurementValueTypeService();

   OnLiveMeasurementValuesChangedController() {}

   /**
    * Same device-then-value-type lookup as for a single value, throwing the missing-entity
    * exception of whichever service finds nothing. It returns a builder-made criterion instead of
    * an online value.
    */
   private ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion mapInputCriterion(LiveMeasurementValueCriterion criterion) {
      final var di = deviceService.getById(criterion.deviceId())
            .orElseThrow(() -> DeviceService.getMissingEntityException(criterion.deviceId()));
      var iValue = measurementValueTypeService.computeIValue(criterion.valueId(), criterion.typeId(), di)
            .orElseThrow(
                  () -> MeasurementValueTypeService.getMissingEntityException(MeasurementValueTypeIdHelper.getIdByValueTypeId(criterion.valueId(), criterion.typeId())));
      return LiveMeasurementValuesObservableInputCriterion.builder()
            .device(di)
            .iValue(iValue)
            .build();
   }

   private PropertyChangeListener createEmittingListener(final Emitter<OnLiveMeasurementValuesChangedOutput> emitter) {
      // The listener ignores the property name and relies on being registered for
      // VALUE_CHANGED_TIMELY only.
      return event -> {
         final var newValues = LiveMeasurementValuesObservable.getTypedEventValue(event.getNewValue());
         // Each entry keeps its ids, and a present value that is NaN or infinite becomes empty
         // through flatMap. The nanosecond time becomes a UTC date-time string. Collecting into a
         // Set merges results equal in every component, so two entries with the same ids, value
         // and time yield one result.
         final var results = newValues.stream()
               .map(it -> new LiveMeasurementValueResult(
                     it.deviceId(),
                     it.valueId(),
                     it.typeId(),
                     it.value().flatMap(NumberHelper::doubleNaNOrInfinityToEmpty),
                     DateTimeHelper.utcNanoToZonedDateTime(it.timeNs(), ZoneOffset.UTC).toString()
               ))
               .collect(Collectors.toSet());
         // One output carries all results from one event.
         emitter.onNext(new OnLiveMeasurementValuesChangedOutput(results));
      };
   }

   private Observable<OnLiveMeasurementValuesChangedOutput> createObservable(final OnLiveMeasurementValuesChangedInput input)
         throws AutoOnlineValueException {
      final AtomicReference<PropertyChangeListener> atomicListener = new AtomicReference<>(null);
      // Every criterion is resolved while the request is handled, so a single unknown device or
      // value type aborts the whole subscription before anything is returned.
      final LiveMeasurementValuesObservable observable = new LiveMeasurementValuesObservable(LiveMeasurementValuesObservableInput.builder()
            .criteria(input.criteria()
                  .stream()
                  .map(this::mapInputCriterion)
                  .collect(Collectors.toSet()))
            .timelinessMs(input.timelinessMs())
            .build());
      final ObservableOnSubscribe<OnLiveMeasurementValuesChangedOutput> emitter = observableEmitter -> {
         // Stored before registration so doFinally removes exactly this listener.
         atomicListener.set(createEmittingListener(observableEmitter));
         observable.addPropertyChangeListener(
               LiveMeasurementValuesObservable.EChangedProperty.VALUE_CHANGED_TIMELY, atomicListener.get()
         );
      };
      // Throttling applies to whole outputs, not per value. With throttleMs 500, a second event
      // 200 ms after the first is dropped along with all its values.
      return Observable.<OnLiveMeasurementValuesChangedOutput>create(emitter)
            .throttleFirst(input.throttleMs().orElse(0), TimeUnit.MILLISECONDS)
            .doFinally(() -> {
               final PropertyChangeListener listener = atomicListener.get();
               // Skipped when the subscribe callback never stored a listener.
               if (null != listener) {
                  observable.removePropertyChangeListener(
                        LiveMeasurementValuesObservable.EChangedProperty.VALUE_CHANGED_TIMELY, listener
                  );
               }
            });
   }

   @SubscriptionMapping
   public Publisher<OnLiveMeasurementValuesChangedOutput> onLiveMeasurementValuesChanged(final DataFetchingEnvironment env,
         @Argument final OnLiveMeasurementValuesChangedInput input) throws InputIsNullGraphQLException, AutoOnlineValueException {
      ArgumentHelper.nullCheckInput(input, OnLiveMeasurementValuesChangedInput.class);

      // Converting to a Flowable with LATEST keeps only the newest undelivered output for a slow
      // client.
      return createObservable(input).toFlowable(BackpressureStrategy.LATEST);
   }
}
