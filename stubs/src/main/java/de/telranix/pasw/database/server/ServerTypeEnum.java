// Stand-in for the GridVis platform: the kind of a server instance that works on a project's database.
package de.telranix.pasw.database.server;

public enum ServerTypeEnum {
    GridVisServer,
    GridVisService,
    GridVisDesktop
}
