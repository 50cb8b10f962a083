/*
 * Describes a filter on installation instances by name and type. AND and OR hold nested filters of
 * the same shape, so conditions can be grouped to any depth.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query;

import java.util.List;
import java.util.Optional;

public record InstallationInstanceFilter(Optional<List<InstallationInstanceFilter>> AND,
                                      Optional<List<InstallationInstanceFilter>> OR,
                                      Optional<String> nameContains,
                                      Optional<String> nameIs,
                                      Optional<EInstallationInstanceType> typeIs) {

}
