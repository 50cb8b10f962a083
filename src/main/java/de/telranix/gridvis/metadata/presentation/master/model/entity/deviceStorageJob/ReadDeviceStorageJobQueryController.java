/*
 * Resolves read device storage jobs for GraphQL through a root query that lists all jobs and a
 * field resolver that returns the job of one Device. Both take jobs from ReadDeviceStorageService,
 * convert them through ReadDeviceStorageJobHelper, and report jobs that carry an errorMessage as a
 * ReadDeviceStorageJobGraphQLError keyed by device id, alongside the data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.ReadDeviceStorageJobGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.query.EReadDeviceStorageJobOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.query.ReadDeviceStorageJobFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageService;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class ReadDeviceStorageJobQueryController {

	private final static Logger LOGGER = Logger.getLogger(ReadDeviceStorageJobQueryController.class.getName());

	private static final ReadDeviceStorageJobHelper READ_DEVICE_STORAGE_JOB_HELPER = new ReadDeviceStorageJobHelper();

	@QueryMapping
	public DataFetcherResult<List<ReadDeviceStorageJob>> readDeviceStorageJob(
			final DataFetchingEnvironment env,
			@Argument final Optional<Integer> limit,
			@Argument final Optional<Integer> offset,
			@Argument final Optional<List<EReadDeviceStorageJobOrderBy>> orderBy,
			@Argument final Optional<ReadDeviceStorageJobFilter> filter
	) {
		// Bundles order, filter, limit and offset so that the helper's reduceListByDefaultArgs can
		// apply them later to the converted list.
		var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
		try {
			// getAll yields Optionals, and the empty ones are dropped. Jobs whose device no longer
			// exists are skipped, with the execution id passed as a string to DeviceService. The
			// rest are split on a null errorMessage, and both partitions are always present.
			Map<Boolean, List<de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageJob>> storageJobMap = ReadDeviceStorageService.getAll()
					.stream()
					.filter(Optional::isPresent)
					.map(Optional::get)
					// filter out the storageJobs belonging to the deletedDevices
					.filter(storageJob -> DeviceService.isExistingByDeviceInformationId(storageJob.deviceId, env.getExecutionId().toString()))
					.collect(Collectors.partitioningBy(readDeviceStorageJob -> readDeviceStorageJob.errorMessage == null));

			List<ReadDeviceStorageJob> runningStorageJobs = storageJobMap.get(true)
					.stream()
					.map(READ_DEVICE_STORAGE_JOB_HELPER::getReadJobEntityFromReadJob)
					.collect(Collectors.toList());

			// Filter, order, limit and offset apply only to the successful jobs, while the error
			// below lists every failed job regardless of them. Example: with limit 1 and two
			// failing jobs, data holds at most one job and the error names both devices.
			DataFetcherResult.Builder<List<ReadDeviceStorageJob>> dataFetcherResultBuilder = DataFetcherResult.<List<ReadDeviceStorageJob>>newResult()
					.data(READ_DEVICE_STORAGE_JOB_HELPER.reduceListByDefaultArgs(runningStorageJobs, defaultArgs));

			if (!storageJobMap.get(false).isEmpty()) {
				// toMap throws on a repeated deviceId; the catch below then turns the whole query
				// into an error.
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
			// The failure is logged at WARNING and the result carries an error and no data.
			LOGGER.log(Level.WARNING, "Error resolving read device storage jobs", ex);
			return DataFetcherResult.<List<ReadDeviceStorageJob>>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
		}
	}

	@SchemaMapping
	public DataFetcherResult<Optional<ReadDeviceStorageJob>> readDeviceStorageJob(final Device device) {
		String deviceId = device.id();
		Optional<de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageJob> storageJob = ReadDeviceStorageService.getStorageJobByDeviceId(deviceId);
		if (storageJob.isPresent()) {
			DataFetcherResult.Builder<Optional<ReadDeviceStorageJob>> dataFetcherResultBuilder = DataFetcherResult.newResult();
			dataFetcherResultBuilder.data(Optional.of(READ_DEVICE_STORAGE_JOB_HELPER.getReadJobEntityFromReadJob(storageJob.get())));
			if (storageJob.get().errorMessage != null) {
				// Streaming the Optional yields a single-entry map from deviceId to errorMessage.
				Map<String, String> storageJobError = storageJob
						.stream()
						.collect(Collectors.toMap(
								readDeviceStorageJob -> readDeviceStorageJob.deviceId,
								readDeviceStorageJob -> readDeviceStorageJob.errorMessage
						));
				dataFetcherResultBuilder.error(new ReadDeviceStorageJobGraphQLError(storageJobError));
			}
			return dataFetcherResultBuilder.build();
		}
		// A device without a job resolves to empty data and no error.
		return DataFetcherResult.<Optional<ReadDeviceStorageJob>>newResult().data(Optional.empty()).build();
	}
}
