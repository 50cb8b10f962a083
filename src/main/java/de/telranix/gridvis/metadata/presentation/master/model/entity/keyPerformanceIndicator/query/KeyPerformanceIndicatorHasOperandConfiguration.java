package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query;

/**
 * Record for representing the HasOperandConfiguration of a KeyPerformanceIndicator.
 *
 * @param configuration the actual OperandConfiguration
 * @param operand       the operand
 */
public record KeyPerformanceIndicatorHasOperandConfiguration(
    KeyPerformanceIndicatorOperandConfiguration configuration,
    String operand) { }
