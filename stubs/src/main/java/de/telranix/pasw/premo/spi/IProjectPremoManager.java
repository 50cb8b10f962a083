// Stand-in for the GridVis platform: the licence manager of a project. The stand-in grants no licence: every project is NOT_LICENSED.
package de.telranix.pasw.premo.spi;

import de.telranix.pasw.premo.edition.EPremoEdition;

public interface IProjectPremoManager {

    EPremoEdition getEdition();
}
