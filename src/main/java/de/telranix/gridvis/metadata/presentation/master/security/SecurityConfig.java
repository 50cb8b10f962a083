package de.telranix.gridvis.metadata.presentation.master.security;

import de.telranix.gridvis.metadata.presentation.master.security.authenticationProvider.BasicAuthenticationProvider;
import de.telranix.gridvis.metadata.presentation.master.security.authenticationProvider.SessionAuthenticationProvider;
import de.telranix.pasw.server.jetty.shiro.JSecurityManager;
import de.telranix.pasw.shirocommon.JSharedSessionDAO;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.web.session.mgt.DefaultWebSessionManager;
import org.apache.shiro.web.session.mgt.WebSessionManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.security.access.PermissionEvaluator;
import org.springframework.security.access.expression.method.DefaultMethodSecurityExpressionHandler;
import org.springframework.security.access.expression.method.MethodSecurityExpressionHandler;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.annotation.web.configurers.AuthorizeHttpRequestsConfigurer;
import org.springframework.security.config.annotation.web.configurers.HttpBasicConfigurer;
import org.springframework.security.config.annotation.web.socket.EnableWebSocketSecurity;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;

/**
 * The type Security config.
 */
@Configuration
@EnableMethodSecurity
@EnableWebSecurity
@EnableWebSocketSecurity
public class SecurityConfig {

    private final SessionAuthenticationProvider sessionAuthenticationProvider;
    private final BasicAuthenticationProvider basicAuthenticationProvider;
    private final CustomBasicAuthEntryPoint customBasicAuthEntryPoint;

    /**
     * Instantiates a new Security config.
     *
     * @param sessionAuthenticationProvider the session authentication provider
     * @param basicAuthenticationProvider the basic authentication provider
     * @param customBasicAuthEntryPoint the custom basic auth entry point
     */
    public SecurityConfig(SessionAuthenticationProvider sessionAuthenticationProvider, BasicAuthenticationProvider basicAuthenticationProvider, CustomBasicAuthEntryPoint customBasicAuthEntryPoint) {
        this.sessionAuthenticationProvider = sessionAuthenticationProvider;
        this.basicAuthenticationProvider = basicAuthenticationProvider;
        this.customBasicAuthEntryPoint = customBasicAuthEntryPoint;
    }

    /**
     * Security manager.
     *
     * @return the security manager
     */
    @Bean
    @Profile({ "!test" })
    public JSecurityManager securityManager() {

        // This bean is not created under the "test" profile. sessionManager has no profile
        // restriction, so under "test" a JSecurityManager bean must be provided elsewhere, or the
        // context cannot start.
        return new JSecurityManager();
    }

    /**
     * Session manager session manager.
     *
     * @param securityManager the security manager
     * @return the session manager
     */
    @Bean
    public WebSessionManager sessionManager(JSecurityManager securityManager) {
        DefaultWebSessionManager defaultWebSessionManager = new DefaultWebSessionManager();
        // a negative global session timeout means sessions never time out
        defaultWebSessionManager.setGlobalSessionTimeout(-1);

        // use the shared session dao instead of shiro's default one
        JSharedSessionDAO sharedSessionDAO = new JSharedSessionDAO();
        defaultWebSessionManager.setSessionDAO(sharedSessionDAO);

        // The session manager is attached before the manager is registered globally. This way,
        // static SecurityUtils lookups see the shared-DAO session manager.
        securityManager.setSessionManager(defaultWebSessionManager);

        // This sets Shiro's VM-wide static security manager as a side effect of creating this
        // bean.
        SecurityUtils.setSecurityManager(securityManager);

        return defaultWebSessionManager;
    }

    /**
     * Auth manager authentication manager.
     *
     * @param http the http
     * @return the authentication manager
     * @throws Exception the exception
     */
    @Bean
    public AuthenticationManager authManager(HttpSecurity http) throws Exception {
        // This uses the builder shared with HttpSecurity. Providers are tried in registration
        // order, so a token both could handle goes to the session provider first.
        AuthenticationManagerBuilder authenticationManagerBuilder = http.getSharedObject(AuthenticationManagerBuilder.class);
        // custom authentication providers
        authenticationManagerBuilder.authenticationProvider(sessionAuthenticationProvider);
        authenticationManagerBuilder.authenticationProvider(basicAuthenticationProvider);
        return authenticationManagerBuilder.build();
    }

    /**
     * Method security expression handler method security expression handler.
     *
     * @param permissionEvaluator the permission evaluator
     * @return the method security expression handler
     */
    @Bean
    public MethodSecurityExpressionHandler methodSecurityExpressionHandler(PermissionEvaluator permissionEvaluator) {
        DefaultMethodSecurityExpressionHandler expressionHandler = new DefaultMethodSecurityExpressionHandler();
        // Makes hasPermission(...) in method security expressions reach the injected
        // PermissionEvaluator.
        expressionHandler.setPermissionEvaluator(permissionEvaluator);
        return expressionHandler;
    }

    /**
     * Filter chain security filter chain.
     *
     * @param http              the http
     * @param authManager       the auth manager
     * @return the security filter chain
     * @throws Exception the exception
     */
    @Bean
    @Profile({ "!test" })
    public SecurityFilterChain filterChain(HttpSecurity http, AuthenticationManager authManager) throws Exception {
        // The first httpBasic call removes the Basic configurer, and the later httpBasic call
        // applies it again. The net effect is that Basic authentication is active with
        // customBasicAuthEntryPoint. CSRF is off and every request must be authenticated. The
        // session filter runs after BasicAuthenticationFilter, so a request already authenticated
        // by Basic arrives with an Authentication in the context. The filter is created here with
        // new, so it only sits in this chain.
        http.httpBasic(AbstractHttpConfigurer::disable).csrf(AbstractHttpConfigurer::disable).authenticationManager(authManager).authorizeHttpRequests(authorize -> authorize.anyRequest().authenticated()).httpBasic(httpBasicConfig -> {
            // basic web security
            httpBasicConfig.authenticationEntryPoint(customBasicAuthEntryPoint);
        }).addFilterAfter(new SessionAuthenticationFilter(authManager), BasicAuthenticationFilter.class);
        return http.build();
    }
}
