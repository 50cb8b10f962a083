// Stand-in for the GridVis platform: the storage of the graph designer's configurations (dashboards among them) of a project.
package de.telranix.pasw.graphdesigner.spi.dashboard;

import de.telranix.pasw.project.api.IProject;

import java.io.IOException;
import java.util.Set;

public interface IDashboardToDbStorage {

    Set<String> getConfigs(IProject project, String namespace) throws IOException;
}
