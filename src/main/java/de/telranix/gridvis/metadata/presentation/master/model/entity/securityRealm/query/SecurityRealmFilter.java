package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.query;

import java.util.List;
import java.util.Optional;

/**
 * The available filter parameters for the {@link SecurityRealm}
 * 
 * @param AND
 *                a List of filter items which should be applied with a
 *                logical AND
 * @param OR
 *                a List of filter items which should be applied with a
 *                logical OR
 * @param idIs
 *                filters based on an exact match of the id
 * @param idIsIn
 *                filters based on if field value is present in provided list
 */
public record SecurityRealmFilter(
        Optional<List<SecurityRealmFilter>> AND,
        Optional<List<SecurityRealmFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn) {
}
