/*
 * Performs one device's firmware upgrade as a Supplier. It checks the project's upgrade
 * permission, gives the upgrade file and the item selection to the device's upgrade service,
 * passes stored values to the storage service, and runs the upgrade. It then re-reads the device
 * versions with the holder's DeviceInfoGetter to choose SUCCESS or ERROR. Status changes are
 * written into the shared DeviceInformationHolder as the steps proceed. Checked failures leave get
 * wrapped in a RuntimeException, with their message already recorded in the holder.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.service.api.services.IUpgradeService;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;
import de.telranix.pasw.device.core.storage.api.services.IStorageService;
import de.telranix.pasw.device.impl.service.services.impl.upgrade.UpgradeAbortedException;
import de.telranix.pasw.devicesecurity.DeviceUpgradePermission;
import de.telranix.pasw.security.exceptions.AuthorizationException;
import de.telranix.pasw.securitycommon.SecurityUtils;
import de.telranix.pasw.securityproject.ProjectSecurity;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.project.Project;

public class UpgradeRunner implements Supplier<Boolean> {

    private static final Logger LOG = Logger.getLogger(UpgradeRunner.class.getName());

    /**
     * Filled with every upgrade item set to false, so items the caller does not name are
     * explicitly deselected.
     */
    private final Map<EUpgradeItem, Boolean> m_SelectedUpgradeItemMap;
    private final DeviceInformationHolder m_DeviceInformationHolder;
    private final File m_UpgradeFile;

    public UpgradeRunner(final DeviceInformationHolder deviceInformationHolder, final File upgradeFile) {
        m_DeviceInformationHolder = deviceInformationHolder;
        m_UpgradeFile = upgradeFile;
        m_SelectedUpgradeItemMap = new EnumMap<>(EUpgradeItem.class);
        for (EUpgradeItem upgradeItem : EUpgradeItem.values()) {
            m_SelectedUpgradeItemMap.put(upgradeItem, false);
        }
    }

    /**
     * Overrides only the keys given. For example, {A=true} makes A true and leaves every other
     * item false.
     */
    public void setUpgradeItems(final Map<EUpgradeItem, Boolean> upgradeItems) {
        m_SelectedUpgradeItemMap.putAll(upgradeItems);
    }

    @Override
    public Boolean get() {
        // Outer try wraps every IOException, including the one converted from an
        // AuthorizationException, in a RuntimeException, because Supplier.get cannot throw checked
        // exceptions.
        try {
            try {
                IDevice device = m_DeviceInformationHolder.getDeviceInformation().getDevice();
                Project project = device.getLookup().lookup(Project.class);

                // The permission check comes before any status change, so a denied device goes
                // straight from SCHEDULED to ERROR.
                ProjectSecurity.of(project).checkPermission(DeviceUpgradePermission.UPDATE);
                return doUpgradeSecured(device);
            } catch (AuthorizationException ex) {
                SecurityUtils.getFailsafeLog().log(ex);
                m_DeviceInformationHolder.setUpdateStatus(EDeviceUpgradeStatus.ERROR, retrieveErrorMessage(ex));
                throw new IOException(ex);
            }
        } catch (IOException ioExc) {
            throw new RuntimeException(ioExc);
        }
    }

    private Boolean doUpgradeSecured(final IDevice device) throws IOException {
        // PROCEED is set before the service lookup, so a missing service still moves the device
        // through PROCEED to ERROR.
        m_DeviceInformationHolder.setUpdateStatus(EDeviceUpgradeStatus.PROCEED);
        IUpgradeService upgradeService = device.getService(IUpgradeService.class);
        // Without an upgrade service the status is ERROR without a message, and the method returns
        // false instead of throwing, so the executor's exception handler does not run.
        if (upgradeService == null) {
            m_DeviceInformationHolder.setUpdateStatus(EDeviceUpgradeStatus.ERROR);
            return false;
        }

        try {
            upgradeService.setUpgradeFile(m_UpgradeFile);
            // Passes each item to the service, including items set to false.
            m_SelectedUpgradeItemMap.forEach(upgradeService::selectUpgradeItem);

            DeviceInformation deviceInformation = device.getLookup().lookup(DeviceInformation.class);
            IStorageService storageService = device.getService(IStorageService.class);

            try {
                // Stored values are copied only when both the storage service and the device
                // information exist; the finally block closes the storage service even if the
                // upgrade throws.
                if (storageService != null && deviceInformation != null) {
                    storageService.setValueStorage(deviceInformation.getStorageValues());
                }

                upgradeService.upgrade();
            } finally {
                if (storageService != null) {
                    storageService.closeService();
                }
            }

            // re-read the device versions to verify the device is reachable after the upgrade
            m_DeviceInformationHolder.getDeviceInfoGetter().clear();
            // The returned array is ignored; isError reflects this call because call sets the flag
            // on both paths.
            m_DeviceInformationHolder.getDeviceInfoGetter().call();
            if (m_DeviceInformationHolder.getDeviceInfoGetter().isError()) {
                m_DeviceInformationHolder.setUpdateStatus(EDeviceUpgradeStatus.ERROR);
            } else {
                m_DeviceInformationHolder.setUpdateStatus(EDeviceUpgradeStatus.SUCCESS);
            }

            // True only when the versions could be read again after the upgrade.
            return !m_DeviceInformationHolder.getDeviceInfoGetter().isError();
        } catch (final IOException ioExc) {
            LOG.log(Level.SEVERE, "failure while device upgrade", ioExc);
            m_DeviceInformationHolder.setUpdateStatus(EDeviceUpgradeStatus.ERROR, retrieveErrorMessage(ioExc));
            throw ioExc;
        } finally {
            // Closes the upgrade service on every path once the lookup has returned a service.
            upgradeService.closeService();
        }
    }

    /**
     * Returns the first UpgradeAbortedException in the cause chain, checking the last cause too,
     * or null if there is none.
     */
    private Throwable findUpgradeAbortedExceptionInStacktrace(final Exception exc) {
        Throwable cause = exc;
        while (cause.getCause() != null && !(cause instanceof UpgradeAbortedException)) {
            cause = cause.getCause();
        }
        if (cause instanceof UpgradeAbortedException) {
            return cause;
        }
        return null;
    }

    /**
     * An aborted upgrade reports its own message unchanged. Any other failure reports the bundle
     * text followed by the innermost Exception's message in brackets, for example "<bundle text>
     * [Connection refused]".
     */
    private String retrieveErrorMessage(final Exception exc) {
        Throwable upgradeAbortedException = findUpgradeAbortedExceptionInStacktrace(exc);
        if (upgradeAbortedException != null) {
            return upgradeAbortedException.getLocalizedMessage();
        } else {
            Exception ex = exc;
            while (ex.getCause() instanceof Exception) {
                ex = (Exception)ex.getCause();
            }

            String message = Bundle.FirmwareUpgradeRunner_UpgradeFailedMessage();

            String errMsg = "";
            // Falls back from the localized message to the plain message, and then to an empty
            // string, which gives empty brackets.
            if (ex.getLocalizedMessage() != null) {
                errMsg = ex.getLocalizedMessage();
            } else if (ex.getMessage() != null) {
                errMsg = ex.getMessage();
            }
            errMsg = errMsg.replace("\n", " ");

            return String.format("%s [%s]", message, errMsg);
        }
    }
}
