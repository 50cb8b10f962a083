/*
 * Converts server records into installation-instance values and builds filter predicates for
 * querying them. buildFromServerData maps the server type and turns the heartbeat epoch into an
 * ISO-8601 instant string. getInputFilterPredicate combines the flat field conditions with
 * recursive AND and OR sub-filters. Sorting and paging come from the abstract base helper.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query.EInstallationInstanceOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query.EInstallationInstanceType;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query.InstallationInstanceFilter;
import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.IServerDataForGraphQL;
import de.telranix.pasw.database.server.ServerTypeEnum;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class InstallationInstanceHelper
    extends AbstractEntityHelper<InstallationInstance, InstallationInstanceFilter,
                                 EInstallationInstanceOrderBy> implements
        IEntityHelper<InstallationInstance, InstallationInstanceFilter, EInstallationInstanceOrderBy> {

    /**
     * Desktop maps to DESKTOP, while server and service both map to SERVICE.
     */
    private EInstallationInstanceType getInstanceTypeFromServerType(final ServerTypeEnum serverType) {
        return switch (serverType) {
            case GridVisDesktop -> EInstallationInstanceType.DESKTOP;
            case GridVisServer, GridVisService -> EInstallationInstanceType.SERVICE;
            // Any other server type throws IllegalArgumentException, which stops the whole list
            // built from the server data.
            default -> throw new IllegalArgumentException("Unknown serverType " + serverType);
        };
    }

    /**
     * ISO_INSTANT always prints in UTC with a Z suffix, so the system zone used below does not
     * change the text; epoch 0 prints as the Unix epoch instant ending in Z.
     */
    static String formatEpochToIso8601Utc(final long value) {
        final var zoneId = ZoneId.systemDefault();
        final var date = new Date(value);
        final var instant = date.toInstant();
        return instant.atZone(zoneId).format(DateTimeFormatter.ISO_INSTANT);
    }

    /**
     * The projectId is taken from the caller, not from the server data.
     */
    public InstallationInstance buildFromServerData(final String projectId, final IServerDataForGraphQL serverData) {
        final var numericId = serverData.numericId();
        final var name = serverData.name();
        final var type = getInstanceTypeFromServerType(serverData.type());
        // The heartbeat is read as epoch milliseconds, since it is passed to the Date constructor.
        final var lastSeenAt = formatEpochToIso8601Utc(serverData.heartbeat());

        return new InstallationInstance(lastSeenAt, name, numericId, type, projectId);
    }

    /**
     * Builds one check for each field set in the filter; an empty filter yields an empty list.
     */
    private List<Function<InstallationInstance, Boolean>> getFilterFunctions(final InstallationInstanceFilter filter) {
        final List<Function<InstallationInstance, Boolean>> ret = new ArrayList<>();

        // Name equality and containment are both case-sensitive.
        filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
        filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
        filter.typeIs().ifPresent(f -> ret.add(e -> e.type().equals(f)));

        return ret;
    }

    @Override
    public Predicate<InstallationInstance> getInputFilterPredicate(final InstallationInstanceFilter filter, final Predicate<InstallationInstance> predicate) {
        final List<Function<InstallationInstance, Boolean>> funcs = getFilterFunctions(filter);
        // Records whether any flat field condition exists; later branches use it to decide whether
        // to combine with or replace the current predicate.
        boolean isFilterApplied = !funcs.isEmpty();

        // The reduction starts from always-true, so with no field conditions this equals the
        // incoming predicate.
        Predicate<InstallationInstance> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<InstallationInstance>) f::apply)
                .reduce(t -> true, Predicate::and));

        // Each nested filter is built recursively from an always-true base; an empty AND list
        // reduces to true.
        if (filter.AND().isPresent()) {
            final var andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            // Without field conditions, the AND predicate alone becomes the result.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // An empty OR list reduces to false, since the reduction starts from always-false.
        if (filter.OR().isPresent()) {
            final var orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // The OR group is joined to everything built so far. For example, nameIs "A" with an
            // OR holding typeIs DESKTOP gives (incoming and name equals "A") or type is DESKTOP.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
