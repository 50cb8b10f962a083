/*
 * Turns a service KPI's expression tree into a KeyPerformanceIndicator record. The build walks the
 * tree three times, each time depth first and left to right: once for a formula with letter
 * placeholders, once for a formula with constant values and operand names, and once to collect one
 * operand configuration per leaf. A static counter hands out the letters. It is set to zero before
 * each walk, so a leaf gets the same letter in the short formula and in its configuration. The
 * public build method is synchronized because every call shares that counter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator;

import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.KeyPerformanceIndicatorHasOperandConfiguration;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.KeyPerformanceIndicatorOperandConfiguration;
import de.telranix.gridvis.metadata.presentation.master.service.keyPerformanceIndicator.IServiceKpi;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.kpi.project.api.jaxb.EOperator;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbAbstractExpression;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbConstant;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbIValue;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbKPI;
import de.telranix.pasw.kpi.project.api.jaxb.JaxbOperator;
import de.telranix.pasw.value.core.api.IValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectUtils;
import org.openide.util.Lookup;
import org.openide.util.Pair;

/**
 * Builder class to create KeyPerformanceIndicator instances from service KPIs.
 */
public abstract class KeyPerformanceIndicatorBuilder {

    private static final Logger LOGGER = Logger.getLogger(KeyPerformanceIndicatorBuilder.class.getName());

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Shared position in ALPHABET. Each leaf that takes a letter reads the current value and moves
     * it on by one, and only buildFromServiceKpi resets it.
     */
    private static final AtomicInteger ALPHABET_INDEXER = new AtomicInteger();

    /**
     * Index 0 gives "A" and 25 gives "Z". Any index from 26 up makes charAt throw, so an
     * expression with more than 26 leaves fails the build.
     */
    private static String getCharAtIndex(final Integer index) {
        return Character.toString(ALPHABET.charAt(index));
    }

    /**
     * Used for recursive evaluation of arbitrarily deep JaxbAbstractExpression objects.
     *
     * @param exp the JaxbAbstractExpression to resolve
     * @param useShortForm if 'true' the placeholder for the operands are single letters from the alphabet, else full
     * names of the operand
     * @return a formula consisting of placeholders or operand names
     */
    private static String getFormulaByExpression(final JaxbAbstractExpression exp, final Boolean useShortForm) {
        // An operator joins the formulas of its operands with its operator's string form between
        // spaces. Nested operators add no brackets, so an operator over another operator and a
        // leaf yields a flat string such as "A op B op C".
        if (exp instanceof JaxbOperator operator) {

            EOperator operatorEnum = operator.getOperator();
            String delimiter = String.format(" %s ", operatorEnum);

            return String.format("%s", operator.getOperands()
                    .stream()
                    .map(operand -> getFormulaByExpression(operand, useShortForm))
                    .collect(Collectors.joining(delimiter))
            );

        } else if (exp instanceof JaxbConstant constantExpression) {
            // In short form each leaf, whether constant or value, uses one letter. In long form a
            // constant prints its number, for example 2.0, and the counter is left alone.
            return useShortForm ? getCharAtIndex(ALPHABET_INDEXER.getAndIncrement())
                    : String.format("%s", Double.toString(constantExpression.getValue()));
        } else if (exp instanceof JaxbIValue iValueExpression) {
            return useShortForm ? getCharAtIndex(ALPHABET_INDEXER.getAndIncrement())
                    : iValueExpression.getName();
        } else {
            LOGGER.log(Level.WARNING, "Unknown instance: {0}", exp);
            // Any other expression type stops the walk, and the exception reaches the catch in
            // buildFromServiceKpi.
            throw new IllegalStateException("Unknown instance: " + exp);
        }
    }

    /**
     * Used for recursive evaluation of arbitrarily deep JaxbAbstractExpression objects.
     *
     * @param exp the JaxbAbstractExpression to resolve
     * @return a collection of KeyPerformanceIndicatorHasOperandConfiguration objects
     */
    private static List<KeyPerformanceIndicatorHasOperandConfiguration> getOperandsConfigurationsByExpression(
            final JaxbAbstractExpression exp) {

        // Leaves are collected in the same order that getFormulaByExpression visits them, so each
        // operand letter matches its placeholder in the short formula.
        List<KeyPerformanceIndicatorHasOperandConfiguration> ret = new ArrayList<>();

        if (exp instanceof JaxbOperator operator) {
            operator.getOperands()
                    .stream()
                    .forEach(operand -> ret.addAll(getOperandsConfigurationsByExpression(operand)));
        } else if (exp instanceof JaxbConstant || exp instanceof JaxbIValue) {

            // Defaults used when the leaf is a constant: it keeps no unit, value id, type id,
            // device or project. A value leaf keeps no constant value.
            String name = "";
            String color = "";
            Optional<String> unit = Optional.empty();
            Optional<Double> value = Optional.empty();
            Optional<String> valueId = Optional.empty();
            Optional<String> typeId = Optional.empty();
            Optional<Integer> deviceId = Optional.empty();
            Optional<String> projectName = Optional.empty();

            if (exp instanceof JaxbConstant constantExpression) {

                name = constantExpression.getName();
                color = constantExpression.getColor();
                value = Optional.of(constantExpression.getValue());

            } else if (exp instanceof JaxbIValue iValueExpression) {

                IValue iValue = iValueExpression.getIValue();
                // The device is found through the value's device tag, and a value without one
                // throws. The device's lookup then supplies the device id and the project whose
                // display name is stored.
                Lookup lookup = iValue.lookup(IDeviceTag.class).map(IDeviceTag::getDevice).map(IDevice::getLookup).orElseThrow(() -> new IllegalStateException(
                    "JaxbIValue has no IDeviceTag."));
                Pair<String, String> valueTypeIdPair = MeasurementValueTypeIdHelper.getValueTypeIdPair(iValue);

                name = iValueExpression.getName();
                color = iValueExpression.getColor();
                unit = iValue.getSymbol();
                valueId = Optional.of(valueTypeIdPair.first());
                typeId = Optional.of(valueTypeIdPair.second());
                deviceId = Optional.of(lookup.lookup(DeviceInformation.class).getDeviceId());
                projectName = Optional.of(ProjectUtils.getInformation(lookup.lookup(Project.class)).getName());

            }

            KeyPerformanceIndicatorOperandConfiguration config = new KeyPerformanceIndicatorOperandConfiguration(color,
                    deviceId,
                    name,
                    projectName,
                    typeId,
                    unit,
                    value,
                    valueId
            );

            // The letter is taken per leaf, and operators never take one. For an operator over a
            // constant and then a value, the constant gets "A" and the value gets "B".
            String operand = getCharAtIndex(ALPHABET_INDEXER.getAndIncrement());

            KeyPerformanceIndicatorHasOperandConfiguration entity = new KeyPerformanceIndicatorHasOperandConfiguration(
                    config, operand);
            ret.add(entity);

        } else {
            LOGGER.log(Level.WARNING, "Unknown instance: {0}", exp);
            throw new IllegalStateException("Unknown instance: " + exp);

        }

        return ret;
    }

    /**
     * @param serviceKpi IServiceKpi from which to build KeyPerformanceIndicator instance.
     * @return a KeyPerformanceIndicator instance, null on failure
     */
    public static synchronized KeyPerformanceIndicator buildFromServiceKpi(final IServiceKpi serviceKpi) {

        String projectName = serviceKpi.projectName();
        Integer deviceId = serviceKpi.deviceId();
        JaxbKPI jaxb = serviceKpi.jaxbKpi();

        try {

            // Each walk must start from zero. After a short-form walk over three leaves the
            // counter stands at 3; without a reset the configurations would get "D", "E" and "F"
            // instead of "A", "B" and "C".
            ALPHABET_INDEXER.set(0);
            String formula = getFormulaByExpression(jaxb.getExpression(), true);

            ALPHABET_INDEXER.set(0);
            String resolvedFormula = getFormulaByExpression(jaxb.getExpression(), false);

            ALPHABET_INDEXER.set(0);
            List<KeyPerformanceIndicatorHasOperandConfiguration> configs = getOperandsConfigurationsByExpression(jaxb.
                    getExpression());

            // The id joins the project name and the device id: project "Plant" with device 5 gives
            // "Plant/5". The resolvers check this id against existing devices.
            String id = String.format("%s/%d", projectName, deviceId);
            String name = jaxb.getName();
            String description = Optional.ofNullable(jaxb.getDesc()).orElse("");
            String color = jaxb.getColor();
            // A null unit and an empty unit both become an empty Optional.
            Optional<String> unit = Optional.ofNullable(jaxb.getUnit()).filter(s -> !s.isEmpty());

            return new KeyPerformanceIndicator(
                    color,
                    description,
                    formula,
                    id,
                    name,
                    configs,
                    resolvedFormula,
                    unit,
                    deviceId,
                    projectName
            );

        } catch (Exception ex) {
            // Failures are logged here and end as null: a missing device tag, an unknown
            // expression type, or more than 26 leaves.
            LOGGER.log(Level.WARNING, "Unable to build KPI.", ex);
            return null;
        }

    }

}
