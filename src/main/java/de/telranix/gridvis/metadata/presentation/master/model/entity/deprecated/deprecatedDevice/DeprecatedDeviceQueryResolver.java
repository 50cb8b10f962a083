/*
 * Answers a GraphQL query for devices that can be picked for measurement selection, either one
 * device named by the optional id argument or every device of all ready projects. The device list
 * comes from DeviceService and is then mapped by transform into DeprecatedDevice records. Each
 * record's id pairs the owning project's name with the numeric device id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.project.api.IProject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

// @Controller looks like a @Component for SpringBoot (simple bean)
@Controller
public class DeprecatedDeviceQueryResolver {

    private static final Logger LOGGER = Logger.getLogger(DeprecatedDeviceQueryResolver.class.getName());

    @QueryMapping
    public List<DeprecatedDevice> deviceForMeasurementSelection(@Argument final Optional<String> id) {
        // With an id, the result is at most one device; an id that splitDeviceId2 cannot split, or
        // that names no device, yields an empty list rather than an error.
        final List<DeviceInformation> devices = id.map(it -> {
            final Optional<Pair<String, Integer>> projectAndDeviceId = DeviceService.splitDeviceId2(it);
            if (projectAndDeviceId.isPresent()) {
                try {
                    final String projectName = projectAndDeviceId.get().first();
                    final int deviceId = projectAndDeviceId.get().second();
                    return DeviceService.getById(projectName, deviceId)
                            .map(Collections::singletonList)
                            .orElse(Collections.emptyList());
                } catch (final NumberFormatException e) {
                    // A NumberFormatException raised while resolving the device is logged and
                    // answered with an empty list, so the query still succeeds.
                    LOGGER.log(Level.WARNING, "error retrieving project and device id", e);
                    return Collections.<DeviceInformation>emptyList();
                }
            } else {
                return Collections.<DeviceInformation>emptyList();
            }
        }).orElse(new ArrayList<>(DeviceService.getAllFromAllReadyProjects()));
        // Both branches reach this step, so every device is returned in the same id format.
        return transform(devices);
    }

    /**
     * Each device's project is looked up to build its id.
     */
    private List<DeprecatedDevice> transform(final List<DeviceInformation> devices) {
        return devices.stream().map(d -> {
            final IProject iProject = ProjectService.getByDevice(d);
            final String projectName = ProjectService.getNameForProject(iProject);
            // For example, device 7 in project "Plant" gets the id "Plant/7".
            final String id = String.format("%s/%d", projectName, d.getDeviceId());
            final String name = d.getName();
            return new DeprecatedDevice(id, name);
        }).collect(Collectors.toList());
    }

}
