/*
 * Handles the createFrontendLogMessage mutation: it checks the input, requires a current user,
 * builds a log message stamped with that user's id, writes it to the server logger and returns it.
 * No exception escapes; a SecurityException becomes a permission-denied error and any other
 * exception becomes an error carrying its message.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.mutations.createFrontendLogMessage;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.FrontendLogMessage;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.frontendLogMessage.FrontendLogMessageService;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CreateFrontendLogMessageController {
  private static final Logger LOGGER = Logger.getLogger(CreateFrontendLogMessageController.class.getName());
  /**
   * Both helpers are built by the controller itself rather than injected, one pair per controller
   * instance.
   */
  private final FrontendLogMessageService service = new FrontendLogMessageService();
  private final UserRetriever userRetriever = new UserRetriever();

  @MutationMapping
  public DataFetcherResult<CreateFrontendLogMessageOutput> createFrontendLogMessage(@Argument final CreateFrontendLogMessageInput input) {
    DataFetcherResult.Builder<CreateFrontendLogMessageOutput> builder = DataFetcherResult.newResult();

    try {
      ArgumentHelper.nullCheckInput(input, CreateFrontendLogMessageInput.class);
      // With no current user the call stops here, before any message is built or logged.
      User currentUser = this.userRetriever.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));
      FrontendLogMessage created = this.service.buildMessageFromInput(input, currentUser.id());
      this.service.logToLogger(created);
      builder.data(new CreateFrontendLogMessageOutput(created));
    } catch (SecurityException ex) {
      LOGGER.log(Level.WARNING, "Permission denied.", ex);
      builder.error(new PermissionDeniedGraphQLError());
    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      builder.error(new CustomGraphQLError(ex.getMessage()));
    }

    // On failure the result carries an error and no data; on success it carries only the data.
    return builder.build();
  }
}
