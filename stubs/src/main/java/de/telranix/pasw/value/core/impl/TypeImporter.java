// Stand-in for the GridVis platform: makes the type tag of a legacy type name.
package de.telranix.pasw.value.core.impl;

import de.telranix.pasw.value.core.api.tag.IType;
import de.telranix.pasw.value.core.legacy.importer.IImportTypesToIType;

import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = IImportTypesToIType.class)
public class TypeImporter implements IImportTypesToIType {

    @Override
    public IType importByName(final String typeName) {
        return new Tags.Type(typeName);
    }
}
