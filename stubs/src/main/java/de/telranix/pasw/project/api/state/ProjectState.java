// Stand-in for the GridVis platform: a state of a project, known by its name.
package de.telranix.pasw.project.api.state;

public class ProjectState {

    private final String name;

    public ProjectState(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
