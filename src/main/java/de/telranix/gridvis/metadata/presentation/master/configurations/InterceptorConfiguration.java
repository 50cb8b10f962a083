/*
 * Adds the migration interceptor to Spring MVC. @EnableWebMvc switches off Spring Boot's MVC
 * auto-configuration, so this class takes over MVC setup.
 */
package de.telranix.gridvis.metadata.presentation.master.configurations;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.DevLi1MigrationInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableWebMvc
public class InterceptorConfiguration implements WebMvcConfigurer {

    private final DevLi1MigrationInterceptor devLi1MigrationInterceptor;

    /**
     * Constructor injection; context startup fails unless a DevLi1MigrationInterceptor bean
     * exists.
     */
    InterceptorConfiguration(DevLi1MigrationInterceptor devLi1MigrationInterceptor) {
        this.devLi1MigrationInterceptor = devLi1MigrationInterceptor;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Added without path patterns, so the interceptor applies to every handler mapping that
        // uses this registry.
        registry.addInterceptor(this.devLi1MigrationInterceptor);
    }
}
