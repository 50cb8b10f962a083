package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.DeviceNtpConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.NtpHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.query.ESupportedNtpModesOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.query.SupportedNtpModesFilter;

import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Resolves the supportedModes field of a DeviceNtpConfig with paging, ordering and filtering.
 */
@Controller
public class DisplayableNtpModeQueryController {

    final static SupportedNtpModesHelper SUPPORTED_NTP_MODES_HELPER = new SupportedNtpModesHelper();
    final static NtpHelper                NTP_HELPER                = new NtpHelper();

    /**
     * Filters the supported modes by ntp id and display name.
     * Sorts by the properties.
     *
     * @param deviceNtpConfig the device ntp configuration
     * @param limit max entries
     * @param offset first entry is the offset+1 element
     * @param orderBy which property to compare with
     * @param filter to only get matches
     * @return the supported ntp modes
     */
    @SchemaMapping
    public List<DisplayableNtpMode> supportedModes(
        DeviceNtpConfig deviceNtpConfig,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<ESupportedNtpModesOrderBy>> orderBy,
        @Argument final Optional<SupportedNtpModesFilter> filter) {

        // Bundles the optional paging, ordering and filter arguments for the shared helper.
        IDefaultQueryArgs<ESupportedNtpModesOrderBy, SupportedNtpModesFilter> defaultArgs =
            ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Modes are converted on every request from a Set, so their order before sorting is not
        // fixed here. An id string that is no NTPMode constant throws here and fails this field,
        // as nothing catches it.
        List<DisplayableNtpMode> displayableNtpModes = deviceNtpConfig.internalSupportedModes()
            .stream()
            .map(NTP_HELPER::createDisplayableNtpMode)
            .toList();

        // Filtering, ordering and paging are left to the shared entity helper.
        return SUPPORTED_NTP_MODES_HELPER.reduceListByDefaultArgs(displayableNtpModes, defaultArgs);

    }
}
