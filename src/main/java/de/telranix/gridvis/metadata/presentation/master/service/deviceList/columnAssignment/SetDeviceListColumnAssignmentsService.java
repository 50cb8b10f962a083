/*
 * Replaces the ordered column layout of one device list with the column upserts in the input. It
 * loads the device list, validates the upserts, then walks them in order: an upsert without a
 * column id creates a new column and pushes a new assignment, one with a column id updates that
 * column and reuses its assignment, and each assignment is moved to the upsert's index. Afterwards
 * every assignment of the device list that the loop did not touch is deleted. The three service
 * fields are created with each instance of this class and shared by all its methods.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.ICreateColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.CreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.CreatePrimitiveColumnInput;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class SetDeviceListColumnAssignmentsService {
    private final DeviceListService deviceListService = new DeviceListService();

    private final DeviceListColumnService columnService = new DeviceListColumnService();

    private final DeviceListColumnAssignmentService columnAssignmentService = new DeviceListColumnAssignmentService();

    /**
     * Dispatches on the runtime class of the create input. Only the primitive and
     * measurement-value input classes are handled, and any other class throws
     * IllegalArgumentException. The upsert's declared type is not consulted here.
     */
    private IPersistedDeviceListColumn createNewColumn(final ICreateColumnInput input) {
        if (input instanceof CreatePrimitiveColumnInput createInput) {
            return columnService.createPrimitiveColumn(createInput);
        }
        if (input instanceof CreateMeasurementValueColumnInput createInput) {
            return columnService.createMeasurementValueColumn(createInput);
        }

        // Pseudo exhaustiveness check
        throw new IllegalArgumentException("Unknown ICreateColumnInput '" + input.getClass().getName() + "'.");
    }

    /**
     * Loads the column first, so an unknown id fails with the column service's missing-entity
     * exception before anything is written. It then requires the stored column type to match the
     * input class: for example, a CreatePrimitiveColumnInput aimed at a MEASUREMENT_VALUE column
     * throws the mismatch exception and no update runs.
     */
    private void updatePreExistingColumn(final String columnId, final ICreateColumnInput input) {
        final IPersistedDeviceListColumn column =
                this.columnService.getById(columnId).orElseThrow(() -> DeviceListColumnService.getMissingEntityException(columnId));
        // Built eagerly, but thrown only from the two mismatch branches below.
        final IllegalArgumentException typeMismatchException =
                new IllegalArgumentException("Column type mismatch during update of column '" + column.id() + "'.");

        if (input instanceof CreatePrimitiveColumnInput createInput) {
            if (column.type() != EDeviceListColumnType.PRIMITIVE) {
                throw typeMismatchException;
            }

            this.columnService.updatePrimitiveColumnByCreateInput(columnId, createInput);
        } else if (input instanceof CreateMeasurementValueColumnInput createInput) {
            if (column.type() != EDeviceListColumnType.MEASUREMENT_VALUE) {
                throw typeMismatchException;
            }

            this.columnService.updateMeasurementValueColumnByCreateInput(columnId, createInput);
        } else {
            // Pseudo exhaustiveness check
            throw new IllegalArgumentException("Unknown ICreateColumnInput '" + input.getClass().getName() + "'.");
        }
    }

    /**
     * Scans every assignment of the column across all device lists and keeps the first whose
     * device list id matches. The result is empty when the column is not assigned to this list.
     */
    private Optional<IPersistedDeviceListColumnAssignment> findFirstAssignmentOfColumn(final String deviceListId,
                                                                                       final String columnId) {
        return this.columnAssignmentService.getAllByDeviceListColumnId(columnId)
                                           .stream()
                                           .filter(assign -> assign.deviceListId()
                                                                   .equals(deviceListId))
                                           .findFirst();
    }

    private IPersistedDeviceListColumnAssignment findFirstAssignmentOfColumnOrThrow(final String deviceListId,
                                                                                    final String columnId) {
        return this.findFirstAssignmentOfColumn(deviceListId, columnId)
                   .orElseThrow(() -> new IllegalArgumentException(
                           "The given column '%s' is not assigned to the deviceList '%s'.".formatted(columnId,
                                                                                                     deviceListId)));
    }

    /**
     * Runs over all upserts before setDeviceListColumnAssignments writes anything. For an upsert
     * with a column id it checks that the column exists, that its stored type equals the upsert's
     * declared type, and that it is assigned to this device list. An upsert without an id is only
     * checked for a known input class. Any failure throws IllegalArgumentException.
     */
    private void validateInput(final String deviceListId,
                               final ISetDeviceListColumnAssignmentsInput input) throws IllegalArgumentException {
        input.columnUpserts().forEach(columnUpsert -> {
            final ICreateColumnInput createColumnInput = columnUpsert.createColumnInput();
            final Optional<String> optColumnId = columnUpsert.columnId();

            // This contains a (pseudo) exhaustiveness check.
            if (createColumnInput instanceof CreatePrimitiveColumnInput
                    || createColumnInput instanceof CreateMeasurementValueColumnInput) {
                if (optColumnId.isPresent()) {
                    final String columnId = optColumnId.get();
                    final IPersistedDeviceListColumn column = this.columnService.getById(columnId)
                                                                                .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(columnId));

                    // Check if the discriminator type matches the given column id type.
                    if (column.type() != columnUpsert.type()) {
                        throw new IllegalArgumentException("Column type mismatch during upsert of column '"
                                                           + column.id()
                                                           + "'.");
                    }

                    // The assignment to the given deviceList is checked here, before any column creation or
                    // assignment pushes data into the database, so nothing needs to be rolled back on failure.
                    this.findFirstAssignmentOfColumnOrThrow(deviceListId, column.id());
                }
            } else {
                // Pseudo exhaustiveness check
                throw new IllegalArgumentException("Unknown ICreateColumnInput '"
                                                   + createColumnInput.getClass()
                                                                      .getName()
                                                   + "'.");
            }
        });
    }

    /**
     * Returns the device list as loaded at the start, since the changes go through the assignment
     * service and the list is not re-read. An empty columnUpserts list passes validation, skips
     * the loop, and then deletes every assignment of the list.
     */
    public IPersistedDeviceList setDeviceListColumnAssignments(final ISetDeviceListColumnAssignmentsInput input) {
        final String deviceListId = input.deviceListId();
        final List<ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert> columnUpserts =
                input.columnUpserts();
        // A missing device list throws here, before validation or any write.
        final IPersistedDeviceList deviceList = this.deviceListService.getById(input.deviceListId())
                                                                      .orElseThrow(() -> DeviceListService.getMissingEntityException(input.deviceListId()));

        this.validateInput(deviceList.id(), input);
        final List<String> affectedColumnAssignmentIds = new ArrayList<>();

        // pos is the upsert's index and becomes the target position of its assignment. For
        // example, upserts [existing A, new B] move A's assignment to 0, then push B's new
        // assignment and move it to 1.
        for (int pos = 0; pos < columnUpserts.size(); pos++) {
            final ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert columnUpsert =
                    columnUpserts.get(pos);
            final Optional<String> optColumnId = columnUpsert.columnId();

            if (optColumnId.isEmpty()) {
                // A `columnId` was not given - Create a new column (and allocate a column assignment)
                final IPersistedDeviceListColumn column = this.createNewColumn(columnUpsert.createColumnInput());

                // The id of the new assignment is kept so it can be positioned and then excluded
                // from the deletion sweep below.
                final String createdAssignmentId = this.columnAssignmentService.push(PushDeviceListColumnAssignmentInput.builder()
                                                                                                                        .deviceListId(deviceListId)
                                                                                                                        .deviceListColumnId(column.id())
                                                                                                                        .build())
                                                                               .id();
                this.columnAssignmentService.moveColumnAssignment(createdAssignmentId, pos);

                affectedColumnAssignmentIds.add(createdAssignmentId);
            } else {
                // A `columnId` was given  - update the pre-existing column (and find the column assignment)
                // Check if the column is assigned to the device list
                final String columnId = optColumnId.get();
                // Looked up again, although validation already checked it, to obtain the
                // assignment id. If the column has several assignments to this list, only the
                // first one found is moved and kept; the others are not recorded and fall to the
                // deletion sweep.
                final String assignmentId = this.findFirstAssignmentOfColumnOrThrow(deviceListId, columnId).id();

                // The update also checks that the input class matches the stored column type,
                // whereas validation only compared the stored type with the upsert's type field.
                this.updatePreExistingColumn(columnId, columnUpsert.createColumnInput());
                this.columnAssignmentService.moveColumnAssignment(assignmentId, pos);

                affectedColumnAssignmentIds.add(assignmentId);
            }
        }

        // Delete the column assignments which are not affected by this mutation
        final Collection<IPersistedDeviceListColumnAssignment> unaffectedAssignments =
                this.columnAssignmentService.getAllByDeviceListId(deviceList.id())
                                            .stream()
                                            .filter(it -> !affectedColumnAssignmentIds.contains(it.id()))
                                            .collect(Collectors.toList());

        // Only assignment ids are passed to deleteById, and this method calls no column delete.
        unaffectedAssignments.forEach(it -> this.columnAssignmentService.deleteById(it.id()));

        return deviceList;
    }
}
