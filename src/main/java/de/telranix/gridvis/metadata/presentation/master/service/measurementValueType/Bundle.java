/*
 * Supplies the localized display names for the value kinds by looking up fixed keys in this
 * package's NetBeans resource bundle.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import org.openide.util.NbBundle;

class Bundle {

    static String EValueKind_All() {
        return NbBundle.getMessage(Bundle.class, "EValueKind.All");
    }

    static String EValueKind_EnergySources() {
        return NbBundle.getMessage(Bundle.class, "EValueKind.EnergySources");
    }

    private Bundle() {
        // NOOP
    }
}
