/*
 * Lists the sort orders for Project values. Each constant holds a supplier that builds a
 * comparator over one field, either ascending or reversed for descending. The id, name and path
 * orders ignore case, while the state order uses the natural ordering of the state value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.project.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.Project;

public enum EProjectOrderBy implements IEOrderBy<Project> {
    // id based order by
    ID_ASC(() -> java.util.Comparator.comparing(Project::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> java.util.Comparator.comparing(Project::id, String.CASE_INSENSITIVE_ORDER).reversed()),

    // name based order by
    NAME_ASC(() -> java.util.Comparator.comparing(Project::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC(
            () -> java.util.Comparator.comparing(Project::name, String.CASE_INSENSITIVE_ORDER).reversed()),

    // path based order by
    PATH_ASC(() -> java.util.Comparator.comparing(Project::path, String.CASE_INSENSITIVE_ORDER)),
    PATH_DESC(() -> java.util.Comparator.comparing(Project::path, String.CASE_INSENSITIVE_ORDER)
            .reversed()),

    // No need for case insensitive on enum
    STATE_ASC(() -> java.util.Comparator.comparing(Project::state)),
    STATE_DESC(() -> java.util.Comparator.comparing(Project::state).reversed()),;

    /**
     * The supplier is kept, not the comparator itself, so that getComparator can build the
     * comparator on demand.
     */
    private final java.util.function.Supplier<java.util.Comparator<Project>> m_comparatorSupplier;

    /**
     * Initialization of the Object
     * 
     * @param supplier
     *                     the comparator supplier
     */
    private EProjectOrderBy(final java.util.function.Supplier<java.util.Comparator<Project>> supplier) {
        m_comparatorSupplier = supplier;
    }

    @Override
    public java.util.Comparator<Project> getComparator() {
        // Each call builds a new comparator. A null id, name or path reaching a case-insensitive
        // order makes the comparison throw.
        return m_comparatorSupplier.get();
    }

}
