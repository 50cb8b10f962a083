package de.telranix.gridvis.metadata.presentation.master.security;

import org.springframework.security.web.authentication.www.BasicAuthenticationEntryPoint;
import org.springframework.stereotype.Component;

/**
 * Answers an unauthenticated request with 401 and the basic authentication challenge.
 */
@Component
public class CustomBasicAuthEntryPoint extends BasicAuthenticationEntryPoint {

    public CustomBasicAuthEntryPoint() {
        setRealmName("GridVis");
    }
}
