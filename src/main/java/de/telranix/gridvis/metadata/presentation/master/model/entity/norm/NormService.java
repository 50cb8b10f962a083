/*
 * Lists the norms a device supports by checking every common norm against the device's norm detail
 * and keeping those that have a classification.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.norm;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.norm.detail.api.IDeviceNormDetail;
import de.telranix.pasw.device.core.norm.detail.api.INormClassification;
import de.telranix.pasw.device.core.norm.detail.api.commons.CommonNorm;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

public class NormService {

    public static List<Norm> getSupportedNormsForDevice(String deviceId) {
        // An unknown device id throws the missing-entity exception; a device with no norm detail
        // gives an empty list.
        DeviceInformation deviceInformation = DeviceService.getById(deviceId).orElseThrow(() -> DeviceService.getMissingEntityException(deviceId));
        IDevice device = deviceInformation.getDevice();
        Optional<IDeviceNormDetail> deviceNormDetail = device.getDeviceInformation().getDetail(IDeviceNormDetail.class);
        List<Norm> norms = new ArrayList<>();
        if (deviceNormDetail.isPresent()) {
            // Results follow the declaration order of the common norms.
            for (CommonNorm norm : CommonNorm.values()) {
                Optional<INormClassification> classification = deviceNormDetail.get().getClassification(norm);
                if (classification.isPresent()) {
                    // The id is a name-based UUID made from text that joins the norm name and the
                    // classification, so the same text always gives the same id.
                    String id = UUID.nameUUIDFromBytes((String.format("%s-%s", norm.getName(), classification).getBytes())).toString();
                    norms.add(new Norm(id, classification.get().getName(), norm.getName()));
                }
            }
        }
        return norms;
    }
}
