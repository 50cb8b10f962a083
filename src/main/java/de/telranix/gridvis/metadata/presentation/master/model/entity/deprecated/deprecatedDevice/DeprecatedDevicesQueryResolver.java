/*
 * Answers a GraphQL query by echoing the given project-device ids back as a DeprecatedDevices
 * value. No lookup is made, so the ids are neither checked nor resolved here.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

// @Controller looks like a @Component for SpringBoot (simple bean)
@Controller
public class DeprecatedDevicesQueryResolver {

    @QueryMapping
    public DeprecatedDevices devicesForMeasurementSelection(@Argument final Optional<List<String>> projectDevIds) {
        // A missing argument is treated as an empty list, which gives an empty id.
        final List<String> list = projectDevIds.orElse(Collections.emptyList());
        // For example, ["Plant/1", "Plant/2"] gives the id "Plant/1_Plant/2".
        final String id = list.stream().collect(Collectors.joining("_"));
        return new DeprecatedDevices(id, list);
    }

}
