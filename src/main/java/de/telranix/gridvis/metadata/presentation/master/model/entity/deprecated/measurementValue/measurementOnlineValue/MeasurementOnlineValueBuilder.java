/*
 * Turns an online value into a MeasurementOnlineValue for a GraphQL response. It builds an id from
 * the request arguments and hashes it, optionally takes the absolute value, and maps NaN to an
 * empty value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementOnlineValue;

import com.google.common.hash.Hashing;

import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;

import graphql.schema.DataFetchingEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

public abstract class MeasurementOnlineValueBuilder {

    /**
     * Returns the 64-bit FarmHash fingerprint of the UTF-8 string as a hex string, so equal inputs
     * always give equal ids.
     */
    private static String fingerprint(final String toHash) {
        return Hashing.farmHashFingerprint64()
                .newHasher()
                .putString(toHash, StandardCharsets.UTF_8)
                .hash()
                .toString();
    }

    public static MeasurementOnlineValue buildOnlineValue(final DataFetchingEnvironment env, final IAutoOnlineValue aov,
                                                          final boolean isAbsoluteValue) {
        // The identifying fields are read from the GraphQL arguments of the request, not from the
        // online value.
        final String projectName = env.getArgument("projectName");
        final Integer deviceId = env.getArgument("deviceId");
        final String valueId = env.getArgument("valueId");
        final String typeId = env.getArgument("typeId");
        // For example, project "Plant", device 7, value "U" and type "avg" give "Plant_7_U_avg"
        // before hashing.
        final String id = String.format("%s_%d_%s_%s", projectName, deviceId, valueId, typeId);
        // the composed id is hashed into a fingerprint
        final String fingerprintedId = fingerprint(id);
        // The absolute value of NaN is still NaN, so the check on the next line still catches it.
        final double value = isAbsoluteValue ? Math.abs(aov.getValue()) : aov.getValue();
        final Optional<Double> valueResult = Double.isNaN(value) ? Optional.empty() : Optional.of(value);
        // The timestamp is read separately from the value, so the two come from two calls on the
        // online value.
        final long time = aov.getLastUpdatedTimestamp();
        return new MeasurementOnlineValue(fingerprintedId, time, valueResult);
    }

}
