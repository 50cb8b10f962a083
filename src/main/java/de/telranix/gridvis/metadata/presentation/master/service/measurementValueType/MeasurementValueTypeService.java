package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeComparator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeRepository;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.telranix.pasw.device.core.value.api.tag.IGlobalValueFactory;
import de.telranix.pasw.metadata.impl.entity.deviceList.PersistedDeviceList;
import de.telranix.pasw.tm.core.api.tag.factory.ITimePeriodTagFactory;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;
import de.telranix.pasw.value.core.legacy.importer.IImportValuesToIValue;

import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class MeasurementValueTypeService {

    private MeasurementValueTypeRepository repo;

    /**
     * The repository is created on first use rather than in the constructor.
     */
    private MeasurementValueTypeRepository getRepo() {
        if (repo == null) {
            this.repo = new MeasurementValueTypeRepository();
        }
        return this.repo;
    }

    /**
     * Returns a MissingResourceException for the given id.
     *
     * @param id defines the value id of the missing entity.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        // The entity class name goes in the exception's class-name slot, and the id serves as its
        // key.
        return new MissingResourceException(
                "The MeasurementValueType '" + id + "' does not exist.",
                PersistedDeviceList.class.getName(),
                id);
    }

    /**
     * Defines a pure measurement IValue through an id containing a valueId and a typeId.
     *
     * @param id the id to be parsed to a IValue.
     * @return The {@link IValue} implementing a {@link ValueType} coming from the given id.
     */
    public Optional<IValue> getById(final String id) {

        // An id that cannot be split into value id and type id throws. A well-formed id whose type
        // id does not start upper-case returns empty. If the parsed type id is empty, charAt(0)
        // throws.
        final var ids = MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId(id)
                .orElseThrow(() -> new IllegalArgumentException(id + " is not a valid valueTypeId."));
        final String valueId = ids.first();
        final String typeId = ids.second();

        // Only type ids starting upper-case denote fixed types
        if (!Character.isUpperCase(typeId.charAt(0))) {
            return Optional.empty();
        } else {
            // Exceptions from resolving the names propagate. Only a null import result becomes
            // empty.
            final Values value = Values.valueOf(valueId);
            final Types type = Types.valueOfFixed(typeId);
            final ValueType vt = ValueType.valueOf(value, type);
            return Optional.ofNullable(MeasurementValueTypeBridge.BRIDGE_VT_IVAL.importByValueType(vt));
        }
    }

    /**
     * Stops at the first id that yields no value, throwing MissingResourceException. Ids resolving
     * to equal values collapse into one set entry.
     */
    public Set<IValue> getByIds(final Set<String> ids) {
        // @formatter:off
        return ids
            .stream()
            .map(it -> getById(it).orElseThrow(() -> getMissingEntityException(it)))
            .collect(Collectors.toSet());
        // @formatter:on
    }

    /**
     * Get a pure measurement IValue directly through just its name.
     *
     * @param valueId the name of the value.
     */
    public Optional<IValue> getByValueId(final String valueId) {
        // The importer is looked up on every call, and a null import result becomes empty.
        final IImportValuesToIValue importValuesToIValue = Lookup.getDefault().lookup(IImportValuesToIValue.class);
        return Optional.ofNullable(importValuesToIValue.importByName(valueId));
    }

    /**
     * Returns all. For now this are the ones with default types.
     */
    public Set<IValue> getAll() {
        // Values from the repository that carry default types. getAllWithoutTypes returns the
        // untyped set.
        return getRepo().getAllWithDefaultTypes();
    }

    /**
     * Returns all.
     */
    public Set<IValue> getAllWithoutTypes() {
        return getRepo().getAll();
    }

    /**
     * Returns all suitable for device list columns.
     */
    public Set<IValue> getDeviceListColumnMeasurementIValues() {
        return getRepo().getDeviceListColumnMeasurementIValues();
    }

    /**
     * Returns all suitable for device list columns.
     */
    public Set<IValue> getDeviceListColumnEnergyIValues() {
        return getRepo().getDeviceListColumnEnergyIValues();
    }

    /**
     * Returns the given values sorted by the default comparator.
     */
    public static SortedSet<IValue> sortIValuesByDefaultComparator(final Set<IValue> iValues) {
        // The TreeSet drops values that the comparator ranks equal, so the result may be smaller
        // than the input.
        final SortedSet<IValue> ret = new TreeSet<>(MeasurementValueTypeComparator.DEFAULT_COMPARATOR);
        ret.addAll(iValues);
        return ret;
    }

    /**
     * Builds the value either from a fixed type tagged with the device or from a named global
     * value of the device. It then adds a time-period tag when a tariff id is given.
     */
    private Optional<IValue> computeIValue(
            final String valueId,
            final String typeId,
            final DeviceInformation di,
            final Optional<String> tariffId) {
        IValueBuilder builder;

        // Upper-case type ids denote fixed types, all others a global value of the device
        if (Character.isUpperCase(typeId.charAt(0))) {
            final var vt = ValueType.valueOf(Values.valueOf(valueId), Types.valueOfFixed(typeId));
            final var dtf = Lookup.getDefault().lookup(IDeviceTagFactory.class);
            // @formatter:off
            builder = ValueBuilder
                .of(MeasurementValueTypeBridge.BRIDGE_VT_IVAL.importByValueType(vt))
                .tagged(dtf.getInstance(di.getDevice()));
            // @formatter:on
        } else {
            final var globalValFac = Lookup.getDefault().lookup(IGlobalValueFactory.class);
            // @formatter:off
            builder = ValueBuilder
                .of(globalValFac.create(di.getDevice(), typeId));
            // @formatter:on
        }

        if (tariffId.isPresent()) {
            // @formatter:off
            final var timePeriodTagFactory = Lookup.getDefault().lookup(ITimePeriodTagFactory.class);
            builder = builder.tagged(timePeriodTagFactory.of(tariffId.get()));
            // @formatter:on
        }
        // A built value that cannot be mapped back to a ValueType is rejected, so callers get
        // empty instead of an unusable value.
        final var ival = builder.build();
        // @formatter:off
        return MeasurementValueTypeBridge.toValueType(ival).isPresent()
                ? Optional.of(ival)
                : Optional.empty();
        // @formatter:on
    }

    /**
     * Computes the IValue for the given value id and type id within the context of the device.
     */
    public Optional<IValue> computeIValue(final String valueId, final String typeId, final DeviceInformation di) {
        // No tariff is given, so no time-period tag is added.
        return computeIValue(valueId, typeId, di, Optional.empty());
    }

    /**
     * Computes the IValue for the given combined id within the context of the device.
     */
    public Optional<IValue> computeIValue(final String id, final DeviceInformation di) {
        // @formatter:off
        return MeasurementValueTypeIdHelper
            .parseIdToValueIdAndTypeId(id)
            .flatMap(ids -> computeIValue(ids.first(), ids.second(), di, Optional.empty()));
        // @formatter:on
    }
}
