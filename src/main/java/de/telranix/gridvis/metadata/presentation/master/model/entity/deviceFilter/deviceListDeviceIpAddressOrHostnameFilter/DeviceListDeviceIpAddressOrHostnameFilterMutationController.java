/*
 * Handles GraphQL mutations that delete, create or update IP-range filters. Upsert first requires
 * a current user, then checks the format of both IP strings, then their order; any failure returns
 * a DataFetcherResult carrying only an error. Otherwise it builds a persisted object, updating
 * when the input has an id and creating when it does not, and returns just the resulting id.
 * Delete removes by id and returns an empty output. The service, helper and user retriever are
 * static instances shared across all calls.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.IpAddressHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.delete.DeleteDeviceListDeviceIpAddressOrHostnameFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.delete.DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.upsert.UpsertDeviceListDeviceIpAddressOrHostnameFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.upsert.UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;

import graphql.execution.DataFetcherResult;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListDeviceIpAddressOrHostnameFilterMutationController {

    private static final DeviceListDeviceIpAddressOrHostnameFilterService SERVICE =
            new DeviceListDeviceIpAddressOrHostnameFilterService();
    private static final DeviceListDeviceIpAddressOrHostnameFilterHelper HELPER =
            new DeviceListDeviceIpAddressOrHostnameFilterHelper();
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    @MutationMapping
    public DataFetcherResult<DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput> deleteDeviceListDeviceIpAddressOrHostnameFilter(
            @Argument final DeleteDeviceListDeviceIpAddressOrHostnameFilterInput input) throws Exception {

        // Input is checked through ArgumentHelper before any of its fields is read.
        ArgumentHelper.nullCheckInput(input, DeleteDeviceListDeviceIpAddressOrHostnameFilterInput.class);
        // No current-user lookup is made on this path before the delete.
        SERVICE.deleteById(input.id());
        var output = new DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput();
        return DataFetcherResult.<DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput>newResult()
                .data(output)
                .build();
    }

    @MutationMapping
    public DataFetcherResult<UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput> upsertDeviceListDeviceIpAddressOrHostnameFilter(
            @Argument final UpsertDeviceListDeviceIpAddressOrHostnameFilterInput input) throws Exception {
        ArgumentHelper.nullCheckInput(input, UpsertDeviceListDeviceIpAddressOrHostnameFilterInput.class);
        // Checked before any input validation, so a caller with no resolved user gets a permission
        // error even when the IP strings are malformed.
        var optCurrentUser = USER_RETRIEVER.getCurrent();

        if (optCurrentUser.isEmpty()) {
            return DataFetcherResult.<UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput>newResult()
                    .error(new PermissionDeniedGraphQLError())
                    .build();

        }

        // Both bounds must pass the format check. The order check below runs only when both
        // strings are well formed.
        if (!IpAddressHelper.isStringIpAddress(input.lowerIp()) || !IpAddressHelper.isStringIpAddress(input.upperIp())) {
            return DataFetcherResult.<UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput>newResult()
                    .error(new CustomGraphQLError(
                            "Wrong format for lowerIp and upperIp, input must be in format 0-255.0-255.0-255.0-255"))
                    .build();
        }

        // A false result returns the error below with no data, and nothing is written.
        if (!IpAddressHelper.isLowerIpIsSmallerThanUpperIp(input.lowerIp(), input.upperIp())) {

            return DataFetcherResult.<UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput>newResult()
                    .error(new CustomGraphQLError("lowerIp must be smaller than upperIp"))
                    .build();

        }

        // Holds the input's isActive, both IP bounds and the fixed column type. Both branches
        // below reuse it, so the create path persists exactly these values with no id set.
        PersistedDeviceListDeviceIpAddressOrHostnameFilter.Builder newDeviceListDeviceIpAddressOrHostnameFilterBuilder
            = createFilterBuilder(input, optCurrentUser.get().id());

        String deviceIpAddressOrHostnameFilterId = "";

        // A present id means update. The stored entity is loaded first, so the handling of an
        // unknown id depends on SERVICE.getById.
        if (input.id().isPresent()) {
            final var id = input.id().get();
            final var original = SERVICE.getById(id);
            // id, isActive and both bounds are set after from(original), so these later calls
            // decide those fields whatever from copies. Fields not set again here come from the
            // stored entity.
            final var updatedIpAddressOrHostnameFilter = newDeviceListDeviceIpAddressOrHostnameFilterBuilder.from(original)
                    .id(id).isActive(input.isActive()).lowerIp(input.lowerIp()).upperIp(input.upperIp())
                    .build();

            final var updated = SERVICE.update(updatedIpAddressOrHostnameFilter);
            // The returned id is taken from the object the service gives back, converted by the
            // helper, not from the input.
            deviceIpAddressOrHostnameFilterId = HELPER.buildFromPersisted(updated).id();
        } else {
            final var newDeviceListDeviceIpAddressOrHostnameFilter = newDeviceListDeviceIpAddressOrHostnameFilterBuilder.build();

            // The id sent to the client is the one on the object SERVICE.create returns, since the
            // builder set none.
            final var created = SERVICE.create(newDeviceListDeviceIpAddressOrHostnameFilter);
            deviceIpAddressOrHostnameFilterId = HELPER.buildFromPersisted(created).id();
        }

        // The output carries only the filter id.
        final var output = new UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput(deviceIpAddressOrHostnameFilterId);
        return DataFetcherResult.<UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput>newResult()
                .data(output)
                .build();
    }

    /**
     * Returns an unbuilt builder so callers can still copy stored values or set an id before
     * build, as the update branch does.
     */
    public static PersistedDeviceListDeviceIpAddressOrHostnameFilter.Builder createFilterBuilder(
        final UpsertDeviceListDeviceIpAddressOrHostnameFilterInput input, final String currentUserId) {
        return PersistedDeviceListDeviceIpAddressOrHostnameFilter.builder()
                        .isActive(input.isActive())
                        .lowerIp(input.lowerIp())
                        .upperIp(input.upperIp())
                        .columnFilterType(EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME);
    }
}
