package de.telranix.gridvis.metadata.presentation.master.service.keyPerformanceIndicator;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.devices.DeviceFilter;
import de.telranix.pasw.database.devices.DeviceFilterHelper;
import de.telranix.pasw.kpi.project.api.IKPIManager;
import de.telranix.pasw.project.api.IProject;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Service to query Key Performance Indicators.
 */
public class KeyPerformanceIndicatorService {

    private IKPIManager getKpiManagerForProject(final IProject project) {
        return project.getLookup().lookup(IKPIManager.class);
    }

    /**
     * Yields one Optional per device that passes the filter. It is empty when the KPI manager has
     * no JAXB KPI for that device id.
     */
    private Stream<Optional<IServiceKpi>> getJaxbKpisStreamForProject(final IProject project) {
        return DeviceService.getAllByProject(project).stream()
                .filter(info -> !DeviceFilterHelper.filterByUniqueName(DeviceFilter.KPI, info))
                .map(kpi -> {
                    int deviceId = kpi.getDeviceId();
                    return getKpiManagerForProject(project).getJaxbForDeviceId(deviceId)
                            .map(jaxb -> ServiceKpi.builder()
                                    .jaxbKpi(jaxb)
                                    .deviceId(deviceId)
                                    .projectName(ProjectService.getNameForProject(project))
                                    .build()
                            );
                });
    }

    /**
     * Returns all key performance indicators of given project.
     *
     * @param project The project.
     * @return Collection of every key performance indicator of given project.
     */
    public List<IServiceKpi> getJaxbKpisForProject(final IProject project) {
        return getJaxbKpisStreamForProject(project)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    /**
     * Returns all key performance indicators of every ready project.
     *
     * @return Collection of every key performance indicator of every ready project.
     */
    public List<IServiceKpi> getJaxbKpis() {
        // Devices without a KPI are dropped. Results follow the order in which projects and then
        // their devices are streamed.
        return ProjectService.getAllReady().stream()
                .flatMap(this::getJaxbKpisStreamForProject)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

}
