/*
 * Describes dashboard filter criteria. DashboardHelper requires all set fields to hold together,
 * then joins the nested AND lists with and and the nested OR lists with or.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query;

import java.util.List;
import java.util.Optional;

public record DashboardFilter(
    Optional<List<DashboardFilter>> AND,
    Optional<List<DashboardFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn,
    Optional<Boolean> isDeletedIs,
    Optional<Boolean> isPublicIs,
    Optional<String> nameContains,
    Optional<String> nameIs

) {

}
