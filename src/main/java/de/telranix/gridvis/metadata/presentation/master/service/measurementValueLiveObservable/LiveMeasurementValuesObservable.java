package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.onlinevalues.core.api.AutoOnlineValueException;
import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;
import de.telranix.pasw.value.core.api.IValue;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.immutables.value.Value;
import org.openide.util.Pair;

/**
 * Emits changes to {@link Set<ILiveMeasurementValueSnapshot>}.
 */
public class LiveMeasurementValuesObservable
{
	@Value.Immutable
	@TelranixStyle
	public interface IListenerReferenceEntry
	{
		String deviceId();
		String valueId();
		String typeId();
		IAutoOnlineValue aov();
	}

	public enum EChangedProperty
	{
		VALUE_CHANGED_TIMELY, TIMED_OUT
	}

	public static Set<ILiveMeasurementValueSnapshot> getTypedEventValue(final Object eventValue)
	{
		// An empty set passes allMatch and is accepted.
		if (eventValue instanceof Set<?> set && set.stream().allMatch(it -> it instanceof ILiveMeasurementValueSnapshot))
		{
			return (Set<ILiveMeasurementValueSnapshot>) eventValue;
		}
		throw new ClassCastException("Unable to cast %s.".formatted(eventValue));
	}

	private static final Logger LOGGER = Logger.getLogger(LiveMeasurementValuesObservable.class.getName());

	private final PropertyChangeSupport m_changeSupport;

	private final Optional<Integer> m_timelinessMs;

	/**
	 * Keys are AtomicReferences, which compare by identity, so each criterion keeps its own entry.
	 * The stored listener instance is the one later passed to remove.
	 */
	private final Map<AtomicReference<PropertyChangeListener>, IListenerReferenceEntry> m_atomicListenerReferences;

	private int m_refCounter;

	private Set<ILiveMeasurementValueSnapshot> m_aovSnapshots;

	/**
	 * Initializes the live values observable by getting the required auto-online-values and creating their change
	 * listener.
	 *
	 * @param input
	 * 		{@link ILiveMeasurementValuesObservableInput}
	 * @throws AutoOnlineValueException
	 * 		if auto-online-values couldn't be retrieved
	 */
	public LiveMeasurementValuesObservable(final ILiveMeasurementValuesObservableInput input)
			throws AutoOnlineValueException
	{
		m_changeSupport = new PropertyChangeSupport(this);
		m_refCounter = 0;
		m_aovSnapshots = null;
		m_timelinessMs = input.timelinessMs();
		m_atomicListenerReferences = new HashMap<>();

		initAutoOnlineValues(input.criteria());
	}

	private void initAutoOnlineValues(
			final Set<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion> criteria)
			throws AutoOnlineValueException
	{
		for (ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion it : criteria)
		{
			final DeviceInformation di = it.device();
			final IValue iValue = it.iValue();
			// A failing lookup throws AutoOnlineValueException and aborts construction.
			final IAutoOnlineValue aov = LiveMeasurementValueUtils.getAutoOnlineValue(di, iValue);
			final Pair<String, String> valueTypeIdPair = MeasurementValueTypeIdHelper.getValueTypeIdPair(iValue);
			m_atomicListenerReferences
					.put(new AtomicReference<>(createEmittingListener()),
							ListenerReferenceEntry.builder().deviceId(DeviceService.getIdByDeviceInformation(di))
									.valueId(valueTypeIdPair.first()).typeId(valueTypeIdPair.second()).aov(aov)
									.build());
		}
	}

	private void addAllAutoOnlineValueChangeListeners()
	{
		m_atomicListenerReferences
				.forEach((refOfChangeListener, it) -> it.aov().addPropertyChangeListener(refOfChangeListener.get()));
	}

	private void removeAllAutoOnlineValueChangeListeners()
	{
		m_atomicListenerReferences
				.forEach((refOfChangeListener, it) -> it.aov().removePropertyChangeListener(refOfChangeListener.get()));
	}

	private Set<ILiveMeasurementValueSnapshot> getSnapshotsOfAllAutoOnlineValues()
	{
		final Set<ILiveMeasurementValueSnapshot> ret = new HashSet<>();
		// Each call builds a new HashSet from the current values and timestamps, so equal
		// snapshots collapse into one element.
		m_atomicListenerReferences
				.forEach((refOfChangeListener, it) -> ret.add(LiveMeasurementValueSnapshot.builder()
						.deviceId(it.deviceId()).valueId(it.valueId()).typeId(it.typeId())
						.value(it.aov().getValue())
						.timeNs(it.aov().getLastUpdatedTimestamp()).build()));
		return ret;
	}

	/**
	 * A new value has been set, so the most recent set of all values is fired to the listeners if the values are
	 * timely.
	 */
	private void emitValueChangedEvent()
	{
		final Set<ILiveMeasurementValueSnapshot> aovSnapshots = getSnapshotsOfAllAutoOnlineValues();

		// A timeliness window is checked only when one was configured and at least two values
		// exist, so a single value is always emitted. An untimely set is dropped without touching
		// m_aovSnapshots.
		if (m_timelinessMs.isPresent() && aovSnapshots.size() > 1)
		{
			final boolean isTimely = LiveMeasurementValueUtils
					.isTimely(aovSnapshots.stream().map(ILiveMeasurementValueSnapshot::timeNs).toList(),
							m_timelinessMs.get());
			if (!isTimely)
			{
				return;
			}
		}
		// The old value is null on the first emission, then the last set actually emitted.
		// PropertyChangeSupport fires nothing when old and new are equal and non-null, so an
		// unchanged set is not re-sent.
		m_changeSupport.firePropertyChange(EChangedProperty.VALUE_CHANGED_TIMELY.name(), m_aovSnapshots, aovSnapshots);
		m_aovSnapshots = aovSnapshots;
	}

	private PropertyChangeListener createEmittingListener()
	{
		return event ->
		{
			final String propertyName = event.getPropertyName();
			LOGGER.log(Level.FINE, () -> "Received property change event: %s.".formatted(propertyName));

			// valueOf throws IllegalArgumentException for a property name that is no State
			// constant. Only SUCCESS triggers an emission.
			switch (IAutoOnlineValue.State.valueOf(propertyName))
			{
			case SUCCESS -> emitValueChangedEvent();
			default -> { }
			}
		};
	}

	/**
	 * Adds a property change listener for a given property. When adding the first property change listener, also the
	 * property change listeners of the auto-online-values will be added.
	 *
	 * @param property
	 *        property to listen for
	 * @param listener
	 *        property change listener
	 */
	public void addPropertyChangeListener(final EChangedProperty property, final PropertyChangeListener listener)
			throws AutoOnlineValueException
	{
		// The first subscriber attaches the listeners on the auto-online-values, so none are
		// attached while nobody listens. Each call counts once, even for a listener already added.
		m_refCounter++;

		if (m_refCounter == 1)
		{
			addAllAutoOnlineValueChangeListeners();
		}

		m_changeSupport.addPropertyChangeListener(property.name(), listener);

		LOGGER.log(Level.INFO, "Added property change listener %s".formatted(listener.toString()));
	}

	/**
	 * Removes a property change listener for a given property. When removing the last property change listener, also
	 * the property change listener for auto-online-values will be removed.
	 *
	 * @param property
	 *        property to remove the listener for
	 * @param listener
	 *        property change listener to remove
	 */
	public void removePropertyChangeListener(final EChangedProperty property, final PropertyChangeListener listener)
	{
		// Removing more often than adding throws instead of letting the counter go negative.
		if (m_refCounter < 1)
		{
			throw new IllegalStateException("No property change listener existing.");
		}

		m_refCounter--;

		// The last removal detaches the auto-online-value listeners, so values stop triggering
		// emissions.
		if (m_refCounter == 0)
		{
			removeAllAutoOnlineValueChangeListeners();
		}

		m_changeSupport.removePropertyChangeListener(property.name(), listener);

		LOGGER.log(Level.INFO, "Removed property change listener %s".formatted(listener.toString()));
	}
}
