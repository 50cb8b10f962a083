// Stand-in for the GridVis platform: converts the value descriptions of a device database into measurement values.
package de.telranix.pasw.database.core.value.api.bridge;

public interface IBridgeValueDescriptionToIValue {
}
