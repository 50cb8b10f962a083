// Stand-in for the GridVis platform: a state of a project, known by its name, with a name to display.
package de.telranix.pasw.project.api.state;

public class ProjectState {

    private final String name;
    private final String displayName;

    public ProjectState(final String name) {
        this(name, name);
    }

    public ProjectState(final String name, final String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
