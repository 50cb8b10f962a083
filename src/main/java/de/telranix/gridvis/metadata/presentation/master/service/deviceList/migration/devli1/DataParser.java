/*
 * Deserializes JSON text stored in the old device-list format into the old persisted object
 * classes, using Jackson. One shared ObjectMapper backs the generic helpers. It is configured once
 * in the static initializer with the Jdk8 module, so Optional values can be read. parseFilterValue
 * picks the concrete filter value class from the filter kind and routes through those helpers.
 * Measurement settings are the exception: they are read with a mapper built per call that also
 * maps two settings interfaces to concrete classes.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.DateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EFilterInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EnergySettings;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForConnectionType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForDeviceType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForEntityOrService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForIgnoreHostName;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForIpAddress;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForIsMeasurementDevice;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForMeasurementValue;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForProject;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.FilterValueForSerialNumber;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IEnergySettings;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IMeasurementSettings;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.MeasurementSettings;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

public abstract class DataParser {

    /**
     * Shared by the generic helpers and configured only in the static block below. A Jackson
     * ObjectMapper may be used from several threads once its configuration is finished.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    static {
        // Registered before any parse so that java.util.Optional properties of the target classes
        // are deserialized as Optional values.
        OBJECT_MAPPER.registerModule(new Jdk8Module());
    }

    /**
     * Parses a JSON-String into a type from an abstract class.
     *
     * @param json the JSON to parse
     * @param type the type to convert the JSON into
     * @param <T>  type to convert the JSON into
     * @return an object of type T
     * @throws JsonProcessingException thrown when json is invalid
     */
    public static <T> T parseJsonAsType(final String json, final JavaType type) throws JsonProcessingException {
        // T is inferred from the call site and not checked against type, so a mismatch surfaces as
        // ClassCastException where the caller assigns the result.
        return OBJECT_MAPPER.readValue(json, type);
    }

    /**
     * Parses a JSON-String into a type from a class.
     *
     * @param json  the JSON to parse
     * @param theClass the class to convert the JSON into
     * @param <T>   class to convert the JSON into
     * @return an object of type T
     * @throws JsonProcessingException thrown when json is invalid
     */
    public static <T> T parseJsonAsClass(final String json, final Class<? extends T> theClass) throws JsonProcessingException {
        // Wrapping the Class in a JavaType lets both public entry points share one read path.
        final JavaType type = OBJECT_MAPPER.getTypeFactory().constructType(theClass);
        return parseJsonAsType(json, type);
    }

    public static Collection<String> parseJsonAsStringArray(final String json) throws JsonProcessingException {
        // Expects a JSON array of strings; for example, ["a","b"] gives a two-element list in the
        // same order. A JSON object in place of the array fails with a JsonProcessingException.
        return Arrays.stream(OBJECT_MAPPER.readValue(json, String[].class))
                .collect(Collectors.toList());
    }

    public static IDateRange parseDateRange(final String json) throws JsonProcessingException {
        // Reads into the concrete DateRange class, because the shared mapper has no mapping from
        // the IDateRange interface to a class it could instantiate.
        return parseJsonAsClass(json, DateRange.class);
    }

    /**
     * Uses its own mapper with abstract type mappings, so any property declared as IEnergySettings
     * or IMeasurementSettings is built as EnergySettings or MeasurementSettings. The shared mapper
     * has no such mappings. The modules are registered before readValue, and a new mapper is
     * created on every call.
     */
    public static IMeasurementSettings parseMeasurementSettings(final String json) throws JsonProcessingException {
        final SimpleModule simpleModule = new SimpleModule();
        simpleModule.addAbstractTypeMapping(IEnergySettings.class, EnergySettings.class);
        simpleModule.addAbstractTypeMapping(IMeasurementSettings.class, MeasurementSettings.class);

        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(simpleModule);
        objectMapper.registerModule(new Jdk8Module());

        return objectMapper.readValue(json, MeasurementSettings.class);
    }

    /**
     * Chooses the concrete filter value class for each supported filter kind, covering the same
     * kinds that getFilterTypeByFilterInfo maps. FIL_COST_CENTER is rejected with
     * IllegalArgumentException, and an unlisted constant raises IncompatibleClassChangeError. The
     * unchecked cast means the caller's T must match the chosen class; for example, the result for
     * FIL_IP_ADDRESS must be assigned to FilterValueForIpAddress or a supertype.
     */
    @SuppressWarnings("unchecked")
    public static <T> T parseFilterValue(final EFilterInfo eFilterInfo, final String json) throws JsonProcessingException {
        final Object o;

        switch (eFilterInfo) {
            case FIL_PROJECT_NAME:
                o = parseJsonAsClass(json, FilterValueForProject.class);
                break;
            case FIL_TYPE:
                o = parseJsonAsClass(json, FilterValueForDeviceType.class);
                break;
            case FIL_IS_MEASUREMENT_DEVICE:
                o = parseJsonAsClass(json, FilterValueForIsMeasurementDevice.class);
                break;
            case FIL_CUSTOM_VALUE_CONSTRAINTS:
                o = parseJsonAsClass(json, FilterValueForMeasurementValue.class);
                break;
            case FIL_IP_ADDRESS:
                o = parseJsonAsClass(json, FilterValueForIpAddress.class);
                break;
            case FIL_IGNORE_HOSTNAME:
                o = parseJsonAsClass(json, FilterValueForIgnoreHostName.class);
                break;
            case FIL_CONNECTION_TYPE:
                o = parseJsonAsClass(json, FilterValueForConnectionType.class);
                break;
            case FIL_ENTITY_OR_SERVICE:
                o = parseJsonAsClass(json, FilterValueForEntityOrService.class);
                break;
            case FIL_SERIAL_NUMBER:
                o = parseJsonAsClass(json, FilterValueForSerialNumber.class);
                break;
            case FIL_COST_CENTER:
                throw new IllegalArgumentException("Unsupported eFilterInfo " + eFilterInfo.name());
            default:
                throw new IncompatibleClassChangeError();
        }

        return (T) o;
    }
}
