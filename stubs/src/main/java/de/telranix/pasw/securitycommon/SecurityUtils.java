// Stand-in for the GridVis platform: the access to the server's security services; its lookup holds the security realm.
package de.telranix.pasw.securitycommon;

import de.telranix.pasw.security.impl.SettingsSecurityRealm;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class SecurityUtils {

    private static final SecurityUtils DEFAULT = new SecurityUtils();

    private final Lookup lookup = Lookups.singleton(SettingsSecurityRealm.getDefault());

    public static SecurityUtils getDefault() {
        return DEFAULT;
    }

    public Lookup getLookup() {
        return lookup;
    }
}
