// Stand-in for the GridVis platform: the states of a project while its database is loaded and migrated.
package de.telranix.pasw.project.base.state;

import de.telranix.pasw.project.api.state.ProjectState;

public final class DatabaseProjectState {

    public static final ProjectState LoadingDataSystem = new ProjectState("LoadingDataSystem", "Loading data system");

    public static final ProjectState CheckingMigrations = new ProjectState("CheckingMigrations", "Checking migrations");

    private DatabaseProjectState() {
    }
}
