/*
 * Resolves the measurementValueDescriptions field of a device in the GraphQL schema. The device is
 * looked up by id, and its historical values arrive grouped from the description service. Each
 * group becomes one description: the id is derived from the group's first value with its source
 * and timebase tags stripped, and every value in the group adds one timebase entry. An optional id
 * argument then narrows the list to matching descriptions. An unknown device raises
 * IllegalArgumentException.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueDescription;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice.DeprecatedDevice;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueDescriptionService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.device.core.value.api.tag.ISourceTag;
import de.telranix.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.legacy.api.ValueType;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.openide.util.Pair;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeprecatedMeasurementValueDescriptionQueryController {

    @SchemaMapping
    public List<DeprecatedMeasurementValueDescription> measurementValueDescriptions(
            DeprecatedDevice deprecatedDevice,
            @Argument final Optional<String> id
    ) {
        // With no id argument the predicate accepts every description; otherwise it keeps only
        // those whose derived id equals the argument exactly.
        final Predicate<DeprecatedMeasurementValueDescription> ID_IS = mvt ->
                id.map(idInternal -> mvt.id().equals(idInternal)).orElse(true);

        // Only the grouped map's values are used and its keys are ignored; filtering runs after
        // building, so every group is built even when one id is asked for.
        return DeviceService.getById(deprecatedDevice.id())
                .map(di ->
                        MeasurementValueDescriptionService.historicalIValuesFromDeviceGroupedByValues(di)
                                .values().stream()
                                .map(
                                        DeprecatedMeasurementValueDescriptionQueryController::buildMeasurementValueDescription
                                )
                                .filter(ID_IS)
                                .collect(Collectors.toList())
                ).orElseThrow(() ->
                        new IllegalArgumentException("Unable to find device " + deprecatedDevice.id() + ".")
                );
    }

    /**
     * Expects a non-empty group, since get(0) throws IndexOutOfBoundsException on an empty list;
     * the timebase list keeps the group's order, one entry per value.
     */
    private static DeprecatedMeasurementValueDescription buildMeasurementValueDescription(final List<IValue> iValues) {
        final List<Pair<Integer, Boolean>> timeBasesForIValue = iValues.stream()
                .map(DeprecatedMeasurementValueDescriptionQueryController::getTimeBaseForIValue).toList();

        // Removing the source and timebase tags leaves a value whose id derivation does not depend
        // on the first value's recording source or interval.
        final IValue iValWithoutSourceAndTimebaseTag = ValueBuilder.of(iValues.get(0))
                .remove(ISourceTag.class)
                .remove(ITimeBaseTag.class)
                .build();

        // Optional.get() throws NoSuchElementException when the bridge cannot map the stripped
        // value to a legacy ValueType.
        final ValueType valueType = MeasurementValueTypeBridge.BRIDGE_IVALUE_TO_VTYPE
                .getValueType(iValWithoutSourceAndTimebaseTag).get();
        final String valueId = valueType.getValue().name();
        final String typeId = MeasurementValueTypeIdHelper.getValueTypeCompatibleTypeIdFromIValue(iValWithoutSourceAndTimebaseTag);

        final String id = MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, typeId);

        // Pair order is swapped here: Timebase takes the online flag first and the timebase number
        // second.
        final List<Timebase> timebases = timeBasesForIValue.stream()
                .map(it -> new Timebase(it.second(), it.first()))
                .collect(Collectors.toList());

        return new DeprecatedMeasurementValueDescription(id, timebases);
    }

    /**
     * Both tags are required, and a value missing either throws IllegalStateException, which
     * aborts the whole query. The flag is true only for the exact, case-sensitive source string
     * online, so a source of Online gives false.
     */
    private static Pair<Integer, Boolean> getTimeBaseForIValue(final IValue iVal) {
        final ISourceTag source = iVal.lookup(ISourceTag.class)
                .orElseThrow(() -> new IllegalStateException("must have source tag"));
        final ITimeBaseTag timebase = iVal.lookup(ITimeBaseTag.class)
                .orElseThrow(() -> new IllegalStateException("must have timebase tag"));
        return Pair.of(timebase.getTimeBase(), "online".equals(source.getSource()) ? true : false
        );
    }

}
