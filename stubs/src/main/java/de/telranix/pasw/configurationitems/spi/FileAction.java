// Stand-in for the GridVis platform: what an export does with a file name that is taken already.
package de.telranix.pasw.configurationitems.spi;

public enum FileAction {
    AppendDate
}
