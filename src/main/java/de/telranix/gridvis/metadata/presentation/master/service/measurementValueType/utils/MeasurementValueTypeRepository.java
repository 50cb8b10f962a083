/*
 * Builds catalogues of measurement IValues for lookup. When a repository is constructed, it asks
 * AllValuesService for every known legacy value. It stores one untyped IValue per value, and one
 * typed IValue for each of that value's types, converted through the legacy bridge. These two sets
 * are filled once and then only read through the getters. Separately, the device-list methods
 * build a fresh set on each call from a fixed map of value tokens to phase-type sets.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.device.impl.service.services.impl.AllValuesService;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.lightweight.IValueToken;
import de.telranix.pasw.value.core.common.values.Common;
import de.telranix.pasw.value.core.common.values.Current;
import de.telranix.pasw.value.core.common.values.Energy;
import de.telranix.pasw.value.core.common.values.Power;
import de.telranix.pasw.value.core.common.values.PowerRelated;
import de.telranix.pasw.value.core.common.values.Type;
import de.telranix.pasw.value.core.common.values.Voltage;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.importer.IImportValuesToIValue;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

/**
 * Repository holding all known IValues with types and lookup methods for allowed IValues
 */
public class MeasurementValueTypeRepository {

    // sets of phase types
    private static final EnumSet<Type> TYPES_L14 = EnumSet.of(Type.L1, Type.L2, Type.L3, Type.L4);
    /**
     * Adds the SUM13 and SUM14 sum types to the four phases; this set is shared by most entries in
     * both device-list methods.
     */
    private static final EnumSet<Type> TYPES_L14_SUM = EnumSet.of(Type.L1, Type.L2, Type.L3, Type.L4, Type.SUM13, Type.SUM14);
    private static final EnumSet<Type> TYPES_L14_LL = EnumSet.of(Type.L1, Type.L2, Type.L3, Type.L4, Type.L1L3, Type.L2L1, Type.L3L2);
    private static final EnumSet<Type> TYPES_L16_SUM = EnumSet.of(Type.L1, Type.L2, Type.L3, Type.L4, Type.L5, Type.L6, Type.SUM13, Type.SUM14);
    private static final EnumSet<Type> TYPES_SUM = EnumSet.of(Type.SUM13, Type.SUM14);
    private static final EnumSet<Type> TYPES_56 = EnumSet.of(Type.L5, Type.L6);

    /**
     * Its getValues and getTypes calls drive initializeData; the repository has no other use for
     * it.
     */
    private final AllValuesService allValuesService = new AllValuesService();
    private final IImportValuesToIValue importValuesToIValueService = Lookup.getDefault().lookup(IImportValuesToIValue.class);

    /**
     * Holds one IValue per value/type pair, so a value with three types adds three entries; the
     * HashSet drops any IValues that are equal.
     */
    private final Set<IValue> allValuesWithDefaultTypes = new HashSet<>();
    private final Set<IValue> allValues = new HashSet<>();

    public MeasurementValueTypeRepository() {
        // Runs once per instance, so both sets are complete before any getter can be called.
        initializeData();
    }

    /**
     * Fills {@link #allValues} with every value provided by the {@link #allValuesService} and
     * {@link #allValuesWithDefaultTypes} with every combination of such a value and one of its types.
     */
    private void initializeData() {
        allValuesService.getValues().forEach(v -> {
            // Imported by the legacy enum name only, so these entries carry no type.
            allValues.add(importValuesToIValueService.importByName(v.name()));
            allValuesService.getTypes(v).stream()
                    .map(type -> ValueType.valueOf(v, type))
                    .map(MeasurementValueTypeBridge.BRIDGE_VT_IVAL::importByValueType)
                    .forEachOrdered(allValuesWithDefaultTypes::add);
        });
    }

    private static Set<IValue> buildIValuesFromMap(final Map<IValueToken, Set<Type>> values) {
        // Turns each token into one IValue per type: Voltage.Effective with TYPES_L14_LL (seven
        // types) yields seven IValues.
        return values.entrySet().stream()
                .flatMap(it -> it.getValue().stream().map(type -> ValueBuilder.of(it.getKey()).type(type).build()))
                .collect(Collectors.toSet());
    }

    public Set<IValue> getDeviceListColumnMeasurementIValues() {
        // Map.of rejects duplicate keys and takes at most ten pairs; nine are used here.
        return buildIValuesFromMap(Map.of(
                Voltage.Effective, TYPES_L14_LL,
                Current.Effective, TYPES_L16_SUM,
                Power.Active, TYPES_L14_SUM,
                Power.Reactivefund, TYPES_L14_SUM,
                Power.Apparent, TYPES_L14_SUM,
                PowerRelated.CosPhi, TYPES_L14_SUM,
                Common.Powerfactor, TYPES_L14_SUM,
                Voltage.TotalHarmonicDisturbation_U, TYPES_L14,
                Current.TotalHarmonicDisturbation_I, TYPES_L14));
    }

    public Set<IValue> getDeviceListColumnEnergyIValues() {
        // Five energy tokens with six types each give at most 30 IValues, rebuilt on every call.
        return buildIValuesFromMap(Map.of(
                Energy.ActiveEnergyConsumed, TYPES_L14_SUM,
                Energy.ActiveEnergySupplied, TYPES_L14_SUM,
                Energy.ActiveEnergy, TYPES_L14_SUM,
                Energy.ApparentEnergy, TYPES_L14_SUM,
                Energy.ReactiveEnergy, TYPES_L14_SUM));
    }

    public Set<IValue> getAll() {
        return allValues;
    }

    /*
     * Returns all values, each combined with every one of its default types.
     */
    public Set<IValue> getAllWithDefaultTypes() {
        // Returns the set instance filled by the constructor, not a copy.
        return allValuesWithDefaultTypes;
    }
}
