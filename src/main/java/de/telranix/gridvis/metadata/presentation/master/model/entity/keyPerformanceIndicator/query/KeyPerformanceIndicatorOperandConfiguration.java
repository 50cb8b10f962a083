package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query;

import java.util.Optional;

/**
 * Record for representing the KeyPerformanceIndicator configuration.
 *
 * @param color       the configured color
 * @param deviceId    the id of the device
 * @param name        the configuration name
 * @param projectName the related project name
 * @param typeId      the type id of the related type
 * @param unit        the unit of the measurement value
 * @param value       the value
 * @param valueId     the id of the measurement value
 */
public record KeyPerformanceIndicatorOperandConfiguration(
    String color,
    Optional<Integer> deviceId,
    String name,
    Optional<String> projectName,
    Optional<String> typeId,
    Optional<String> unit,
    Optional<Double> value,
    Optional<String> valueId) {}
