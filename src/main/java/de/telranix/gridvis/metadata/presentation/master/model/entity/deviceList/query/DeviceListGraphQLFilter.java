/*
 * GraphQL filter for device lists: nested AND/OR lists of further filters plus optional conditions
 * on id, deletion flag, visibility and name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.query;

import java.util.List;
import java.util.Optional;

public record DeviceListGraphQLFilter(
        Optional<List<DeviceListGraphQLFilter>> AND,
        Optional<List<DeviceListGraphQLFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn,
        Optional<Boolean> isDeletedIs,
        Optional<Boolean> isPublicIs,
        Optional<String> nameContains,
        Optional<String> nameIs
        ) {}
