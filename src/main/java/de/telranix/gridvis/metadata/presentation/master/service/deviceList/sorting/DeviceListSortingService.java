/*
 * Stores a device list's sort rules, each bound to one column assignment and carrying an order and
 * a position. Sortings are reached through their column assignment: getAllByDeviceListId looks up
 * the list's assignments and then the sorting of each. Update and deletion finish by renumbering
 * the list's positions to 0..n-1 in their current order. When push creates a sorting, it keeps at
 * most MAX_LENGTH_OF_SORTINGS of them and deletes those with the lowest positions.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IDeviceListSortingDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;
import de.telranix.pasw.metadata.impl.entity.deviceList.deviceListSorting.PersistedDeviceListSorting;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.stream.Collectors;

public class DeviceListSortingService {

	/**
	 * Cap used by push and deleteAllExceedingByDeviceListId; a new sorting beyond this count
	 * removes the lowest-positioned ones.
	 */
	private static final Integer				   MAX_LENGTH_OF_SORTINGS	   = 2;
	private final DeviceListColumnAssignmentService columnAssignmentService = new DeviceListColumnAssignmentService();

	public static MissingResourceException getMissingEntityException(
		final String deviceListSortingId ) {
		return new MissingResourceException(
			"The DeviceListSorting '" + deviceListSortingId + "' does not exist.", PersistedDeviceListSorting.class.getName(), deviceListSortingId );
	}

	private IDeviceListSortingDao getDao() {
		return DaoHelper.getDao( IDeviceListSortingDao.class );
	}

	public Optional<IPersistedDeviceListSorting> getById(
		final String deviceListSortingId ) {
		return getDao().readEntry( deviceListSortingId );
	}

	public Collection<IPersistedDeviceListSorting> getAll() {
		return getDao().readAllEntries();
	}

	public Optional<IPersistedDeviceListSorting> getByDeviceListColumnAssignmentId( final String deviceListColumnAssignmentId ) {
		// Queries on the column named deviceListColumnAssignmentId; if several rows match, the
		// DAO's result order decides which one is returned.
		return getDao().readEntriesWhereColumnIs( "deviceListColumnAssignmentId", deviceListColumnAssignmentId ).stream().findFirst();
	}

	public Collection<IPersistedDeviceListSorting> getAllByDeviceListId(
		final String deviceListId ) {
		// Column assignments without a sorting give an empty Optional and are dropped, so the
		// result can be shorter than the assignment list. No ordering by position is applied here.
		return columnAssignmentService.getAllByDeviceListId( deviceListId ).stream()
			.map( it -> getByDeviceListColumnAssignmentId( it.id() ) )
			.flatMap( Optional::stream )
			.collect( Collectors.toList() );
	}

	private List<IPersistedDeviceListSorting> getAllByDeviceListIdSortedByPos(
		final String deviceListId ) {
		return getAllByDeviceListId( deviceListId ).stream()
			.sorted( Comparator.comparing( IPersistedDeviceListSorting::position ) )
			.collect( Collectors.toList() );
	}

	private String getDeviceListIdBySorting(
		final IPersistedDeviceListSorting persistedDeviceListSorting ) {
		final String deviceListColumnAssignmentId = persistedDeviceListSorting.deviceListColumnAssignmentId();

		// Throws the column assignment's missing exception when the sorting points to an
		// assignment that no longer exists; getOptionalDeviceListIdBySorting returns an empty
		// Optional instead.
		final IPersistedDeviceListColumnAssignment persistedDeviceListColumnAssignment = columnAssignmentService
			.getById( deviceListColumnAssignmentId )
			.orElseThrow( () -> DeviceListColumnAssignmentService.getMissingEntityException( deviceListColumnAssignmentId ) );

		return persistedDeviceListColumnAssignment.deviceListId();
	}

	private Optional<String> getOptionalDeviceListIdBySorting(
		final IPersistedDeviceListSorting persistedDeviceListSorting ) {
		final String deviceListColumnAssignmentId = persistedDeviceListSorting.deviceListColumnAssignmentId();

		return columnAssignmentService
			.getById( deviceListColumnAssignmentId )
			.map( IPersistedDeviceListColumnAssignment::deviceListId );
	}

	private void fixPositionGapsWithinDeviceList(
		final String deviceListId ) {

		// Rewrites positions as 0..n-1 in ascending order, so stored positions 0, 2, 5 become 0,
		// 1, 2. Every sorting is written back, even those whose position is already right.
		final List<IPersistedDeviceListSorting> allByDeviceListIdSortedByPos = getAllByDeviceListIdSortedByPos( deviceListId );

		final Iterator<IPersistedDeviceListSorting> iterator = allByDeviceListIdSortedByPos.stream().iterator();

		for (int pos = 0; pos < allByDeviceListIdSortedByPos.size(); pos++) {

			final IPersistedDeviceListSorting oldDeviceListSorting = iterator.next();

			final PersistedDeviceListSorting newDeviceListSorting = PersistedDeviceListSorting
				.builder()
				.from( oldDeviceListSorting )
				.position( pos )
				.build();

			getDao().updateEntry( newDeviceListSorting );
		}
	}

	public void deleteById(
		final String deviceListSortingId ) {
		deleteById( deviceListSortingId, false );
	}

	private void deleteById(
		final String  deviceListSortingId,
		final Boolean skipPosGapFix ) {

		// A missing sorting and a sorting whose column assignment is missing both raise the
		// sorting's own missing-entity exception, before anything is deleted.
		final Optional<IPersistedDeviceListSorting> deviceListSortingOptional = getDao().readEntry( deviceListSortingId );

		if (deviceListSortingOptional.isEmpty()) {
			throw getMissingEntityException( deviceListSortingId );
		}

		final Optional<String> deviceListId = getOptionalDeviceListIdBySorting( deviceListSortingOptional.get() );

		if (deviceListId.isEmpty()) {
			throw getMissingEntityException( deviceListSortingId );
		}

		// Renumbering runs after the delete so the freed position is closed up; deleting position
		// 0 of three moves the others from 1, 2 to 0, 1.
		getDao().deleteEntry( deviceListSortingId );

		if (!skipPosGapFix) {
			fixPositionGapsWithinDeviceList( deviceListId.get() );
		}
	}

	private void deleteByIdAndSkipOnMissing(
		final String  deviceListSortingId,
		final Boolean skipPosGapFix ) {

		final Optional<IPersistedDeviceListSorting> deviceListSortingOptional = getDao().readEntry( deviceListSortingId );

		// Same steps as deleteById, but a missing sorting or column assignment ends the call
		// silently with nothing deleted.
		if (deviceListSortingOptional.isEmpty()) {
			return;
		}

		final Optional<String> deviceListId = getOptionalDeviceListIdBySorting( deviceListSortingOptional.get() );

		if (deviceListId.isEmpty()) {
			return;
		}

		getDao().deleteEntry( deviceListSortingId );

		if (!skipPosGapFix) {
			fixPositionGapsWithinDeviceList( deviceListId.get() );
		}
	}

	public Optional<IPersistedDeviceListSorting> deleteByDeviceListColumnAssignmentId(
		final String deviceListColumnAssignmentId ) {
		// Returns the sorting as read before deletion, or empty when the column assignment has
		// none. A sorting whose assignment is gone throws from deleteById.
		return getByDeviceListColumnAssignmentId( deviceListColumnAssignmentId ).map( persistedSorting -> {
			deleteById( persistedSorting.id(), false );
			return persistedSorting;
		} );
	}

	public Optional<IPersistedDeviceListSorting> deleteByDeviceListColumnAssignmentIdAndSkipOnMissing(
		final String deviceListColumnAssignmentId ) {
		return getByDeviceListColumnAssignmentId( deviceListColumnAssignmentId ).map( persistedSorting -> {
			deleteByIdAndSkipOnMissing( persistedSorting.id(), false );
			return persistedSorting;
		} );
	}

	private void deleteAllExceedingByDeviceListId(
		final String deviceListId ) {
		// subList over the whole list is a view, so reversing it puts the list itself in
		// descending position order. Skipping the first MAX_LENGTH_OF_SORTINGS keeps the two
		// highest positions and deletes the rest, and each deletion renumbers the list.
		final List<IPersistedDeviceListSorting> sortings = getAllByDeviceListIdSortedByPos( deviceListId );
		final List<IPersistedDeviceListSorting> sublist = sortings.subList( 0, sortings.size() );
		Collections.reverse( sublist );

		sublist.stream()
			.skip( MAX_LENGTH_OF_SORTINGS )
			.forEach( it -> deleteById( it.id() ) );
	}

	public IPersistedDeviceListSorting update(
		final IUpdateDeviceListSortingInput input ) {
		final String					deviceListSortingId	= input.id();
		final IPersistedDeviceListSorting persistedDeviceListSorting = getDao().readEntry( deviceListSortingId ).orElseThrow( () -> getMissingEntityException( deviceListSortingId ) );

		final PersistedDeviceListSorting.Builder persistedDeviceListSortingBuilder = PersistedDeviceListSorting.builder().from( persistedDeviceListSorting );

		// Only fields present in the input overwrite stored values; absent ones keep what the
		// builder copied from the stored sorting.
		input.order().ifPresent( persistedDeviceListSortingBuilder::order );
		input.position().ifPresent( persistedDeviceListSortingBuilder::position );

		final IPersistedDeviceListSorting ret = getDao().updateEntry( persistedDeviceListSortingBuilder.build() );

		// Renumbering after the write turns any requested position into a slot, so a position past
		// the end moves the sorting last. The returned entity is the one written before
		// renumbering, so its position is the requested one.
		fixPositionGapsWithinDeviceList( getDeviceListIdBySorting( ret ) );

		return ret;
	}

	public IPersistedDeviceListSorting push(
		final IPushDeviceListSortingInput input ) {

		final String deviceListColumnAssignmentId = input.deviceListColumnAssignmentId();
		
		final String deviceListId = columnAssignmentService.getById( deviceListColumnAssignmentId )
			.orElseThrow( () -> { return DeviceListColumnAssignmentService.getMissingEntityException(deviceListColumnAssignmentId); })
			.deviceListId();


		final Collection<IPersistedDeviceListSorting> sortings = getAllByDeviceListId( deviceListId );
		final Integer							 sortingsCount	= sortings.size();


		final Optional<IPersistedDeviceListSorting> optSorting = getByDeviceListColumnAssignmentId( deviceListColumnAssignmentId );
		final IPersistedDeviceListSorting ret;
		// An existing sorting gets the new order and moves to the end. With A at 0 and B at 1,
		// pushing A sets A's position to 2, and renumbering yields B at 0 and A at 1. No pruning
		// happens here because the count does not grow.
		if (optSorting.isPresent()) {
			final IPersistedDeviceListSorting			 sorting = optSorting.get();
			final IUpdateDeviceListSortingInput updateInput = UpdateDeviceListSortingInput
				.builder()
				.id( sorting.id() )
				.order( input.order() )
				.position( sortingsCount ) // will be aligned in update()
				.build();

			ret = update( updateInput );
		} else {
			final PersistedDeviceListSorting persistedDeviceListSorting = PersistedDeviceListSorting
				.builder()
				.deviceListColumnAssignmentId( deviceListColumnAssignmentId )
				.order( input.order() )
				.position( sortingsCount )
				.build();


			ret = getDao().createEntry( persistedDeviceListSorting );

			// sortingsCount is taken before the create and includes an existing sorting of this
			// column, so pruning starts once the list already held two. Example: with A at 0 and B
			// at 1, pushing C places it at 2, A is deleted, and B and C become 0 and 1.
			if (sortingsCount >= MAX_LENGTH_OF_SORTINGS) {
				deleteAllExceedingByDeviceListId( deviceListId );
			}
		}


		return ret;
	}

}
