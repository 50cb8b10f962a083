/*
 * Groups the string pairs of assignments created and deleted in one update; equality compares both
 * collections.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment;

import java.util.Collection;

import org.openide.util.Pair;

public record UpdatedDeviceAssignmentsRecord(Collection<Pair<String, String>> createdAssignments,
    Collection<Pair<String, String>> deletedAssignments) {
}
