package de.telranix.gridvis.metadata.presentation.master.model.entity.project.query;

import de.telranix.gridvis.metadata.presentation.master.service.project.EProjectLicenseEdition;

import java.util.List;
import java.util.Optional;

/**
 * The available filter parameters for the {@link Project}
 * 
 * @param AND              a List of filter items which should be applied
 *                         with a logical AND
 * @param OR               a List of filter items which should be applied
 *                         with a logical OR
 * @param licenseEditionIs
 *                         filters based on an exact license edition
 * @param nameIs           filters based on an exact match of the name
 * @param nameContains     filters based on if field value contains the provided
 *                         value
 * @param pathIs           filters based on an exact match of the path
 * @param pathContains     filters based on if field value contains the provided
 *                         value
 */
public record ProjectFilter(
        Optional<List<ProjectFilter>> AND,
        Optional<List<ProjectFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn,
        Optional<Boolean> isMainProjectIs,
        Optional<EProjectLicenseEdition> licenseEditionIs,
        Optional<String> nameContains,
        Optional<String> nameEndsWith,
        Optional<String> nameIs,
        Optional<String> nameStartsWith,
        Optional<String> pathContains,
        Optional<String> pathEndsWith,
        Optional<String> pathIs,
        Optional<String> pathStartsWith,
        Optional<EProjectState> stateIs) {
}
