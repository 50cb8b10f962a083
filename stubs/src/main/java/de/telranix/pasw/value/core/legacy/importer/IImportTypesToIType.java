// Stand-in for the GridVis platform: makes the type tag of a legacy type name.
package de.telranix.pasw.value.core.legacy.importer;

import de.telranix.pasw.value.core.api.tag.IType;

public interface IImportTypesToIType {

    IType importByName(String typeName);
}
