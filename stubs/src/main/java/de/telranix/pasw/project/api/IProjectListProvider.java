// Stand-in for the GridVis platform: the list of the server's projects.
package de.telranix.pasw.project.api;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public interface IProjectListProvider {

    Optional<IProject> forName(String name);

    Collection<IProject> getAllReadyProjects();

    List<IProject> getAllProjects();
}
