// Stand-in for the GridVis platform: the type mapping of devices that map each type onto itself.
package de.telranix.pasw.device.impl.base.impl;

import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;

public class IdentityTypeMappingService implements ITypeMappingService {
}
