// Stand-in for the GridVis platform: the provider of the server's main project.
package de.telranix.pasw.energy.api;

import de.telranix.pasw.project.api.IProject;

import java.util.Optional;

public interface IMainProjectProvider {

    Optional<IProject> getMainProject();
}
