/*
 * Keeps the ordered assignments that link columns to device lists, each one holding a list id, a
 * column id and a position. Reads go straight to the DAO. Moves rewrite the position of every
 * assignment in the affected list, numbering them 0..N-1. Removal can first park the assignment at
 * the end of its list, then deletes its sorting and measurement-value filter entries, the
 * assignment row and possibly the column. Each removal exists as a strict form that throws
 * MissingResourceException for an unknown id and as a SkipOnMissing form that passes over it
 * quietly.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DeviceListSortingService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IDeviceListColumnAssignmentDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumnAssignment.PersistedDeviceListColumnAssignment;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.stream.Collectors;

public class DeviceListColumnAssignmentService
{

    /**
     * These are built once when the class loads and shared by every instance. deviceListService
     * and columnService back the existence checks in push, and the other two, together with
     * columnService, clean up dependent data on deletion.
     */
    private static final DeviceListService deviceListService = new DeviceListService();
    private static final DeviceListColumnService columnService = new DeviceListColumnService();
    private static final DeviceListSortingService sortingService = new DeviceListSortingService();
    private static final DeviceListDeviceMeasurementValueFilterService measurementValueFilterService = new DeviceListDeviceMeasurementValueFilterService();

    /**
     * Builds the exception rather than throwing it, so callers can pass it to orElseThrow. The
     * class name and the id fill the exception's class-name and key fields.
     */
    public static MissingResourceException getMissingEntityException(final String id)
    {
        return new MissingResourceException(
            "The DeviceListColumnAssignment '" + id + "' does not exist.",
            PersistedDeviceListColumnAssignment.class.getName(),
            id);
    }

    /**
     * The DAO is looked up through DaoHelper on every call instead of being held in a field.
     */
    private IDeviceListColumnAssignmentDao getDao()
    {
        return DaoHelper.getDao(IDeviceListColumnAssignmentDao.class);
    }

    public Optional<IPersistedDeviceListColumnAssignment> getById(final String id)
    {
        return this.getDao().readEntry(id);
    }

    public Collection<IPersistedDeviceListColumnAssignment> getByIds(final Collection<String> ids)
    {
        return this.getDao().readEntries(ids);
    }

    public Collection<IPersistedDeviceListColumnAssignment> getAll()
    {
        return this.getDao().readAllEntries();
    }

    /**
     * "deviceListId" is the persisted column filtered on. Nothing relies on the order of the
     * result, because moveColumnAssignment sorts by position itself.
     */
    public Collection<IPersistedDeviceListColumnAssignment> getAllByDeviceListId(final String deviceListId)
    {
        return this.getDao().readEntriesWhereColumnIs(
            "deviceListId",
            deviceListId);
    }

    public Collection<IPersistedDeviceListColumnAssignment> getAllByDeviceListColumnId(final String deviceListColumnId)
    {
        return this.getDao().readEntriesWhereColumnIs(
            "deviceListColumnId",
            deviceListColumnId);
    }

    /**
     * This is the strict removal and throws MissingResourceException for an unknown id. With
     * skipPosGapFix false, the assignment is first moved to the last position of its list, so
     * removing it leaves no hole; e.g. for A0 B1 C2 D3, deleting B renumbers to A0 C1 D2 B3 and
     * then drops B.
     */
    private void deleteById(
        final String id,
        final boolean skipPosGapFix)
    {
        final Optional<IPersistedDeviceListColumnAssignment> optionalEntity = this.getDao().readEntry(id);
        if (optionalEntity.isEmpty()) {
            throw getMissingEntityException(id);
        }
        final IPersistedDeviceListColumnAssignment assignment = optionalEntity.get();

        // Calling moveColumnAssignment with isBefore false and no adjacent id targets index size -
        // 1, the end of the list.
        if (!skipPosGapFix) {
            this.moveColumnAssignment(id, false, Optional.empty());
        }

        // The dependent sorting and measurement-value filter entries are removed before the
        // assignment row itself.
        sortingService.deleteByDeviceListColumnAssignmentId(id);

        measurementValueFilterService.deleteAllByDeviceListColumnAssignmentId(id);

        this.getDao().deleteEntry(id);

        // Column cleanup runs last, once the assignment row is gone, using the column id read
        // before deletion.
        columnService.deleteIfUnused(assignment.deviceListColumnId());
    }

    /**
     * Takes the same steps as the strict deleteById, but an unknown id returns quietly and the
     * dependent cleanup uses the SkipOnMissing variants of the other services.
     */
    private void deleteByIdAndSkipOnMissing(
        final String id,
        final boolean skipPosGapFix)
    {
        final Optional<IPersistedDeviceListColumnAssignment> optionalEntity = this.getDao().readEntry(id);
        if (optionalEntity.isEmpty()) return;
        final IPersistedDeviceListColumnAssignment assignment = optionalEntity.get();

        if (!skipPosGapFix) {
            this.moveColumnAssignment(id, false, Optional.empty());
        }

        sortingService.deleteByDeviceListColumnAssignmentIdAndSkipOnMissing(id);

        measurementValueFilterService.deleteAllByDeviceListColumnAssignmentIdAndSkipOnMissing(id);

        this.getDao().deleteEntry(id);

        columnService.deleteIfUnusedSkipOnMissing(assignment.deviceListColumnId());
    }

    public void deleteById(final String id)
    {
        this.deleteById(id, false);
    }

    /**
     * Positions are not renumbered, so deleting several assignments can leave gaps in their lists.
     * An unknown id throws at that element, and the ids after it are not processed.
     */
    public void deleteByIds(final Collection<String> ids)
    {
        ids.forEach(id -> deleteById(id, true));
    }

    public void deleteByIdsAndSkipOnMissing(final Collection<String> ids)
    {
        ids.forEach(id -> deleteByIdAndSkipOnMissing(id, true));
    }

    /**
     * Every assignment of the list is removed, so renumbering is skipped. Returns the entries as
     * they were read before deletion.
     */
    public Collection<IPersistedDeviceListColumnAssignment> deleteAllByDeviceListId(final String id)
    {
        final Collection<IPersistedDeviceListColumnAssignment> entries =
            this.getDao().readEntriesWhereColumnIs(
                "deviceListId",
                id);

        entries.stream().forEach(it -> deleteById(it.id(), true));

        return entries;
    }

    /**
     * Each entry goes through the quiet path, so one already removed by the time its turn comes is
     * passed over.
     */
    public Collection<IPersistedDeviceListColumnAssignment> deleteAllByDeviceListIdAndSkipOnMissing(final String id)
    {
        final Collection<IPersistedDeviceListColumnAssignment> entries =
            this.getDao().readEntriesWhereColumnIs(
                "deviceListId",
                id);

        entries.stream().forEach(it -> deleteByIdAndSkipOnMissing(it.id(), true));

        return entries;
    }

    /**
     * Reads the assignments of all the given lists in one query and keeps those whose deviceListId
     * is in ids. It then deletes them through deleteByIds, which leaves positions as they are and
     * throws on the first missing id.
     */
    public void deleteAllByDeviceListIds(final Collection<String> ids)
    {
        final Collection<String> idsToDelete =
            this.getDao().readEntriesWhereColumnIsIn(
                "deviceListId",
                ids)
                .stream()
                .filter(it -> ids.contains(it.deviceListId()))
                .map(IAbstractPersistedEntity::id)
                .collect(Collectors.toList());

        this.deleteByIds(idsToDelete);
    }

    /**
     * This is the quiet counterpart: missing assignments are skipped and positions are left
     * unchanged.
     */
    public void deleteAllByDeviceListIdsAndSkipOnMissing(final Collection<String> ids)
    {
        final Collection<String> idsToDelete =
            this.getDao().readEntriesWhereColumnIsIn(
                "deviceListId",
                ids)
                .stream()
                .filter(it -> ids.contains(it.deviceListId()))
                .map(IAbstractPersistedEntity::id)
                .collect(Collectors.toList());

        this.deleteByIdsAndSkipOnMissing(idsToDelete);
    }

    /**
     * Assignments of one column may sit in several lists. Each is deleted with renumbering, so
     * every affected list keeps contiguous positions. Returns the entries as read beforehand.
     */
    public Collection<IPersistedDeviceListColumnAssignment> deleteAllByDeviceListColumnId(final String id)
    {
        final Collection<IPersistedDeviceListColumnAssignment> entries =
            this.getDao().readEntriesWhereColumnIs(
                "deviceListColumnId",
                id);

        entries.forEach(it -> deleteById(it.id(), false));

        return entries;
    }

    /**
     * Renumbering is skipped here, so the remaining assignments keep their old positions, and
     * entries already gone are passed over quietly.
     */
    public Collection<IPersistedDeviceListColumnAssignment> deleteAllByDeviceListColumnIdAndSkipOnMissing(
        final String id)
    {
        final Collection<IPersistedDeviceListColumnAssignment> entries =
            this.getDao().readEntriesWhereColumnIs(
                "deviceListColumnId",
                id);

        entries.forEach(it -> deleteByIdAndSkipOnMissing(it.id(), true));

        return entries;
    }

    /**
     * Puts the assignment at the given index among all N assignments of its list, counting itself,
     * and renumbers the rest around it; every assignment of the list is written. A position of N
     * or more throws IllegalArgumentException. Example: from A0 B1 C2 D3, moving D to 1 fills A,
     * B, C into 0, 2 and 3, skipping 1, then writes D at 1, giving A0 D1 B2 C3.
     */
    public IPersistedDeviceListColumnAssignment moveColumnAssignment(
        final String assignmentId,
        final int position)
    {
        final IPersistedDeviceListColumnAssignment assignmentToMove =
            this
            .getById(assignmentId)
            .orElseThrow(() -> getMissingEntityException(assignmentId));

        // Sorting by position gives the current order, which the other assignments keep after the
        // move.
        final List<IPersistedDeviceListColumnAssignment> assignments =
            this
            .getAllByDeviceListId(assignmentToMove.deviceListId())
            .stream()
            .sorted(Comparator.comparing(IPersistedDeviceListColumnAssignment::position))
            .collect(Collectors.toList());

        if (position >= assignments.size()) {
            throw new IllegalArgumentException("The given position '" + position + "' exceeds the amount of column assignments in this list (" + assignments.size() + ") and thus can not be moved here.");
        }

        /*
         * take all persisted column assignments and sort them by position. Then, remove the assignment that you
         * want to move. the remaining, sorted assignments has N-1 elements. Now, iterate all those elements from
         * pos = 0..N.
         *       if (pos == position) skip this iteration. advance pos by 1. The next loop iteration will
         *       update the element at 'pos + 1'.
         *
         *       At this point we iterate to all assignments that has been affected by the move of 'position' by 1.
         *
         * After iterating the remaining assignments, we will move the one that we wanted to move.
         *
         */
        final Iterator<IPersistedDeviceListColumnAssignment> iterator =
            assignments.stream().filter(it -> !it.id().equals(assignmentId)).iterator();
        // The loop runs N times but the iterator holds only the N - 1 others. The one skipped
        // index is the slot left free for the moved assignment.
        for (int pos = 0; pos < assignments.size(); pos++) {
            if (pos == position) continue;

            this.getDao().updateEntry(
                PersistedDeviceListColumnAssignment.builder().from(iterator.next()).position(pos).build());
        }

        // The moved assignment is written last with its target position, and the updated entity is
        // the method's result.
        return this.getDao().updateEntry(
            PersistedDeviceListColumnAssignment.builder().from(assignmentToMove).position(position).build());
    }

    /**
     * Turns a relative target into an index and hands it to the index-based move. With an adjacent
     * id, the assignment lands directly before or after that one; without it, isBefore true means
     * index 0 and false means N - 1. isBefore is unboxed by the conditional, so it must not be
     * null.
     */
    public IPersistedDeviceListColumnAssignment moveColumnAssignment(
        final String assignmentId,
        final Boolean isBefore,
        final Optional<String> adjacentAssignmentId)
    {
        final IPersistedDeviceListColumnAssignment assignment =
            this
            .getById(assignmentId)
            .orElseThrow(() -> getMissingEntityException(assignmentId));

        final int finalPositionOfAssignment;

        if (adjacentAssignmentId.isPresent()) {
            final IPersistedDeviceListColumnAssignment adjacentAssignment =
                this
                .getById(adjacentAssignmentId.get())
                .orElseThrow(() -> getMissingEntityException(adjacentAssignmentId.get()));

            // if the columns are from different lists, this operation makes no sense
            if (!assignment.deviceListId().equals(adjacentAssignment.deviceListId())) {
                throw new IllegalArgumentException("The given adjacentColumnAssignment is not part of the same list.");
            }

            // if assignment is already the adjacent one, just return it as we do not need to change its position
            if (assignment.id().equals(adjacentAssignment.id())) return assignment;

            // The adjacent position is read before anything moves. The index-based move takes the
            // moved assignment out first, which is why moving forward uses adjacentPos - 1 or
            // adjacentPos. Example: from A0 B1 C2 D3, putting A before C (adjacentPos 2) gives
            // target 1, because A is not past C, and the result is B0 A1 C2 D3.
            final Integer adjacentPos = adjacentAssignment.position();

            /*
             * isBefore = true
             *     pos(assignment) > adjacentPos
             *          assignmentIndex = adjacentPos
             *     pos(assignment) <= adjacentPos
             *          assignmentIndex = adjacentPos - 1
             *
             * isBefore = false
             *     pos(assignment) > adjacentPos
             *          assignmentIndex = adjacentPos+1
             *     pos(assignment) <= adjacentPos
             *          assignmentIndex = adjacentPos
             */

            finalPositionOfAssignment = isBefore
                    ? assignment.position() > adjacentPos
                        ? adjacentPos
                        : adjacentPos - 1
                    : assignment.position() > adjacentPos
                        ? adjacentPos + 1
                        : adjacentPos;
        } else {
            // The list size is read here; N - 1 is the last index, which is where deleteById parks
            // an assignment before removing it.
            finalPositionOfAssignment = isBefore
                    ? 0
                    : this.getAllByDeviceListId(assignment.deviceListId()).size() - 1;
        }

        return this.moveColumnAssignment(assignmentId, finalPositionOfAssignment);
    }

    /**
     * Throws the list's or column's MissingResourceException if either does not exist. It then
     * creates the assignment at a position equal to the current count, e.g. position 3 when three
     * assignments exist, which is right after the last one when positions run 0..N-1. Nothing here
     * checks whether the column is already assigned to the list.
     */
    public IPersistedDeviceListColumnAssignment push(final IPushDeviceListColumnAssignmentInput input)
    {
        final String deviceListId = input.deviceListId();
        final String deviceListColumnId = input.deviceListColumnId();

        deviceListService.getById(deviceListId).orElseThrow(() -> DeviceListService.getMissingEntityException(deviceListId));
        columnService.getById(deviceListColumnId).orElseThrow(() -> DeviceListColumnService.getMissingEntityException(deviceListColumnId));

        return this.getDao().createEntry(
            PersistedDeviceListColumnAssignment.builder()
                .deviceListId(deviceListId)
                .deviceListColumnId(deviceListColumnId)
                .position(this.getAllByDeviceListId(deviceListId).size())
                .build());
    }

    /**
     * Reads the entity or throws. A present position goes through the index-based move, which
     * already persists it. The builder then copies the moved or unchanged entity without altering
     * any field, and the result of that final write is returned.
     */
    public IPersistedDeviceListColumnAssignment update(
        final String id,
        final Optional<Integer> position)
    {
        final IPersistedDeviceListColumnAssignment entity =
            this
                .getDao()
                .readEntry(id)
                .orElseThrow(() -> getMissingEntityException(id));

        // if position is set, update position first
        final IPersistedDeviceListColumnAssignment movedEntity =
            position.map(integer -> this.moveColumnAssignment(id, integer)).orElse(entity);

        final PersistedDeviceListColumnAssignment.Builder builder =
            PersistedDeviceListColumnAssignment
                .builder()
                .from(movedEntity);

        return this.getDao().updateEntry(builder.build());
    }

}
