/*
 * Unit-tests the in-memory query rules of the custom metadata helpers without starting the
 * application. It covers string definitions filtered by their own conditions joined with an or
 * list, sorted by name ignoring case, and cut to a page. It also covers number assignments
 * filtered by their value's text and ordered numerically, and assignments of mixed kinds filtered
 * by an id set and ordered by id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.CustomMetadataAssignmentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.ICustomMetadataAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.CustomBooleanMetadataAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.CustomNumberMetadataAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.CustomNumberMetadataAssignmentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query.CustomNumberMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query.ECustomNumberMetadataAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query.CustomMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query.ECustomMetadataAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.CustomStringMetadata;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.CustomStringMetadataHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query.CustomStringMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query.ECustomStringMetadataOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class CustomMetadataRulesTest {

    /**
     * Fills both Integer paging arguments of getDefaultQueryArguments when no paging is wanted.
     */
    private static final Optional<Integer> NONE = Optional.empty();

    /**
     * Sets only the name-contains and id slots and the or list from the arguments. The other three
     * slots stay empty.
     */
    private static CustomStringMetadataFilter nameFilter(final String contains, final String idIs,
            final Optional<List<CustomStringMetadataFilter>> or) {
        return new CustomStringMetadataFilter(Optional.empty(), or, Optional.ofNullable(idIs), Optional.empty(),
                Optional.ofNullable(contains), Optional.empty());
    }

    @Test
    void definitionFilterJoinsItsOwnConditionsWithItsOrListAndOrdersNamesIgnoringCase() {
        final List<CustomStringMetadata> all = List.of(new CustomStringMetadata("1", "hall b"), new CustomStringMetadata("2", "Hall A"),
                new CustomStringMetadata("3", "Office"), new CustomStringMetadata("4", "Roof"));
        // Matches names containing "all", or the single entry in the or list, the record with id
        // "4".
        final CustomStringMetadataFilter filter = nameFilter("all", null, Optional.of(List.of(nameFilter(null, "4", Optional.empty()))));

        // "hall b" and "Hall A" contain "all", and "Roof" comes in through the or list. A
        // case-sensitive sort would put "Roof" before "hall b", giving 2, 4, 1, so the expected 2,
        // 1, 4 proves case is ignored.
        assertThat(new CustomStringMetadataHelper().reduceListByDefaultArgs(all, ArgumentHelper.getDefaultQueryArguments(
                Optional.of(List.of(ECustomStringMetadataOrderBy.NAME_ASC)), Optional.of(filter), NONE, NONE)))
                .extracting(CustomStringMetadata::id).containsExactly("2", "1", "4");
        // NAME_DESC gives Roof, Office, hall b, Hall A (4, 3, 1, 2). With 2 and 1 as paging
        // arguments, the expected 3, 1 means one entry is skipped and the next two are kept.
        assertThat(new CustomStringMetadataHelper().reduceListByDefaultArgs(all, ArgumentHelper.getDefaultQueryArguments(
                Optional.of(List.of(ECustomStringMetadataOrderBy.NAME_DESC)), Optional.empty(), Optional.of(2), Optional.of(1))))
                .extracting(CustomStringMetadata::id).containsExactly("3", "1");
    }

    @Test
    void numberValuesAreFilteredByTheirTextAndOrderedByNumber() {
        final List<CustomNumberMetadataAssignment> all = List.of(number("a", 9.0), number("b", 10.0), number("c", 5.0));
        // Only the last slot is set, to the text "5".
        final CustomNumberMetadataAssignmentFilter five = new CustomNumberMetadataAssignmentFilter(Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty(), Optional.of("5"));
        final CustomNumberMetadataAssignmentHelper helper = new CustomNumberMetadataAssignmentHelper();

        // Of 9.0, 10.0 and 5.0, only "c" with 5.0 may match.
        assertThat(helper.reduceListByDefaultArgs(all, ArgumentHelper.getDefaultQueryArguments(Optional.empty(), Optional.of(five), NONE, NONE)))
                .extracting(CustomNumberMetadataAssignment::id).containsExactly("c");
        // Numeric descending order gives 10, 9, 5, that is b, a, c. Comparing the texts "9.0",
        // "5.0" and "10.0" would give a, c, b instead.
        assertThat(helper.reduceListByDefaultArgs(all, ArgumentHelper.getDefaultQueryArguments(
                Optional.of(List.of(ECustomNumberMetadataAssignmentOrderBy.VALUE_DESC)), Optional.empty(), NONE, NONE)))
                .extracting(CustomNumberMetadataAssignment::id).containsExactly("b", "a", "c");
    }

    @Test
    void assignmentsOfAllKindsAreFilteredByIdAndOrderedById() {
        // A Number and a Boolean assignment share one list through the common interface. The ids
        // "A", "c" and "b" differ in case.
        final List<ICustomMetadataAssignment> all = List.of(number("A", 1.0),
                new CustomBooleanMetadataAssignment("c", true, "m", "d", ECustomMetadataAssigneeType.DEVICE), number("b", 2.0));
        // Only the fourth slot is set, to the id set "A" and "c", so "b" is dropped.
        final CustomMetadataAssignmentFilter filter = new CustomMetadataAssignmentFilter(Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.of(List.of("A", "c")));

        // ID_DESC puts "c" before "A".
        assertThat(new CustomMetadataAssignmentHelper().reduceListByDefaultArgs(all, ArgumentHelper.getDefaultQueryArguments(
                Optional.of(List.of(ECustomMetadataAssignmentOrderBy.ID_DESC)), Optional.of(filter), NONE, NONE)))
                .extracting(ICustomMetadataAssignment::id).containsExactly("c", "A");
    }

    /**
     * Builds a number assignment with a fixed metadata id "m" and assignee "d" of type DEVICE, so
     * only id and value vary.
     */
    private static CustomNumberMetadataAssignment number(final String id, final double value) {
        return new CustomNumberMetadataAssignment(id, value, "m", "d", ECustomMetadataAssigneeType.DEVICE);
    }
}
