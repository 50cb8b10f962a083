// Stand-in for the GridVis platform: a project's KPIs, one a KPI device.
package de.telranix.pasw.kpi.project.api;

import de.telranix.pasw.kpi.project.api.jaxb.JaxbKPI;

import java.util.Optional;

public interface IKPIManager {

    Optional<JaxbKPI> getJaxbForDeviceId(int deviceId);
}
