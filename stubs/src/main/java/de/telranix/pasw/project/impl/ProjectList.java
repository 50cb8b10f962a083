// Stand-in for the GridVis platform: the server's projects, named in the settings file gridvis-stand-in.properties (projects=, the first one
// is the main project). The main project's device manager adds the devices of devices.properties at start.
package de.telranix.pasw.project.impl;

import de.telranix.pasw.device.impl.StandInDeviceManager;
import de.telranix.pasw.energy.api.IMainProjectProvider;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;
import de.telranix.pasw.server.impl.StandInResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Properties;

import org.netbeans.api.project.ProjectUtils;
import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider(service = IProjectListProvider.class),
    @ServiceProvider(service = IMainProjectProvider.class)
})
public class ProjectList implements IProjectListProvider, IMainProjectProvider {

    private static final Properties SETTINGS = StandInResources.load("gridvis-stand-in.properties");

    private static final List<IProject> PROJECTS = Arrays.stream(settings().getProperty("projects").split(","))
            .map(String::trim).map(name -> (IProject) new StandInProject(name)).toList();

    static {
        PROJECTS.get(0).getLookup().lookup(StandInDeviceManager.class).addSeededDevices();
    }

    /** The settings of gridvis-stand-in.properties, read once. */
    public static Properties settings() {
        return SETTINGS;
    }

    @Override
    public Optional<IProject> forName(final String name) {
        return PROJECTS.stream().filter(it -> ProjectUtils.getInformation(it).getName().equals(name)).findFirst();
    }

    @Override
    public Collection<IProject> getAllReadyProjects() {
        return PROJECTS;
    }

    @Override
    public List<IProject> getAllProjects() {
        return new ArrayList<>(PROJECTS);
    }

    @Override
    public Optional<IProject> getMainProject() {
        return Optional.of(PROJECTS.get(0));
    }
}
