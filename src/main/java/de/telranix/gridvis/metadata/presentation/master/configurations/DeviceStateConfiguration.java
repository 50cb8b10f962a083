/*
 * Builds one device state observable as a bean and subscribes the device-list assignment service
 * to it. When the energy-contract assignment service can be found, that service is subscribed as
 * well. The same observable is then handed to an update scheduler bean, which is started before it
 * is returned. Because Spring injects the observable into the scheduler method, the subscriptions
 * are in place before the scheduler is created.
 */
package de.telranix.gridvis.metadata.presentation.master.configurations;

import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservableUpdateScheduler;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignmentService;
import de.telranix.pasw.server.spi.IServerLookup;

import org.openide.util.Lookup;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DeviceStateConfiguration {

    private final DeviceListDeviceAssignmentService deviceListDeviceAssignmentService;
    private final EnergyContractDeviceAssignmentService energyContractDeviceAssignmentService;

    public DeviceStateConfiguration() {
        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);

        // Created directly, so this field is never null, unlike the energy-contract service.
        this.deviceListDeviceAssignmentService = new DeviceListDeviceAssignmentService();

        this.energyContractDeviceAssignmentService = serverLookup.getDefault().lookup(EnergyContractDeviceAssignmentService.class);
    }

    @Bean
    public DeviceStateObservable deviceStateObservable() {
        // One observable instance is shared by both assignment services and the scheduler.
        DeviceStateObservable deviceStateObservable = new DeviceStateObservable(false);

        // Subscribing here, inside the bean method, means the subscription exists before the
        // scheduler bean receives the observable.
        this.deviceListDeviceAssignmentService.keepAssignmentsSynchronizedWithDevices(deviceStateObservable);

        // If the lookup found no energy-contract service, only device-list assignments are kept in
        // sync.
        if (this.energyContractDeviceAssignmentService != null) {
            this.energyContractDeviceAssignmentService.keepAssignmentsSynchronizedWithDevices(deviceStateObservable);
        }

        return deviceStateObservable;
    }

    @Bean
    public DeviceStateObservableUpdateScheduler deviceStateObservableUpdateScheduler(DeviceStateObservable deviceStateObservable) {
        DeviceStateObservableUpdateScheduler deviceStateObservableUpdateScheduler = new DeviceStateObservableUpdateScheduler(deviceStateObservable);

        // Started during bean creation, so updates begin as soon as the context builds this bean.
        deviceStateObservableUpdateScheduler.run();

        return deviceStateObservableUpdateScheduler;
    }
}
