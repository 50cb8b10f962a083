// Stand-in for the GridVis platform: the token realm. The stand-in issues no tokens, so it knows no token user.
package de.telranix.pasw.server.spi;

import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = ITokenRealm.class)
public class TokenRealm implements ITokenRealm {

    @Override
    public EUserType getTokenTypeFromUser(final String username) {
        return null;
    }
}
