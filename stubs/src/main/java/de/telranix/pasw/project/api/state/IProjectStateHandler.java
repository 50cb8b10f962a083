// Stand-in for the GridVis platform: the state of a project.
package de.telranix.pasw.project.api.state;

public interface IProjectStateHandler {

    ProjectState getState();
}
