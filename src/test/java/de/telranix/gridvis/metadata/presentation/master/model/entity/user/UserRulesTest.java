/*
 * Checks, as plain unit tests, the building blocks behind the user, realm and dashboard queries.
 * The names helper runs a fixed list of three users through
 * ArgumentHelper.getDefaultQueryArguments and UserReducer.reduceListByDefaultArgs and reads back
 * the names, so each assertion shows one reduction of filter, order, offset and limit.
 * DashboardHelper's predicates are checked on two dashboards with opposite flags. The last test
 * covers how UserIdHelper splits user ids, and checks that lookups of a foreign realm or an
 * unknown number come back empty and that resolving the realm of a user with an unknown realm
 * throws.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.DashboardHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query.DashboardFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.SecurityRealmQueryController;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.query.EUserOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.query.UserFilter;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

/**
 * The rules that the user, security realm and dashboard jobs rest on: filters, ordering, limit and offset, user ids.
 */
class UserRulesTest {

    private static final UserReducer REDUCER = new UserReducer();
    /**
     * Ids and names are chosen so that id order (BOB 1, CARL 2, ANNA 3), name order (ANNA, BOB,
     * CARL) and input order (BOB, ANNA, CARL) all differ, which makes each ordering visible.
     */
    private static final User ANNA = user(3, "anna");
    private static final User BOB = user(1, "bob");
    private static final User CARL = user(2, "carl");

    /**
     * Only name and numeric id vary; all other constructor arguments are the same for every test
     * user, including the realm "realm".
     */
    private static User user(final long id, final String name) {
        return new User(null, "", "", "en", name, "realm", id);
    }

    private static UserFilter filter(final Optional<String> nameContains, final Optional<List<UserFilter>> and, final Optional<List<UserFilter>> or) {
        // The and-list and or-list are the first two components and nameContains is the fifth;
        // every other component stays empty.
        return new UserFilter(and, or, Optional.empty(), Optional.empty(), nameContains, Optional.empty());
    }

    /**
     * A null limit or offset becomes Optional.empty(), which means no limit and no offset, as the
     * first assertion of the next test shows by returning all three users.
     */
    private static List<String> names(final Optional<UserFilter> filter, final List<EUserOrderBy> orderBy, final Integer limit, final Integer offset) {
        return REDUCER.reduceListByDefaultArgs(List.of(BOB, ANNA, CARL),
                ArgumentHelper.getDefaultQueryArguments(Optional.of(orderBy), filter, Optional.ofNullable(limit), Optional.ofNullable(offset)))
                .stream().map(User::name).toList();
    }

    @Test
    void ordersThenSkipsOffsetAndKeepsLimit() {
        // An empty orderBy keeps the input order: BOB, ANNA, CARL.
        assertThat(names(Optional.empty(), List.of(), null, null)).containsExactly("bob", "anna", "carl");
        assertThat(names(Optional.empty(), List.of(EUserOrderBy.NAME_ASC), null, null)).containsExactly("anna", "bob", "carl");
        // Order comes first, then offset, then limit: ID_DESC gives ANNA (3), CARL (2), BOB (1),
        // offset 1 drops ANNA, and limit 2 keeps CARL and BOB.
        assertThat(names(Optional.empty(), List.of(EUserOrderBy.ID_DESC), 2, 1)).containsExactly("carl", "bob");
        // An offset past the end (5 of 3 users) yields an empty list, not an error.
        assertThat(names(Optional.empty(), List.of(EUserOrderBy.NAME_ASC), 1, 5)).isEmpty();
    }

    @Test
    void combinesFieldsAndAndOrOr() {
        final UserFilter containsA = filter(Optional.of("a"), Optional.empty(), Optional.empty());
        final UserFilter containsB = filter(Optional.of("b"), Optional.empty(), Optional.empty());
        // nameContains "a" keeps ANNA and CARL; BOB has no "a".
        assertThat(names(Optional.of(containsA), List.of(EUserOrderBy.NAME_ASC), null, null)).containsExactly("anna", "carl");
        // A field condition and an and-list must both hold: "a" and "r" leave only CARL.
        assertThat(names(Optional.of(filter(Optional.of("a"), Optional.of(List.of(filter(Optional.of("r"), Optional.empty(), Optional.empty()))),
                Optional.empty())), List.of(), null, null)).containsExactly("carl");
        // Here the or-list is ORed with the field condition: "n" matches ANNA and "b" matches BOB,
        // and NAME_DESC puts BOB first; with AND, nobody would be left.
        assertThat(names(Optional.of(filter(Optional.of("n"), Optional.empty(), Optional.of(List.of(containsB)))), List.of(EUserOrderBy.NAME_DESC), null, null))
                .containsExactly("bob", "anna");
        // With no field condition, an or-list of "a" and "b" keeps any user who matches either,
        // which is all three.
        assertThat(names(Optional.of(filter(Optional.empty(), Optional.empty(), Optional.of(List.of(containsA, containsB)))), List.of(EUserOrderBy.NAME_ASC), null, null))
                .containsExactly("anna", "bob", "carl");
    }

    @Test
    void dashboardsFilterByVisibilityAndDeletion() {
        // The two dashboards have opposite booleans in the fourth and fifth constructor arguments,
        // so each filter below keeps exactly one of them.
        final Dashboard open = new Dashboard("t", "u", "1", false, true, Optional.empty(), "Open");
        final Dashboard gone = new Dashboard("t", "u", "2", true, false, Optional.empty(), "Gone");
        // Each filter sets a single component to true and leaves the rest empty, so only that
        // condition applies.
        final DashboardFilter isPublic = new DashboardFilter(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.of(true), Optional.empty(), Optional.empty());
        final DashboardFilter isDeleted = new DashboardFilter(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.of(true), Optional.empty(), Optional.empty(), Optional.empty());
        final DashboardHelper helper = new DashboardHelper();
        // getInputFilterPredicate turns a filter into a Predicate: the public filter keeps only
        // open, the deleted filter keeps only gone.
        assertThat(List.of(open, gone)).filteredOn(helper.getInputFilterPredicate(isPublic)).containsExactly(open);
        assertThat(List.of(open, gone)).filteredOn(helper.getInputFilterPredicate(isDeleted)).containsExactly(gone);
    }

    @Test
    void userIdsAreRealmSlashNumberAndMalformedOnesAreRefused() throws SecurityRealmException {
        // A user id is realm, slash, number: "r/7" splits into realm "r" and number 7.
        assertThat(UserIdHelper.getRealmUuidFromUserUuid("r/7")).isEqualTo("r");
        assertThat(UserIdHelper.getNumericUserIdFromUserUuid("r/7")).isEqualTo(7);
        // A non-numeric part after the slash and a third segment are both refused with
        // IllegalArgumentException.
        assertThatThrownBy(() -> UserIdHelper.getNumericUserIdFromUserUuid("r/x")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> UserIdHelper.getRealmUuidFromUserUuid("r/7/1")).isInstanceOf(IllegalArgumentException.class);
        // Lookups answer empty both for a realm other than the server's and for the unknown number
        // 9 in the server's realm.
        assertThat(UserService.getById("other-realm/1")).isEmpty();
        assertThat(UserService.getById("6f1c2d3e-0000-4000-8000-000000000001/9")).isEmpty();
        // ANNA's realm "realm" cannot be resolved, so the query throws SecurityRealmException.
        assertThatThrownBy(() -> new SecurityRealmQueryController().securityRealm(ANNA)).isInstanceOf(SecurityRealmException.class);
    }
}
