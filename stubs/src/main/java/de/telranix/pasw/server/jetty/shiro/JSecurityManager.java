// Stand-in for the GridVis platform: the server's shiro security manager. It signs users in against the security realm of the settings
// file: the principal is the IUser, the permissions are those of its roles.
package de.telranix.pasw.server.jetty.shiro;

import de.telranix.pasw.security.impl.SettingsSecurityRealm;
import de.telranix.pasw.security.spi.model.IUser;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;

public class JSecurityManager extends DefaultWebSecurityManager {

    public JSecurityManager() {
        super(new UserRealm(SettingsSecurityRealm.getDefault()));
    }

    static class UserRealm extends AuthorizingRealm {
        private final SettingsSecurityRealm securityRealm;

        UserRealm(final SettingsSecurityRealm securityRealm) {
            this.securityRealm = securityRealm;
        }

        @Override
        protected AuthenticationInfo doGetAuthenticationInfo(final AuthenticationToken token) {
            final IUser user = securityRealm.getUserByName(((UsernamePasswordToken) token).getUsername());
            if (user == null) {
                throw new AuthenticationException("Unknown user");
            }
            return new SimpleAuthenticationInfo(user, user.getPassword(), getName());
        }

        @Override
        protected AuthorizationInfo doGetAuthorizationInfo(final PrincipalCollection principals) {
            final SimpleAuthorizationInfo info = new SimpleAuthorizationInfo();
            info.addStringPermissions(securityRealm.getPermissionNames((IUser) principals.getPrimaryPrincipal()));
            return info;
        }
    }
}
