/*
 * Immutables value type for a sorting update; id names the sorting, and an empty order or position
 * leaves the stored value as it is.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateDeviceListSortingInput {



	String id();

	Optional<EDeviceListSortingOrder> order();

	Optional<Integer> position();



}
