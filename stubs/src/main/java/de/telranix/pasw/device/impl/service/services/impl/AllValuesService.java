// Stand-in for the GridVis platform: every value the server knows with its default types (values.csv). Values marked
// licensed there are offered only when the main project's licence manager grants an edition; the stand-in's never does.
package de.telranix.pasw.device.impl.service.services.impl;

import de.telranix.pasw.energy.api.IMainProjectProvider;
import de.telranix.pasw.premo.edition.EPremoEdition;
import de.telranix.pasw.premo.spi.IProjectPremoManager;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Collection;

import org.openide.util.Lookup;

public class AllValuesService {

    public Collection<Values> getValues() {
        final boolean licensed = Lookup.getDefault().lookup(IMainProjectProvider.class).getMainProject()
                .map(p -> p.getLookup().lookup(IProjectPremoManager.class))
                .filter(m -> m.getEdition() != EPremoEdition.NOT_LICENSED && m.getEdition() != EPremoEdition.UNKNOWN).isPresent();
        return Values.values().stream().filter(v -> licensed || !v.isLicensed()).toList();
    }

    public Collection<Types> getTypes(final Values values) {
        return values.getDefaultTypes();
    }
}
