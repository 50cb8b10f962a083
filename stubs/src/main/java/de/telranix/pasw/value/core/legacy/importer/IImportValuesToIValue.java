// Stand-in for the GridVis platform: makes the measurement value of a legacy value name.
package de.telranix.pasw.value.core.legacy.importer;

import de.telranix.pasw.value.core.api.IValue;

public interface IImportValuesToIValue {

    IValue importByName(String valueName);
}
