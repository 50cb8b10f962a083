// Stand-in for the GridVis platform: the graph designer's configuration storage, holding the ids of the configurations named in the data
// file dashboards.properties (<project name>.<namespace>=<ids, comma separated>).
package de.telranix.pasw.graphdesigner.spi.dashboard;

import de.telranix.pasw.project.api.IProject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.netbeans.api.project.ProjectUtils;
import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = IDashboardToDbStorage.class)
public class DashboardToDbStorage implements IDashboardToDbStorage {

    @Override
    public Set<String> getConfigs(final IProject project, final String namespace) throws IOException {
        final Properties configs = new Properties();
        try (InputStream in = DashboardToDbStorage.class.getClassLoader().getResourceAsStream("dashboards.properties")) {
            configs.load(in);
        }
        final String ids = configs.getProperty(ProjectUtils.getInformation(project).getName() + "." + namespace, "");
        return Arrays.stream(ids.split(",")).map(String::trim).filter(id -> !id.isEmpty()).collect(Collectors.toSet());
    }
}
