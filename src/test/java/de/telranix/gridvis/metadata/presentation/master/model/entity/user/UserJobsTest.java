/*
 * Drives the user, security-realm, dashboard and frontend-log GraphQL operations end to end
 * against a server on a random port, using the admin() and graphQl(...) helpers inherited from
 * GraphQlTestSupport. Each test sends one document and walks the JSON answer with path
 * expressions. User ids come back as the realm id, a slash and a number, so the admin is REALM +
 * "/1" and the caller logged in as "user" is REALM + "/2". The log test also hooks a
 * java.util.logging handler and sets a system property around its calls, and undoes both in a
 * finally block.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The jobs of users, security realms, dashboards and frontend log messages, through HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserJobsTest extends GraphQlTestSupport {

    /**
     * The only realm that securityRealms returns; every expected user id below is built from it.
     */
    private static final String REALM = "6f1c2d3e-0000-4000-8000-000000000001";

    @Test
    void meAnswersTheSignedInUserWithItsRealm() {
        // me resolves the caller of the request, so the admin client gets id REALM/1 and, nested
        // under securityRealm, that realm's id.
        admin().document("{ me { id name emailAddress locale securityRealm { id } } }").execute()
                .path("me.id").entity(String.class).isEqualTo(REALM + "/1")
                .path("me.emailAddress").entity(String.class).isEqualTo("admin@localhost")
                .path("me.securityRealm.id").entity(String.class).isEqualTo(REALM);
        // A second caller shows that me answers per caller: the same query returns this user's own
        // name and the locale de.
        graphQl("user", "user").document("{ me { name locale } }").execute()
                .path("me.name").entity(String.class).isEqualTo("user")
                .path("me.locale").entity(String.class).isEqualTo("de");
    }

    @Test
    void usersListsFiltersAndOrders() {
        // NAME_DESC sorts names descending, so "user" comes before "admin"; containsExactly also
        // proves there are exactly two users.
        admin().document("{ users(orderBy: [NAME_DESC]) { name } }").execute()
                .path("users[*].name").entityList(String.class).containsExactly("user", "admin");
        // nameContains matches part of a name, so "adm" keeps only the admin, REALM/1; a non-admin
        // caller gets the list as well.
        graphQl("user", "user").document("{ users(filter: {nameContains: \"adm\"}) { id } }").execute()
                .path("users[*].id").entityList(String.class).containsExactly(REALM + "/1");
    }

    @Test
    void securityRealmsAnswersTheRealmWithItsUsers() {
        // The nested users field takes its own filter, so inside the one realm only the user named
        // "user" is listed.
        admin().document("{ securityRealms { id users(filter: {nameIs: \"user\"}) { name } } }").execute()
                .path("securityRealms[*].id").entityList(String.class).containsExactly(REALM)
                .path("securityRealms[0].users[*].name").entityList(String.class).containsExactly("user");
        // An idIs filter that matches no realm answers an empty list, not null or an error.
        admin().document("{ securityRealms(filter: {idIs: \"other\"}) { id } }").execute()
                .path("securityRealms").entityList(Object.class).hasSize(0);
    }

    @Test
    void dashboardsAnswersNoDashboards() {
        // Both the top-level dashboards query and me.createdDashboards answer empty lists when no
        // dashboard exists.
        admin().document("{ dashboards { id } me { createdDashboards { id } } }").execute()
                .path("dashboards").entityList(Object.class).hasSize(0)
                .path("me.createdDashboards").entityList(Object.class).hasSize(0);
    }

    @Test
    void createFrontendLogMessageWritesTheMessageToTheLog() {
        // Each published record is appended as level, a space and the message, in arrival order
        // and with no separator between records.
        final StringBuilder logged = new StringBuilder();
        final Handler handler = new Handler() {
            @Override
            public void publish(final LogRecord record) {
                logged.append(record.getLevel()).append(' ').append(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler goes on the logger named frontendLogMessage, where the assertion below
        // expects the mutation's output.
        final Logger logger = Logger.getLogger("frontendLogMessage");
        logger.addHandler(handler);
        // The feature property is set only for these calls and cleared in finally, so it does not
        // leak into other tests in the same JVM.
        System.setProperty("pasw-feature-frontend-log-messages", "true");
        try {
            // The input carries no creator, so createdByUserId REALM/2 must come from the calling
            // user.
            graphQl("user", "user").document("mutation { createFrontendLogMessage(input: {type: WARNING, rawPayload: \"{}\", message: \"Boom\"}) "
                    + "{ frontendLogMessage { message createdByUserId } } }").execute()
                    .path("createFrontendLogMessage.frontendLogMessage.createdByUserId").entity(String.class).isEqualTo(REALM + "/2");
            // A LOG entry without a message answers message null, and its log line then reads
            // "Message: n/a".
            admin().document("mutation { createFrontendLogMessage(input: {type: LOG, rawPayload: \"\"}) { frontendLogMessage { message } } }").execute()
                    .path("createFrontendLogMessage.frontendLogMessage.message").valueIsNull();
        } finally {
            // Undone in finally so that a failing call leaves neither the property nor the handler
            // behind.
            System.clearProperty("pasw-feature-frontend-log-messages");
            logger.removeHandler(handler);
        }
        // The text must start with the WARNING entry, and must also hold an entry at Level.INFO
        // for type LOG, with the missing message written as n/a.
        assertThat(logged.toString()).startsWith(Level.WARNING + " WARNING").contains("Message: Boom").contains("CreatedByUserId: " + REALM + "/2")
                .contains(Level.INFO + " LOG").contains("Message: n/a");
    }
}
