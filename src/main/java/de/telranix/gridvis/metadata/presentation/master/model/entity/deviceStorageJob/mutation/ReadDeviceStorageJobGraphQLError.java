/*
 * A GraphQL error reporting that read device storage jobs could not be requested, carrying a fixed
 * error code and a per-device map of failure causes in its extensions.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadDeviceStorageJobGraphQLError implements GraphQLError{

    private final Map<String, String> m_errorCauses;

    public ReadDeviceStorageJobGraphQLError(Map<String, String> errorCauses) {
        // The map is kept as given, not copied, so entries the caller adds later also appear in
        // the extensions.
        m_errorCauses = errorCauses;
    }

    @Override
    public String getMessage() {
        return "Error requesting read device storage job for devices";
    }

    @Override
    public Map<String, Object> getExtensions() {
        HashMap<String, Object> extensions = new HashMap<>();
        extensions.put("code", "READ_DEVICE_STORAGE_JOB_FAILED");
        extensions.put("failedDevices", m_errorCauses );
        return extensions;
    }

    @Override
    public List<SourceLocation> getLocations() {
        return null;
    }

    @Override
    public ErrorType getErrorType() {
        return null;
    }
}
