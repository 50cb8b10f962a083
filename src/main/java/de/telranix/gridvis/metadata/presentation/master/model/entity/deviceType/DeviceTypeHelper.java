/*
 * Builds DeviceType views from IDeviceInformation and turns DeviceTypeFilter trees into predicates
 * used by the list reduction inherited from AbstractEntityHelper. Connection type details are
 * computed only when the GraphQL selection asks for typeConnectionTypeInfos, because doing so
 * creates a temporary device through the device creator and inspects each of its connection types.
 * For ModbusRTU and MBus it reports baud rates and COM ports, with parity and stop-bit support
 * added for ModbusRTU. OPC UA types report selectable protocol types, and any other type gets
 * all-empty fields. Filters combine simple field checks with nested AND, OR and NOT sub-filters,
 * which are evaluated recursively.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query.DeviceTypeConnectionTypeInfo;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query.DeviceTypeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query.EDeviceTypeOrderBy;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;
import de.telranix.pasw.device.core.api.traits.IIsTemporaryDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeMBus;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusRTU;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeOpcUA;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.lookup.Lookups;

public class DeviceTypeHelper extends AbstractEntityHelper<DeviceType, DeviceTypeFilter, EDeviceTypeOrderBy> implements IEntityHelper<DeviceType, DeviceTypeFilter, EDeviceTypeOrderBy> {

    static final String ICON_URL_PREFIX = "/rest/1/deviceicon";

    private final Logger LOGGER = Logger.getLogger(DeviceTypeHelper.class.getName());

    public DeviceType buildDeviceTypeFromDeviceInformation(final IDeviceInformation deviceInformation, final Optional<DataFetchingFieldSelectionSet> selectionSet) {
        String id = deviceInformation.getUniqueName();
        String typeGroup = deviceInformation.getGroup();
        String typeDisplayName = deviceInformation.getDisplayName();
        String typeUniqueName = deviceInformation.getType();
        Boolean isCreatable = deviceInformation.isCreatable();
        // The device information's unique name is appended after a slash, so a unique name "X"
        // gives "/rest/1/deviceicon/X".
        String typeIconUrl = String.format("%s/%s",ICON_URL_PREFIX, deviceInformation.getUniqueName());

        // This stays null when no selection set is given or the selection lacks
        // typeConnectionTypeInfos, so the temporary device below is created only when that field
        // is requested.
        List<DeviceTypeConnectionTypeInfo> typeConnectionTypeInfos = null;
        if(selectionSet.isPresent() && selectionSet.get().contains("typeConnectionTypeInfos")){
            typeConnectionTypeInfos = getTypeConnectionTypeInfos(deviceInformation);
        }

        return new DeviceType(id, typeConnectionTypeInfos, typeDisplayName, typeGroup, typeIconUrl, typeUniqueName, isCreatable);
    }

    private List<DeviceTypeConnectionTypeInfo> getTypeConnectionTypeInfos(final IDeviceInformation deviceInformation) {
        // The device is created with a lookup holding a new IIsTemporaryDevice. The cast below
        // requires each of its connection types to be a ConnectionTypes constant.
        IDevice device = deviceInformation.getDeviceCreator().createDevice(Lookups.fixed(IIsTemporaryDevice.createNew()));
        return device.getConnectionTypes().stream().map(connectionType -> buildConnectionTypeInfo(device, (ConnectionTypes) connectionType)).collect(Collectors.toList());
    }

    private DeviceTypeConnectionTypeInfo buildConnectionTypeInfo(final IDevice device, final ConnectionTypes connectionType) {
        IConnectionType connectionTypeConfig = device.getConnectionType(connectionType);
        // All four fields start empty, and only the branch for the given connection type fills
        // some of them, so an unmatched type yields an info with every field empty.
        Optional<List<Integer>> supportedBaudrates = Optional.empty();
        Optional<List<String>> availableComPorts = Optional.empty();
        Optional<Boolean> parityAndStopBitSupport = Optional.empty();
        Optional<List<OPCProtocolType>> selectableOpcUaProtocolTypes = Optional.empty();

        switch (connectionType) {
            case ModbusRTU:
                supportedBaudrates = Optional.of(new ArrayList<>(((IConnectionTypeModbusRTU) connectionTypeConfig).getSupportedBaudrates()));
                availableComPorts = Optional.of(((IConnectionTypeModbusRTU) connectionTypeConfig).getAvailableCommports());
                // Parity and stop-bit support counts as true only when both the stop-bit config
                // and the parity config are non-null.
                parityAndStopBitSupport = Optional.of(((IConnectionTypeModbusRTU) connectionTypeConfig).getStopBitConfig() != null
                        && ((IConnectionTypeModbusRTU) connectionTypeConfig).getParityConfig() != null);
                break;
            case MBus:
                supportedBaudrates = Optional.of(new ArrayList<>(((IConnectionTypeMBus) connectionTypeConfig).getSupportedBaudrates()));
                availableComPorts = Optional.of(((IConnectionTypeMBus) connectionTypeConfig).getAvailableCommports());
                break;
            // Both OPC UA constants share this branch and report only the selectable protocol
            // types.
            case OpcUA:
            case OpcUAAuthentUsernamePassword:
                selectableOpcUaProtocolTypes = Optional.of(new ArrayList<>(((IConnectionTypeOpcUA) connectionTypeConfig).getSelectableProtocolTypes()));
                break;
            default:
                // Any other type is only logged as a warning and keeps all-empty fields.
                LOGGER.log(Level.WARNING, "The requested connection type is not yet supported: " + connectionType);
                break;
        }

        return new DeviceTypeConnectionTypeInfo(availableComPorts, connectionType, parityAndStopBitSupport, selectableOpcUaProtocolTypes, supportedBaudrates);
    }

    /**
     * Each present simple criterion adds one check. Ids are compared with equals, so they are
     * case-sensitive: idIs "abc" rejects "ABC". An empty result means the filter has no simple
     * criteria at this level.
     */
    private List<Function<DeviceType, Boolean>> getFilterFunctions(final DeviceTypeFilter filter) {
        List<Function<DeviceType, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        filter.isCreatableIs().ifPresent(f -> ret.add(e -> e.isCreatable().equals(f)));

        return ret;
    }

    /**
     * Builds the predicate for one filter level and recurses into its AND, OR and NOT sub-filters,
     * each of which starts from an always-true base. The given predicate is ANDed with all simple
     * checks, and an empty set of checks reduces to true. The final shape is ((simple AND allAnd)
     * OR anyOr) AND NOT allNot. For example, {idIs: "a", OR: [{idIs: "b"}]} accepts ids "a" and
     * "b".
     */
    @Override
    public Predicate<DeviceType> getInputFilterPredicate(final DeviceTypeFilter filter, final Predicate<DeviceType> predicate) {
        List<Function<DeviceType, Boolean>> funcs = getFilterFunctions(filter);

        // Records whether an earlier part already constrains the result; while it is false, the
        // next AND, OR or NOT part replaces ret instead of being combined with it.
        Boolean isFilterApplied = !funcs.isEmpty();

        Predicate<DeviceType> ret = predicate
                .and(funcs.stream()
                        .map(f -> (Predicate<DeviceType>) e -> f.apply(e))
                        .reduce(t -> true, Predicate::and));

        // Every AND sub-filter must match, and an empty AND list reduces to true.
        if (filter.AND().isPresent()) {
            Predicate<DeviceType> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // The OR sub-filters are joined with or, so an empty OR list reduces to false. Once
        // earlier parts were applied, an element passes if it meets either those parts or one OR
        // sub-filter.
        if (filter.OR().isPresent()) {
            Predicate<DeviceType> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        // The NOT sub-filters are ANDed and then negated, so an element is excluded only when it
        // matches all of them. An empty NOT list negates true to false and rejects every element.
        if (filter.NOT().isPresent()) {
            Predicate<DeviceType> andPredicate = filter.NOT().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and).negate();

            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
        }

        return ret;
    }

}
