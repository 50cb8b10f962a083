/*
 * GraphQL request for a list export; every setting except the list id is optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export.mutations.create;

import java.util.Optional;

public record CreateDeviceListExportInput(String deviceListId, Optional<String> timeZone, Optional<String> locale, Optional<String> delimiter, Optional<String> linebreak) { // NOSONAR
}
