/*
 * Filters device-list rows by free text. A row stays when the search text occurs, ignoring case,
 * in its value for at least one of the given columns. filterBySearchString reduces the columns to
 * their distinct properties. It then tests each row with isWithinSearch, which reads each
 * property's value through extractStringToSearch.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.searching;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumn;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class SearchHelper {

	public static Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> filterBySearchString(
		final Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> filteredMap,
		final Collection<PrimitiveDeviceListColumn> columns,
		final String		   search ) {

		// Several columns with the same property collapse to one set element, so each property is
		// checked once per row.
		final Set<EPrimitiveDeviceListColumnProperty> visibleColumnProperties = columns.stream()
			.map( PrimitiveDeviceListColumn::property )
			.collect( Collectors.toSet() );

		// Collectors.toMap builds a new map and leaves the input map untouched; the input's
		// iteration order is not guaranteed to carry over.
		return filteredMap.entrySet().stream()
			.filter( entry -> isWithinSearch( entry.getValue(), visibleColumnProperties, search ) )
			.collect( Collectors.toMap( Map.Entry::getKey, Map.Entry::getValue ) );
	}

	private static String extractStringToSearch(
		final DeviceInformationFacade		   deviceInformationFacade,
		final EPrimitiveDeviceListColumnProperty it ) {
		// LAST_READING, NEXT_READING and ICON yield an empty string, so a non-empty search never
		// matches on them.
		return switch (it) {
			case ID -> String.valueOf( deviceInformationFacade.getDeviceId() );
			case NAME -> deviceInformationFacade.getShortName();
			case HIERARCHICAL_NAME -> deviceInformationFacade.getName();
			case DESCRIPTION -> deviceInformationFacade.getDescription();
			case NAME_AND_DESCRIPTION -> deviceInformationFacade.getShortNameAndDescription();
			case IP_ADDRESS_OR_HOSTNAME -> deviceInformationFacade.getIpAddressOrHostname();
			case CONNECTION_TYPE_NAME -> deviceInformationFacade.getConnectionTypeName();
			case MAC_ADDRESS -> deviceInformationFacade.getMacAddress();
			case SERIAL_NUMBER -> deviceInformationFacade.getSerialNumber();
			case FIRMWARE_VERSION -> deviceInformationFacade.getFirmwareVersion();
			case TYPENAME -> deviceInformationFacade.getTypeDisplayName();
			case INSTANCE_NAME -> deviceInformationFacade.getInstanceName();
			case PROJECT_NAME -> deviceInformationFacade.getProjectName();
			case LAST_READING, NEXT_READING, ICON -> "";
		};
	}

	public static boolean isWithinSearch(
		final DeviceInformationFacade				deviceInformationFacade,
		final Set<EPrimitiveDeviceListColumnProperty> visibleColumnProperties,
		final String								 search ) {
		// Both sides are lower-cased before the substring test, so search "AB" matches a short
		// name "lab-1". A null value counts as no match, and an empty property set matches
		// nothing. An empty search matches any row with at least one non-null value.
		return visibleColumnProperties
			.stream()
			.anyMatch( property -> Optional.ofNullable( extractStringToSearch( deviceInformationFacade, property ) ).map( String::toLowerCase ).map( it -> it.contains( search.toLowerCase() ) )
				.orElse( false ) );
	}

}
