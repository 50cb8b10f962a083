// Stand-in for the GridVis platform: binds measurement values to devices: device tags, global values of a device and the
// values of a device database's value descriptions.
package de.telranix.pasw.device.impl;

import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.database.core.value.api.bridge.IBridgeValueDescriptionToIValue;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.telranix.pasw.device.core.value.api.tag.IGlobalValueFactory;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.impl.Tags;
import de.telranix.pasw.value.core.impl.ValueServices;
import de.telranix.pasw.value.core.legacy.api.ValueType;

import java.util.Optional;

import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider(service = IDeviceTagFactory.class),
    @ServiceProvider(service = IGlobalValueFactory.class),
    @ServiceProvider(service = IBridgeValueDescriptionToIValue.class)
})
public class DeviceValueServices implements IDeviceTagFactory, IGlobalValueFactory, IBridgeValueDescriptionToIValue {

    @Override
    public IDeviceTag getInstance(final IDevice device) {
        return new Tags.Device(device);
    }

    @Override
    public IValue create(final IDevice device, final String name) {
        return ValueBuilder.of(ValueServices.INSTANCE.importByName("GlobalValue")).tagged(new Tags.DeviceValue(name))
                .tagged(getInstance(device)).build();
    }

    @Override
    public IValue convert(final ValueDescription valueDescription, final Optional<IDevice> device) {
        return ValueBuilder.of(ValueServices.INSTANCE.importByValueType(
                ValueType.valueOfWithContentReplace(valueDescription.getValueType(), IDevice.class, device)))
                .tagged(new Tags.Source(valueDescription.isOnline() ? "online" : "database")).tagged(new Tags.TimeBase(valueDescription.getTimeBase())).build();
    }
}
