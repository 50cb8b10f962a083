// Stand-in for the GridVis platform: the encryption of a secured connection (no caller names a value; these are the stand-in's).
package de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces;

public enum EncryptionMode {

    NONE,
    TLS
}
