/*
 * Holds one KPI as queries expose it: its display data, its formula written with letter
 * placeholders and again with operand names, one configuration per operand, an optional unit, and
 * the device and project it belongs to.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator;

import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.KeyPerformanceIndicatorHasOperandConfiguration;

import java.util.List;
import java.util.Optional;

public record KeyPerformanceIndicator(String color,
                                      String description,
                                      String formula,
                                      String id,
                                      String name,
                                      List<KeyPerformanceIndicatorHasOperandConfiguration> operandsConfigurations,
                                      String resolvedFormula,
                                      Optional<String> unit,
                                      Integer deviceId,
                                      String projectName) {

}
