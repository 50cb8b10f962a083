// Stand-in for the GridVis platform: the access to the server's security services; its lookup holds the security realm.
package de.telranix.pasw.securitycommon;

import de.telranix.pasw.security.impl.SettingsSecurityRealm;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class SecurityUtils {

    private static final SecurityUtils DEFAULT = new SecurityUtils();

    private final Lookup lookup = Lookups.singleton(SettingsSecurityRealm.getDefault());

    /** The log of refused security checks. */
    public static final class FailsafeLog {

        public void log(final Exception ex) {
            Logger.getLogger(SecurityUtils.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }
    }

    private static final FailsafeLog FAILSAFE_LOG = new FailsafeLog();

    public static FailsafeLog getFailsafeLog() {
        return FAILSAFE_LOG;
    }

    public static SecurityUtils getDefault() {
        return DEFAULT;
    }

    public Lookup getLookup() {
        return lookup;
    }
}
