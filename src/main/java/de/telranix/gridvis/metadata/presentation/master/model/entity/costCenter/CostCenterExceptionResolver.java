/*
 * Turns the two cost-center GraphQL exceptions raised in data fetchers into GraphQL errors that
 * carry the exception's own message, logging each at WARNING level; any other exception goes to
 * the adapter's default handling.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.exceptions.CostCenterUsedByAssignmentGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.exceptions.InvalidCostCenterColorFormatGraphQLException;

import graphql.GraphQLError;
import graphql.schema.DataFetchingEnvironment;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.core.NestedExceptionUtils;
import org.springframework.graphql.execution.DataFetcherExceptionResolverAdapter;
import org.springframework.stereotype.Component;

@Component
public class CostCenterExceptionResolver extends DataFetcherExceptionResolverAdapter {
	private static final Logger LOGGER = Logger.getLogger(CostCenterExceptionResolver.class.getName());
	
	/**
	 * The message is given as a supplier, so it is only built when WARNING is enabled for this
	 * logger.
	 */
	private void log(final Throwable t, final String msg) {
		LOGGER.log(Level.WARNING, t, () -> msg);
	}
	
    @Override
    protected GraphQLError resolveToSingleError(Throwable ex, DataFetchingEnvironment env) {
    	// The log records the innermost cause, but both checks below test the thrown exception
    	// itself, so a wrapped instance does not match them.
    	Throwable mostSpecificCause = NestedExceptionUtils.getMostSpecificCause(ex);
		
        if (ex instanceof InvalidCostCenterColorFormatGraphQLException) {
        	log(mostSpecificCause, "color is not valid hex format");
            return GraphQLError.newError()
                .message(ex.getMessage())
                .build();
        }
        
        if (ex instanceof CostCenterUsedByAssignmentGraphQLException) {
        	log(mostSpecificCause, "cannot remove cost center before removing all referencing costCenterAssignments");
            return GraphQLError.newError()
                .message(ex.getMessage())
                .build();
        }
        
        // Other exceptions get the base adapter's result, which by default is null and leaves them
        // to other resolvers.
        return super.resolveToSingleError(ex, env);
    }
}
