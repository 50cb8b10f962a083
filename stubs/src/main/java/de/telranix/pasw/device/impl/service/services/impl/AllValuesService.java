// Stand-in for the GridVis platform: every value the server knows with its default types (values.csv). Values marked
// licensed there are left out: the stand-in grants no licence (IProjectPremoManager answers NOT_LICENSED).
package de.telranix.pasw.device.impl.service.services.impl;

import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Collection;

public class AllValuesService {

    public Collection<Values> getValues() {
        return Values.values().stream().filter(v -> !v.isLicensed()).toList();
    }

    public Collection<Types> getTypes(final Values values) {
        return values.getDefaultTypes();
    }
}
