// Stand-in for the GridVis platform: the realm of users signed in by a token, such as other services of the server.
package de.telranix.pasw.server.spi;

public interface ITokenRealm {

    EUserType getTokenTypeFromUser(String username);
}
