/*
 * Reads a device's firmware and hardware release through its system info service and keeps the
 * last result and an error flag for later queries. Callers use it in the order clear, call, then
 * isError or get; UpgradeRunner follows this order after an upgrade to check that the device still
 * answers.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceInfoGetter implements Callable<String[]> {

    private static final Logger LOGGER = Logger.getLogger(DeviceInfoGetter.class.getName());
    /**
     * Result of the last call; it is null before the first call and after clear.
     */
    private String[] m_DeviceVersionInfo = null;
    /**
     * Tells whether the last call failed; clear does not reset it, so it keeps the previous call's
     * outcome until call runs again.
     */
    private boolean m_IsError = false;
    private final IDevice m_Device;

    public DeviceInfoGetter(final IDevice dev) {
        this.m_Device = dev;
    }

    public void clear() {
        m_DeviceVersionInfo = null;
    }

    /**
     * Reads firmware and hardware release from the device. On failure both
     * entries hold the message of the innermost cause.
     */
    @Override
    public String[] call() {
        String[] result = new String[2];
        ISystemInfoService sysInfo = m_Device.getService(ISystemInfoService.class);
        try {
            result[0] = sysInfo.getFirmwareRelease();
            result[1] = sysInfo.getHardwareRelease();
            m_DeviceVersionInfo = result;
            m_IsError = false;
        } catch (Exception exc) {
            LOGGER.log(Level.WARNING, "DeviceInfoGetter has errors: ", exc);
            Exception ex = exc;
            // Walks to the innermost cause that is an Exception; the walk stops at a null cause or
            // at an Error cause.
            while (ex.getCause() instanceof Exception) {
                ex = (Exception)ex.getCause();
            }
            String excString = ex.getLocalizedMessage();
            if (excString == null) {
                excString = "";
            }
            // Newlines become spaces so the message fits on one line, and the same text fills both
            // slots.
            excString = excString.replace("\n", " ");

            result[0] = excString;
            result[1] = excString;
            m_DeviceVersionInfo = result;
            m_IsError = true;

            return result;
        } finally {
            // Closes the service on both the success and failure paths.
            sysInfo.closeService();
        }
        return result;
    }

    public String[] get() {
        // Requires call to have run since the last clear, because the cached array is null
        // otherwise.
        return m_DeviceVersionInfo.clone();
    }

    public boolean isError() {
        return m_IsError;
    }

}
