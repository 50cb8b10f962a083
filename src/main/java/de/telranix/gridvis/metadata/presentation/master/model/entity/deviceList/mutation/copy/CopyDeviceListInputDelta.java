/*
 * Optional overrides for a copy: public visibility and name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy;

import java.util.Optional;

public record CopyDeviceListInputDelta(Optional<Boolean> isPublic, Optional<String> name)// NOSONAR
{

}
