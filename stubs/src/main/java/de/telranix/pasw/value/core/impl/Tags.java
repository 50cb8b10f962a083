// Stand-in for the GridVis platform: the tags of the value-model stand-in.
package de.telranix.pasw.value.core.impl;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.device.core.value.api.tag.IDeviceValueTag;
import de.telranix.pasw.device.core.value.api.tag.ISourceTag;
import de.telranix.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.telranix.pasw.tm.core.api.tag.ITimePeriodTag;
import de.telranix.pasw.value.core.api.tag.ICategory;
import de.telranix.pasw.value.core.api.tag.IEnergyCalcMode;
import de.telranix.pasw.value.core.api.tag.IIndex;
import de.telranix.pasw.value.core.api.tag.ITariff;
import de.telranix.pasw.value.core.api.tag.IType;

public final class Tags {

    private Tags() {
    }

    public record Category(String getName) implements ICategory {
    }

    public record CalcMode(Mode getMode) implements IEnergyCalcMode {
    }

    public record Type(String getName) implements IType {
    }

    public record Index(int getIndex) implements IIndex {
    }

    public record Tariff(int getIndex) implements ITariff {
    }

    public record TimePeriod(String getId) implements ITimePeriodTag {
    }

    public record Device(IDevice getDevice) implements IDeviceTag {
    }

    public record DeviceValue(String getName) implements IDeviceValueTag {
    }

    public record Source(String getSource) implements ISourceTag {
    }

    public record TimeBase(int getTimeBase) implements ITimeBaseTag {
    }
}
