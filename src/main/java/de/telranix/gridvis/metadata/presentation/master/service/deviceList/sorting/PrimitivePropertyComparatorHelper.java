/*
 * Builds comparators that order device-list rows (assignment-to-device-facade entries) by one
 * column property. ID is compared as an int through intKeyExtractor. Every other property is
 * compared as a string through stringKeyExtractor. Strings go first through
 * StringNullLastComparator, which receives the reversal flag, and then through a locale collator.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.function.BiFunction;

public class PrimitivePropertyComparatorHelper {
	/**
	 * Private constructor; only the static members are meant to be used.
	 */
	private PrimitivePropertyComparatorHelper() {
	};

	/**
	 * Helper
	 */
	public static BiFunction<Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>, EPrimitiveDeviceListColumnProperty, Integer> intKeyExtractor = ( assignmentAndDeviceFacadeEntry, propertyName ) -> {
		// Only ID has an int key; any other property throws IllegalArgumentException, so this
		// extractor serves only the ID comparator.
		return switch (propertyName) {
			case ID -> assignmentAndDeviceFacadeEntry.getValue().getDeviceId();
			default -> throw new IllegalArgumentException( "Unknown property '" + propertyName + "'." );
		};
	};

	/**
	 * Maps each property to the facade's string value, with ID turned into text. The switch has no
	 * default, so it must name every constant of the enum. ICON, LAST_READING and NEXT_READING
	 * have real keys here, unlike in the search helper.
	 */
	public static BiFunction<Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>, EPrimitiveDeviceListColumnProperty, String> stringKeyExtractor = ( assignmentAndDeviceFacadeEntry, propertyName ) -> {
		return switch (propertyName) {
			case ID -> assignmentAndDeviceFacadeEntry.getValue().getDeviceId().toString();
			case ICON -> assignmentAndDeviceFacadeEntry.getValue().getIconUrl();
			case TYPENAME -> assignmentAndDeviceFacadeEntry.getValue().getTypeDisplayName();
			case DESCRIPTION -> assignmentAndDeviceFacadeEntry.getValue().getDescription();
			case NAME -> assignmentAndDeviceFacadeEntry.getValue().getShortName();
			case HIERARCHICAL_NAME -> assignmentAndDeviceFacadeEntry.getValue().getName();
			case NAME_AND_DESCRIPTION -> assignmentAndDeviceFacadeEntry.getValue().getShortNameAndDescription();
			case IP_ADDRESS_OR_HOSTNAME -> assignmentAndDeviceFacadeEntry.getValue().getIpAddressOrHostname();
			case LAST_READING -> assignmentAndDeviceFacadeEntry.getValue().getLastReading();
			case NEXT_READING -> assignmentAndDeviceFacadeEntry.getValue().getNextReading();
			case CONNECTION_TYPE_NAME -> assignmentAndDeviceFacadeEntry.getValue().getConnectionTypeName();
			case MAC_ADDRESS -> assignmentAndDeviceFacadeEntry.getValue().getMacAddress();
			case SERIAL_NUMBER -> assignmentAndDeviceFacadeEntry.getValue().getSerialNumber();
			case FIRMWARE_VERSION -> assignmentAndDeviceFacadeEntry.getValue().getFirmwareVersion();
			case INSTANCE_NAME -> assignmentAndDeviceFacadeEntry.getValue().getInstanceName();
			case PROJECT_NAME -> assignmentAndDeviceFacadeEntry.getValue().getProjectName();
		};
	};

	public static Comparator<Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> getComparatorForProperty(
		final EPrimitiveDeviceListColumnProperty   propertyName,
		final Optional<Locale> maybeLocale,
		final boolean						  isReversed ) {

		return switch (propertyName) {
			case ID -> {

				// comparingInt unboxes the Integer key, and reversal is applied to the finished
				// comparator with reversed().
				final var idComparator = Comparator.<Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>>comparingInt( assignmentAndDeviceFacadeEntry -> {
					return intKeyExtractor.apply( assignmentAndDeviceFacadeEntry, propertyName );
				} );
				yield isReversed ? idComparator.reversed() : idComparator;
			}

			case ICON, TYPENAME, DESCRIPTION, NAME, HIERARCHICAL_NAME, NAME_AND_DESCRIPTION, IP_ADDRESS_OR_HOSTNAME, LAST_READING, NEXT_READING, CONNECTION_TYPE_NAME, MAC_ADDRESS, SERIAL_NUMBER, FIRMWARE_VERSION, INSTANCE_NAME, PROJECT_NAME -> {

				// A collator is created on each call from the given locale, or the JVM default
				// when none is given. Under a German locale "Äpfel" sorts next to "Apfel" rather
				// than after "Z", where String.compareTo would place it.
				final Collator							localeCollator		= Collator.getInstance( maybeLocale.orElse( Locale.getDefault() ) );
				// nullsLast makes null keys sort after all strings in the tie-break instead of
				// being passed to the collator.
				final Comparator<String>				 keyComparator		= Comparator.nullsLast( localeCollator );

				final StringNullLastComparator comparator = new StringNullLastComparator( isReversed );
				// The collator only decides pairs that StringNullLastComparator finds equal, and
				// it does not receive isReversed, so that tie-break always runs ascending.
				final var					  comparing = Comparator.<Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>, String> comparing( assignmentAndDeviceFacadeEntry -> {
					return stringKeyExtractor.apply( assignmentAndDeviceFacadeEntry, propertyName );
				}, comparator.thenComparing( keyComparator ) );

				yield comparing; // reversed is already performed inside StringNullLastComparator
			}

		};

	}
}
