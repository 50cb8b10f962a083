/*
 * Criteria for selecting users. AND and OR hold lists of nested filters, and each other field is
 * an optional condition on id or name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.user.query;

import java.util.List;
import java.util.Optional;

public record UserFilter(Optional<List<UserFilter>> AND,
                         Optional<List<UserFilter>> OR,
                         Optional<String> idIs,
                         Optional<List<String>> idIsIn,
                         Optional<String> nameContains,
                         Optional<String> nameIs
) {
}
