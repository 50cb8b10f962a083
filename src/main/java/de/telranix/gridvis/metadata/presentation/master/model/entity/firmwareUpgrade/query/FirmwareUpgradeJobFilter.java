/*
 * Query filter for firmware upgrade jobs by device id or job id, with each criterion optional; AND
 * and OR hold nested filters of this same type, so conditions can nest to any depth.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.query;

import java.util.List;
import java.util.Optional;

public record FirmwareUpgradeJobFilter(
    Optional<List<FirmwareUpgradeJobFilter>> AND,
    Optional<List<FirmwareUpgradeJobFilter>> OR,
    Optional<String> deviceIdIs,
    Optional<List<String>> deviceIdIsIn,
    Optional<String> idIs,
    Optional<List<String>> idIsIn) {
}
