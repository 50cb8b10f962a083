/*
 * Exposes two GraphQL mutations for reading device storage. createReadDeviceStorageJob asks
 * ReadDeviceStorageService to start jobs for the given device ids and returns the ones that
 * started as data, while failed ones are reported in a single error keyed by device id.
 * updateAutoReadDevice resolves a device's project, checks the requested time point against that
 * project's auto-sync plans and hands both to the service. Both turn any exception raised after
 * the input null check into an error-only result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.ReadDeviceStorageJobGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.create.CreateReadDeviceStorageJobInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.create.CreateReadDeviceStorageJobOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.update.UpdateAutoReadDeviceStorageInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.update.UpdateAutoReadDeviceStorageOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.TimePointBuilder;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceAutoSyncPlanService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.project.api.IProject;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class ReadDeviceStorageJobMutationController {

	private static final Logger LOGGER = Logger.getLogger(ReadDeviceStorageJobMutationController.class.getName());
	private static final ReadDeviceStorageJobHelper READ_DEVICE_STORAGE_JOB_HELPER = new ReadDeviceStorageJobHelper();

	@MutationMapping
	public DataFetcherResult<CreateReadDeviceStorageJobOutput> createReadDeviceStorageJob(
			@Argument final CreateReadDeviceStorageJobInput input
	) throws InputIsNullGraphQLException {
		// The null check runs outside the try block, so InputIsNullGraphQLException propagates to
		// the caller instead of being logged and wrapped.
		ArgumentHelper.nullCheckInput(input, CreateReadDeviceStorageJobInput.class);

		try {
			List<de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageJob> readDeviceStorageJobs = ReadDeviceStorageService.createReadDeviceStorageJobs(input.deviceIds());
			// partitioningBy always yields both keys, so get(true) and get(false) return lists
			// even when they are empty; a job counts as successful only when its errorMessage is
			// null.
			Map<Boolean, List<de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageJob>> storageJobMap = readDeviceStorageJobs.stream()
					.collect(Collectors.partitioningBy(readDeviceStorageJob -> readDeviceStorageJob.errorMessage == null));

			// Only successful jobs become output records; their ids come from the helper's
			// name-based UUID.
			List<ReadDeviceStorageJob> readDeviceStorageJobsOutput = storageJobMap.get(true)
					.stream()
					.map(READ_DEVICE_STORAGE_JOB_HELPER::getReadJobEntityFromReadJob)
					.collect(Collectors.toList());

			CreateReadDeviceStorageJobOutput output = new CreateReadDeviceStorageJobOutput(readDeviceStorageJobsOutput);

			// Data and errors share one builder, so a partial success returns both the started
			// jobs and the error.
			DataFetcherResult.Builder<CreateReadDeviceStorageJobOutput> dataFetcherResultBuilder = DataFetcherResult.<CreateReadDeviceStorageJobOutput>newResult()
					.data(output);

			if (!storageJobMap.get(false).isEmpty()) {
				// toMap throws IllegalStateException if two failed jobs share a deviceId; that
				// exception is caught below and replaces the whole result with a single error.
				Map<String, String> storageJobErrors = storageJobMap.get(false)
						.stream()
						.collect(Collectors.toMap(
								readDeviceStorageJob -> readDeviceStorageJob.deviceId,
								readDeviceStorageJob -> readDeviceStorageJob.errorMessage
						));
				dataFetcherResultBuilder.error(new ReadDeviceStorageJobGraphQLError(storageJobErrors));
			}

			return dataFetcherResultBuilder.build();
		} catch (Exception ex) {
			// Any failure from the service or from the mapping is logged at SEVERE and returned as
			// an error with no data, passing the exception message to the client.
			LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
			return DataFetcherResult.<CreateReadDeviceStorageJobOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
		}
	}

	@MutationMapping
	public DataFetcherResult<UpdateAutoReadDeviceStorageOutput> updateAutoReadDevice(
			@Argument final UpdateAutoReadDeviceStorageInput input
	) throws InputIsNullGraphQLException {
		ArgumentHelper.nullCheckInput(input, UpdateAutoReadDeviceStorageInput.class);

		try {
			// An unknown device id throws the service's missing-entity exception, which the catch
			// block converts into an error result.
			DeviceInformation deviceInformation = DeviceService.getById(input.deviceId())
					.orElseThrow(() -> DeviceService.getMissingEntityException(input.deviceId()));

			IProject deviceProject = ProjectService.getByDevice(deviceInformation);
			String projectName = ProjectService.getNameForProject(deviceProject);

			// Each auto-sync plan config group of the device's project is built into a time point
			// and compared by id; the flag is true only if one matches input.timePointId, and a
			// false flag is passed on rather than rejected here.
			boolean isValidTimePointId = DeviceAutoSyncPlanService.getAll(projectName)
					.stream()
					.map(TimePointBuilder::buildFromConfigGroup)
					.anyMatch(it -> it.id().equals(input.timePointId()));

			// The service receives the time point id together with its validity flag and decides
			// how to apply them.
			ReadDeviceStorageService.updateAutoReadDeviceStorageJobs(deviceInformation, input.timePointId(), isValidTimePointId);

			// The output carries only the device id from the input, not the updated job.
			UpdateAutoReadDeviceStorageOutput output = new UpdateAutoReadDeviceStorageOutput(input.deviceId());

			return DataFetcherResult.<UpdateAutoReadDeviceStorageOutput>newResult().data(output).build();
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
			return DataFetcherResult.<UpdateAutoReadDeviceStorageOutput>newResult().error(new CustomGraphQLError(e.getMessage())).build();
		}
	}
}
