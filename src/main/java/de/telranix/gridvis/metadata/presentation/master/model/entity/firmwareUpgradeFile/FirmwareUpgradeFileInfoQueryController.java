/*
 * Resolves the firmwareUpgradeFileInfo field on a User by reading that user's backup firmware
 * file, summarising it through FirmwareUpgradeFileInfoBuilder, and deleting the file afterwards. A
 * missing file yields empty data rather than an error, while any failure is logged and reported as
 * a GraphQL error with no data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile;

import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.FirmwareUpgradeFileService;

import graphql.execution.DataFetcherResult;

import java.io.File;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class FirmwareUpgradeFileInfoQueryController {
  private static final Logger LOGGER = Logger.getLogger(FirmwareUpgradeFileInfoQueryController.class.getName());

  private static final FirmwareUpgradeFileInfoBuilder HELPER = new FirmwareUpgradeFileInfoBuilder();

  @SchemaMapping
  public DataFetcherResult<Optional<FirmwareUpgradeFileInfo>> firmwareUpgradeFileInfo(final User user) {
    // Declared before the try so the catch block can delete the file; it stays empty if the lookup
    // itself throws, and then nothing is deleted.
    Optional<File> firmwareUpgradeFile = Optional.empty();

    try {
      firmwareUpgradeFile = FirmwareUpgradeFileService.getBackupFirmwareUpgradeFile(user.id());

      if (firmwareUpgradeFile.isEmpty()) {
        return DataFetcherResult
            .<Optional<FirmwareUpgradeFileInfo>>newResult()
            .data(Optional.empty()).build();
      }

      FirmwareUpgradeFileInfo output = HELPER.buildFirmwareUpgradeFileInfo(firmwareUpgradeFile.get());
      // The file is removed only once its summary is built, so each stored file serves one
      // successful query; the boolean result of delete is not checked.
      firmwareUpgradeFile.get().delete();

      return DataFetcherResult
          .<Optional<FirmwareUpgradeFileInfo>>newResult()
          .data(Optional.of(output)).build();
    } catch (Exception e) {
      // Removes the file on failure too, so a file that could not be summarised is not left
      // behind.
      firmwareUpgradeFile.ifPresent(File::delete);
      LOGGER.log(Level.SEVERE, e.getMessage(), e);
      return DataFetcherResult
          .<Optional<FirmwareUpgradeFileInfo>>newResult()
          .error(new CustomGraphQLError(e.getMessage())).build();
    }
  }
}
