// Stand-in for the GridVis platform: a step that drives a project out of a state while it is loaded.
package de.telranix.pasw.project.spi.state;

import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.state.ProjectState;

public interface IStateDriver {

    ProjectState getSourceState();

    StateDriverResponse driveState(IProject project);
}
