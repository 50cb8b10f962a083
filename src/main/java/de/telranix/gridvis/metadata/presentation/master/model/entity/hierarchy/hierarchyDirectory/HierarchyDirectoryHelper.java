package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.query.EHierarchyDirectoryOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.query.HierarchyDirectoryFilter;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helper class for {@link HierarchyDirectory}
 *
 */
public class HierarchyDirectoryHelper extends AbstractEntityHelper<HierarchyDirectory, HierarchyDirectoryFilter, EHierarchyDirectoryOrderBy> implements IEntityHelper<HierarchyDirectory, HierarchyDirectoryFilter, EHierarchyDirectoryOrderBy> {

    /**
     * Get a dummy instance with the given {@code id}<br>
     * The rest of the properties are generic.
     * @param id the id of the dummy
     * @return a dummy hierarchy directory marked as deleted
     */
    public HierarchyDirectory getDummy(final String id) {
        // The dummy is always private and marked deleted, has a null creator and takes the current
        // instant as createdAt. Two dummies with the same id are therefore not equal as records.
        final String name = "Deleted entity";
        final boolean isPublic = false;
        final boolean isDeleted = true;
        final String createdAt = Instant.now().toString();
        final Optional<String> lastUpdatedAt = Optional.empty();

        return new HierarchyDirectory(id, name, isPublic, isDeleted, null, createdAt, lastUpdatedAt);

    }

    /**
     * Convert any object implementing {@link IPersistedHierarchyDirectory} to your {@link HierarchyDirectory}-entity
     * @param persisted instance of {@link IPersistedHierarchyDirectory}
     * @return a new instance of your entity-type with properties from persisted entity
     */
    public HierarchyDirectory buildFromPersisted(final IPersistedHierarchyDirectory persisted) {

        return new HierarchyDirectory(persisted.id(), persisted.name(), persisted.isPublic(), persisted.isDeleted(), persisted.createdByUserId(), persisted.createdAt(), persisted.lastUpdatedAt());

    }

    /**
     * Get a list of functions, that applies the given {@code filter}<br>
     * @param filter the filter
     * @return a list of functions, that can be combined with and- and or-operators
     */
    private List<Function<HierarchyDirectory, Boolean>> getFilterFunctions(final HierarchyDirectoryFilter filter) {
        // One function is added per present field filter, so an empty filter yields an empty list.
        final List<Function<HierarchyDirectory, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
        filter.isPublicIs().ifPresent(f -> ret.add(e -> e.isPublic().equals(f)));
        filter.isDeletedIs().ifPresent(f -> ret.add(e -> e.isDeleted().equals(f)));

        return ret;
    }

    /**
     * Get a predicate, that is based on the given {@code filter} and extends an input-predicate.<br>
     * @param filter the filter
     * @param predicate base predicate, that gets extended
     * @return a new predicate, that consists of a combination of the filters and the base predicate
     */
    @Override
    public Predicate<HierarchyDirectory> getInputFilterPredicate(final HierarchyDirectoryFilter filter, final Predicate<HierarchyDirectory> predicate) {

        // Filter functions
        final List<Function<HierarchyDirectory, Boolean>> funcs = this.getFilterFunctions(filter);
        // Tracks whether this level already holds a condition. Below, this decides whether the AND
        // and OR groups are combined with ret or replace it.
        Boolean isFilterApplied = !funcs.isEmpty();

        // Apply input predicate to filter-predicate
        Predicate<HierarchyDirectory> ret = predicate.and(funcs.stream().map(f -> (Predicate<HierarchyDirectory>)(e -> f.apply(e))).reduce(s -> true, Predicate::and));

        // AND-filters
        if (filter.AND().isPresent()) {
            // Each nested filter is built recursively on an always-true base and the results are
            // AND-ed, so an empty AND list matches everything.
            final Predicate<HierarchyDirectory> andPredicate = filter.AND().get().stream().map(and -> this.getInputFilterPredicate(and, entity -> true)).reduce(s -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // OR-filters
        if (filter.OR().isPresent()) {
            // Nested OR filters start from always-false, so an empty OR list matches nothing.
            // Becoming the whole predicate is the only way it changes ret.
            final Predicate<HierarchyDirectory> orPredicate = filter.OR().get().stream().map(or -> this.getInputFilterPredicate(or, entity -> true)).reduce(s -> false, Predicate::or);
            if (isFilterApplied) {
                // The OR group is OR-ed with everything built so far. For example, nameIs "A" plus
                // OR [isPublicIs true] matches entities named A or public ones.
                ret = ret.or(orPredicate);
            }
            else {
                ret = orPredicate;
            }
            isFilterApplied = true;
        }

        return ret;
    }
}
