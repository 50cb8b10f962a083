/*
 * Starts the Spring application, either on its own through main or, because it extends
 * SpringBootServletInitializer, when deployed into a servlet container.
 */
package de.telranix.gridvis.metadata.presentation.master;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Configuration;

@Configuration
@SpringBootApplication
public class GridVisSpringBootApplication extends SpringBootServletInitializer {

    public static void main(String[] args) {
        // The context is built from this class, so component scanning picks up the configurations
        // package beneath it.
        SpringApplication.run(GridVisSpringBootApplication.class, args);
    }
}
