// Stand-in for the GridVis platform: a permission of the security realm.
package de.telranix.pasw.security.spi.model;

public interface IPermission {

    String getName();
}
