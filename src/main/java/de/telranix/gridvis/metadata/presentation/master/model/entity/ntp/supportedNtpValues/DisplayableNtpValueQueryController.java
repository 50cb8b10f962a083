/*
 * Resolves the supportedTimeZones field of a DeviceNtpConfig for GraphQL queries. Each internal
 * supported time zone becomes a DisplayableNtpValue built from its ID string and display string.
 * The resulting list goes to SupportedNtpTimeZonesHelper.reduceListByDefaultArgs together with the
 * parsed limit, offset, order and filter arguments, and that result is returned unchanged. Both
 * helpers are created once and shared by all requests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.DeviceNtpConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.NtpHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.query.ESupportedNtpTimeZonesOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.query.SupportedNtpTimeZonesFilter;

import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DisplayableNtpValueQueryController {

  /**
   * Created once when the class loads and reused for every request, so concurrent queries share
   * these helper instances.
   */
  static final SupportedNtpTimeZonesHelper SUPPORTED_NTP_TIME_ZONES_HELPER = new SupportedNtpTimeZonesHelper();
  static final NtpHelper                   NTP_HELPER                      = new NtpHelper();

  /**
   * Spring GraphQL binds this method to the supportedTimeZones field of the type whose source
   * object is DeviceNtpConfig. The four arguments are optional and arrive empty when the query
   * omits them.
   */
  @SchemaMapping
  public List<DisplayableNtpValue> supportedTimeZones(final DeviceNtpConfig deviceNtpConfig,
                                                      @Argument final Optional<Integer> limit,
                                                      @Argument final Optional<Integer> offset,
                                                      @Argument final Optional<List<ESupportedNtpTimeZonesOrderBy>> orderBy,
                                                      @Argument final Optional<SupportedNtpTimeZonesFilter> filter) {
    // ArgumentHelper takes the arguments in the order orderBy, filter, limit, offset, which
    // differs from the parameter order above.
    final IDefaultQueryArgs<ESupportedNtpTimeZonesOrderBy, SupportedNtpTimeZonesFilter> defaultArgs =
      ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final List<DisplayableNtpValue> displayableNtpValues = deviceNtpConfig.internalSupportedTimeZones().stream()
                                                                          .map(supportedTimeZone -> NTP_HELPER.createDisplayableNtpValue(supportedTimeZone.getIDString(),
                                                                                                                                         supportedTimeZone.getDisplayString()))
                                                                          .toList();

    return SUPPORTED_NTP_TIME_ZONES_HELPER.reduceListByDefaultArgs(displayableNtpValues, defaultArgs);
  }

}
