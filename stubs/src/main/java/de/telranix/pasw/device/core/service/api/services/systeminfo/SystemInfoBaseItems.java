// Stand-in for the GridVis platform: the system information items that every device answers.
package de.telranix.pasw.device.core.service.api.services.systeminfo;

public enum SystemInfoBaseItems {

    MAC_ADDRESS,
    SERIAL_NUMBER,
    FIRMWARE_RELEASE;

    public ISystemInfoItem getSystemInfoItem() {
        return new ISystemInfoItem() {
            @Override
            public String getIDString() {
                return "SystemInfoBaseItems." + name();
            }

            @Override
            public String translateResultString(final String result) {
                return result;
            }

            @Override
            public boolean equals(final Object other) {
                return other instanceof ISystemInfoItem item && item.getIDString().equals(getIDString());
            }

            @Override
            public int hashCode() {
                return getIDString().hashCode();
            }
        };
    }
}
