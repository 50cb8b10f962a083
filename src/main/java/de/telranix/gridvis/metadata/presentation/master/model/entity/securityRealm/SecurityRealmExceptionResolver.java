/*
 * Turns GraphQL data-fetching failures whose innermost cause is a SecurityRealmException into an
 * ExecutionAborted error and logs that cause as a warning. Any other failure yields null, which
 * lets Spring GraphQL pass it on to other resolvers.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm;

import de.telranix.pasw.security.exceptions.SecurityRealmException;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.schema.DataFetchingEnvironment;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.core.NestedExceptionUtils;
import org.springframework.graphql.execution.DataFetcherExceptionResolverAdapter;
import org.springframework.stereotype.Component;

/**
 * ExceptionResolver to resolve security realm exceptions.
 */
@Component
public class SecurityRealmExceptionResolver extends DataFetcherExceptionResolverAdapter {
    private static final Logger LOGGER = Logger.getLogger(SecurityRealmExceptionResolver.class.getName());

    @Override
    protected GraphQLError resolveToSingleError(Throwable ex, DataFetchingEnvironment env) {
        // getMostSpecificCause follows the cause chain down to its root, so a realm exception
        // wrapped inside other exceptions still matches.
        final Throwable mostSpecificCause = NestedExceptionUtils.getMostSpecificCause(ex);

        if (mostSpecificCause instanceof SecurityRealmException) {
            LOGGER.log(Level.WARNING, mostSpecificCause, () -> "Securityrealm of user not found");

            // The error message comes from the outer exception, not from the root cause that
            // matched.
            return GraphQLError
                    .newError()
                    .errorType(ErrorType.ExecutionAborted)
                    .message(ex.getMessage())
                    .build();
        }

        return null;
    }
}
