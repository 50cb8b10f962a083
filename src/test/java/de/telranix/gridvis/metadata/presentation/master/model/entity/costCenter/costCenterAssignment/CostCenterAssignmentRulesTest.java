/*
 * Unit-tests the in-memory filtering and ordering that
 * CostCenterAssignmentHelper.reduceListByDefaultArgs applies to a fixed list of three assignments,
 * without starting the application.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query.CostCenterAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query.ECostCenterAssignmentOrderBy;
import de.telranix.pasw.metadata.api.EAssignObjectType;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class CostCenterAssignmentRulesTest {

    private static final CostCenterAssignmentHelper HELPER = new CostCenterAssignmentHelper();
    /**
     * Object ids dev-b, dev-a and meter carry shares of 33.3, 50 and 100. All three are devices on
     * cost center "cc".
     */
    private static final List<CostCenterAssignment> ALL = List.of(assignment("1", "dev-b", 33.3), assignment("2", "dev-a", 50.0),
            assignment("3", "meter", 100.0));

    private static CostCenterAssignment assignment(final String id, final String objectId, final double percentage) {
        return new CostCenterAssignment(id, objectId, EAssignObjectType.DEVICE, percentage, "cc");
    }

    /**
     * Fills three of the fifteen filter slots from the arguments and always fixes the object type
     * to DEVICE. The other slots stay empty.
     */
    private static CostCenterAssignmentFilter filter(final String startsWith, final Float percentageIs, final Float higherThan) {
        return new CostCenterAssignmentFilter(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.ofNullable(startsWith), Optional.of(EAssignObjectType.DEVICE), Optional.empty(), Optional.empty(),
                Optional.ofNullable(percentageIs), Optional.empty(), Optional.ofNullable(higherThan), Optional.empty(), Optional.empty());
    }

    /**
     * Builds the query arguments from one orderBy entry and an optional filter, with the last two
     * arguments left empty. It returns the ids in the order the helper produces.
     */
    private static List<String> ids(final CostCenterAssignmentFilter filter, final ECostCenterAssignmentOrderBy orderBy) {
        return HELPER.reduceListByDefaultArgs(ALL, ArgumentHelper.getDefaultQueryArguments(Optional.of(List.of(orderBy)),
                Optional.ofNullable(filter), Optional.empty(), Optional.empty())).stream().map(CostCenterAssignment::id).toList();
    }

    @Test
    void filtersByObjectAndPercentage() {
        // The "dev" prefix keeps ids 1 and 2, and "meter" drops out. Higher than 40 then drops id
        // 1 at 33.3, leaving only id 2 at 50.
        assertThat(ids(filter("dev", null, 40f), ECostCenterAssignmentOrderBy.ID_ASC)).containsExactly("2");
        // A float 33.3 must still match the share stored as the double 33.3, and only for id 1.
        assertThat(ids(filter(null, 33.3f, null), ECostCenterAssignmentOrderBy.ID_ASC)).containsExactly("1");
    }

    @Test
    void ordersByObjectIdAndPercentage() {
        // dev-a, dev-b, meter sorts as ids 2, 1, 3.
        assertThat(ids(null, ECostCenterAssignmentOrderBy.ASSIGN_OBJECT_ID_ASC)).containsExactly("2", "1", "3");
        // Shares 100, 50, 33.3 give ids 3, 2, 1.
        assertThat(ids(null, ECostCenterAssignmentOrderBy.PERCENTAGE_DESC)).containsExactly("3", "2", "1");
    }
}
