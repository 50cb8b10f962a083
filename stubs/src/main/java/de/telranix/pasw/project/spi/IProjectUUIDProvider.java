// Stand-in for the GridVis platform: the id of a project.
package de.telranix.pasw.project.spi;

public interface IProjectUUIDProvider {

    String getUUID();
}
