package de.telranix.gridvis.metadata.presentation.master.model.entity.project.query;

/**
 * State of a project
 */
public enum EProjectState {

    /**
     * The project is ready to be used
     */
    READY,

    /**
     * The project is currently checking migrations
     */
    CHECKING_MIGRATIONS,

    /**
     * The project is closed
     */
    PROJECT_CLOSED,

    /**
     * In the process of loading the underlying data system
     */
    LOADING_DATA_SYSTEM,

    /**
     * In the process of loading the subsystems (happens only once)
     */
    LOADING_SUBSYSTEMS_ONCE,

    /**
     * Unknown state
     */
    UNKNOWN
}
