// Stand-in for the GridVis platform: the parts of a device a firmware upgrade renews (the firmware area names its values; devices only need the type).
package de.telranix.pasw.device.core.service.api.upgrade;

public enum EUpgradeItem {
}
