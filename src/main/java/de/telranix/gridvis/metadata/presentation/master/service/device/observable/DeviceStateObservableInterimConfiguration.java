package de.telranix.gridvis.metadata.presentation.master.service.device.observable;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Gives the {@link DeviceStateObservable} and its update scheduler, as configurations/DeviceStateConfiguration does,
 * until that class comes into the build with the device list and energy contract services it also wires; then this
 * class goes.
 */
@Configuration
public class DeviceStateObservableInterimConfiguration {

    @Bean
    public DeviceStateObservable deviceStateObservable() {
        return new DeviceStateObservable(false);
    }

    @Bean
    public DeviceStateObservableUpdateScheduler deviceStateObservableUpdateScheduler(final DeviceStateObservable deviceStateObservable) {
        final DeviceStateObservableUpdateScheduler scheduler = new DeviceStateObservableUpdateScheduler(deviceStateObservable);
        scheduler.run();
        return scheduler;
    }
}
