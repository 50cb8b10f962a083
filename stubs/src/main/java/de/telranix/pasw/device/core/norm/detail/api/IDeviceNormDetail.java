// Stand-in for the GridVis platform: the norms a device type meets, a detail of the type.
package de.telranix.pasw.device.core.norm.detail.api;

import java.util.Optional;

public interface IDeviceNormDetail {

    Optional<INormClassification> getClassification(INorm norm);
}
