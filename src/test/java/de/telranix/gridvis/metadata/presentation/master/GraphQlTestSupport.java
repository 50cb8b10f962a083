package de.telranix.gridvis.metadata.presentation.master;

import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.graphql.test.tester.HttpGraphQlTester;
import org.springframework.test.web.reactive.server.WebTestClient;

/**
 * Base of the tests that send GraphQL over HTTP to the started application, signed in with basic auth.
 */
public abstract class GraphQlTestSupport {

    /**
     * Injected with the port the started server actually listens on, so the base URL works with a
     * random port.
     */
    @LocalServerPort
    protected int port;

    protected WebTestClient client() {
        return WebTestClient.bindToServer().baseUrl("http://localhost:" + port + "/graphql").build();
    }

    protected HttpGraphQlTester graphQl(final String user, final String password) {
        // Every request from this tester carries basic-auth credentials for the given user.
        return HttpGraphQlTester.create(client().mutate().defaultHeaders(headers -> headers.setBasicAuth(user, password)).build());
    }

    protected HttpGraphQlTester admin() {
        return graphQl("admin", "admin");
    }
}
