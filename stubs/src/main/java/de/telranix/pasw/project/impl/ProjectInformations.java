// Stand-in for the GridVis platform: the provider of a project's information (its name and display name) that the NetBeans project API
// (ProjectUtils.getInformation) asks for; a stand-in project holds its information in its lookup.
package de.telranix.pasw.project.impl;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectInformation;
import org.netbeans.spi.project.ProjectInformationProvider;
import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = ProjectInformationProvider.class)
public class ProjectInformations implements ProjectInformationProvider {

    @Override
    public ProjectInformation getProjectInformation(final Project project) {
        return project.getLookup().lookup(ProjectInformation.class);
    }
}
