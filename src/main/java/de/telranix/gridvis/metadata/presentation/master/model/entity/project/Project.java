/*
 * Immutable GraphQL view of one project. It carries the state both as an enum and as a display
 * string. ProjectHelper fills it, leaving the license edition empty and the migration flags false
 * when the query did not select those fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.project;

import de.telranix.gridvis.metadata.presentation.master.model.entity.project.query.EProjectState;
import de.telranix.gridvis.metadata.presentation.master.service.project.EProjectLicenseEdition;

import java.util.Optional;

public record Project(String id,
                      Boolean isDevli1MigratedToDevli2,
                      Boolean isDevli1MigratingToDevli2,
                      Boolean isMainProject,
                      Boolean isRequiringDatabaseMigration,
                      Optional<EProjectLicenseEdition> licenseEdition,
                      String name,
                      String path,
                      EProjectState state,
                      String stateDisplayName) {}
