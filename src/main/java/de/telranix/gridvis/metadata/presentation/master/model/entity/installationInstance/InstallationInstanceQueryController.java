/*
 * Resolves installation-instance fields in the GraphQL schema. For a project it loads every server
 * record, converts each one with the shared helper, and then applies the default filter, order,
 * limit and offset arguments. For a device it looks up the managing instance by id and fails when
 * no record exists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query.EInstallationInstanceOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query.InstallationInstanceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.Project;
import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.InstallationInstanceService;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.metadata.api.exception.MissingPersistedReferenceException;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class InstallationInstanceQueryController {
    /**
     * The helper is static and shared by both mappings, so its conversion and filter logic must
     * not keep request state.
     */
    private static final InstallationInstanceHelper HELPER = new InstallationInstanceHelper();

    /**
     * SchemaMapping for loaded InstallationInstances.
     */
    @SchemaMapping
    public List<InstallationInstance> loadedInstallationInstances(final Project project,
                                                 @Argument final Optional<Integer> limit,
                                                 @Argument final Optional<Integer> offset,
                                                 @Argument final Optional<List<EInstallationInstanceOrderBy>> orderBy,
                                                 @Argument final Optional<InstallationInstanceFilter> filter) throws StorageException {
        // Bundles the optional arguments into one default-arguments object for the reduction step.
        final IDefaultQueryArgs<EInstallationInstanceOrderBy, InstallationInstanceFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        // Every record is converted before filtering, so an unknown server type in any record
        // fails the whole query with IllegalArgumentException.
        return HELPER.reduceListByDefaultArgs(
                InstallationInstanceService.getAllForProject(project.id()).stream().map(it -> HELPER.buildFromServerData(project.id(), it)).collect(Collectors.toList()),
                defaultArgs);
    }

    /**
     * SchemaMapping for a device.
     */
    @SchemaMapping
    public InstallationInstance managingInstallationInstance(final Device device) throws MissingPersistedReferenceException {
        // A missing record throws MissingPersistedReferenceException carrying the device id and
        // the referenced instance id, instead of returning null.
        return InstallationInstanceService.getById(device.managingInstallationInstanceId()).map(it -> HELPER.buildFromServerData(device.projectId(), it))
                .orElseThrow(() -> new MissingPersistedReferenceException(device.id(), device.managingInstallationInstanceId()));
    }
}
