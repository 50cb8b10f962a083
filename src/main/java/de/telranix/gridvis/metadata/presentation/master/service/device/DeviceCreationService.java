/*
 * Turns device configuration inputs into new devices in a project and returns their
 * DeviceInformation records. create drives the flow. createAddDeviceHelpers finds each input's
 * device type and calls prepareDeviceParams to build and validate a temporary device.
 * checkDeviceCountLicensed then counts existing plus new countable devices before anything is
 * added. After the project manager adds the helpers, each created device takes the polling
 * settings of its prepared device, and the name and description are sent as the device identity.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.gridvis.metadata.presentation.master.service.device.input.DeviceConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.DeviceConnectionConfig;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.services.polling.PollingTimeContainerBaseImpl;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.api.IDeviceManager.AddDeviceHelper;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.core.api.traits.IIsTemporaryDevice;
import de.telranix.pasw.device.core.service.api.services.IStoreDeviceIdentityService;
import de.telranix.pasw.device.core.service.api.services.polling.IPollingTimeContainer;
import de.telranix.pasw.device.core.service.api.services.polling.PollingItem;
import de.telranix.pasw.license.core.api.exception.NotLicensedException;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.devices.IProjectDeviceManager;
import de.telranix.pasw.project.base.devices.DeviceCountCheck;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javassist.NotFoundException;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * helper service for further processing of added devices
 *
 */
public class DeviceCreationService {

  /**
   * Shared by all static methods: WARNING for a license failure, FINE for each connection config
   * error, INFO for a failed identity update.
   */
  private static final Logger LOGGER =
      Logger.getLogger(DeviceCreationService.class.getName());

  /**
   * create new deviceinformation - device objects based on deviceList and add to project
   */
  public static List<DeviceInformation> create(final List<DeviceConfigInput> deviceList,
      final IProject project) throws NotFoundException, NotLicensedException, StorageException {
    // Throws IllegalStateException if a type is unknown or any connection config fails validation,
    // before the count check or the manager is reached.
    List<AddDeviceHelper> deviceHelpers = createAddDeviceHelpers(deviceList);

    //pre-check if 'to be added' devices fit into project
    checkDeviceCountLicensed(deviceHelpers, project);

    IProjectDeviceManager manager = (IProjectDeviceManager) project.getLookup().lookup(IProjectDeviceManager.class);

    try{
      // All helpers are added in one call, and getCreatedDevice is read only after it has run.
      manager.addDevices(deviceHelpers);
      for (AddDeviceHelper helper: deviceHelpers) {
        IDevice dummyDevice = helper.getDevice();
        // The prepared device carries its own polling container, where prepareDeviceParams stored
        // any requested polling time.
        IPollingTimeContainer pollTimeContainerDummyDevice = (IPollingTimeContainer)dummyDevice.getLookup()
          .lookup(IPollingTimeContainer.class);
  
        IDevice createdDevice = helper.getCreatedDevice();
        IPollingTimeContainer pollTimeContainer = (IPollingTimeContainer)createdDevice.getLookup()
          .lookup(IPollingTimeContainer.class);
        // Copying from the prepared container carries that setting, or the container's current
        // settings, over to the created device.
        pollTimeContainer.copySettingsFrom(pollTimeContainerDummyDevice);
  
        // The name and description go through the identity service of the prepared device, and
        // stay null when the input left them out.
        updateDeviceIdentity(helper.getDevice(), helper.getName(), helper.getDescription());
      }
    }catch(NotLicensedException ex){
      // The failure is logged and rethrown, so the caller still gets NotLicensedException;
      // StorageException passes through uncaught.
      LOGGER.log(Level.WARNING, "error adding device, project not licensed", ex);
      throw ex;
    }

    // Gives one entry per helper, in input order, taken from each created device's lookup.
    return deviceHelpers.stream()
      .map(AddDeviceHelper::getCreatedDevice) //map to device (again)
      .map((device) -> device.getLookup().lookup(DeviceInformation.class)) //map to deviceinformation object

      .collect(Collectors.toList());
  }

  /**
   * build list of AddDeviceHelper objects
   */
  private static List<AddDeviceHelper> createAddDeviceHelpers(final List<DeviceConfigInput> deviceList) {
    // Candidates come from the global default lookup, and the first whose getType equals the
    // input's typeUniqueName is used.
    Collection<? extends IDeviceInformation> deviceInformation = Lookup.getDefault().lookupAll(IDeviceInformation.class);
    ArrayList<String> connectionConfigErrors = new ArrayList<>();

    // An unknown type throws straight out of the stream. Connection errors are instead collected,
    // so every faulty input is reported together.
    List<AddDeviceHelper> deviceParams = deviceList.stream().map(deviceConfig -> {
      //only to get devicecreator object
      IDeviceInformation deviceInfo = deviceInformation.stream()
        .filter((devInfo)->devInfo.getType().equals(deviceConfig.typeUniqueName()))
        .findFirst()
        .orElseThrow(()->new IllegalStateException(
            "Couldn't get device type for device '"+deviceConfig.typeUniqueName()+"'"));
      try{
        return prepareDeviceParams(deviceConfig, deviceInfo);
      }catch(IllegalStateException ex){
        // For example, an input with type "X" whose settings fail gives "Error in connection
        // config for device 'X': " followed by the validation message.
        String errorString = "Error in connection config for device '"+deviceConfig.typeUniqueName()+"': "+ex.getMessage();
        LOGGER.log(Level.FINE,errorString);
        connectionConfigErrors.add(errorString);
      }

      // Null marks a failed input and is filtered out. Any failure throws below, so the list is
      // only returned when every input succeeded.
      return null;
    })
      .filter(Objects::nonNull)
      .collect(Collectors.toList());

    // With two bad inputs, one exception is thrown whose message is both strings joined by a
    // newline.
    if(!connectionConfigErrors.isEmpty()){
      throw new IllegalStateException(String.join("\n", connectionConfigErrors));
    }

    return deviceParams;
  }

  /**
   * build device from given deviceConfig, return helper object for added device
   */
  public static AddDeviceHelper prepareDeviceParams(final DeviceConfigInput deviceConfig,
      final IDeviceInformation deviceInformation){

    // Gives the device a temporary-device marker and a fresh polling container through a fixed
    // lookup.
    IDevice device = deviceInformation.getDeviceCreator().createDevice(Lookups.fixed(
        IIsTemporaryDevice.createNew(), new PollingTimeContainerBaseImpl()
    ));
    // The connection type service is chosen by the input's connection type, and it then applies
    // the input's settings to the device.
    DeviceConnectionConfig.getDeviceConnectionTypeService(deviceConfig.deviceConnectionTypeConfig().connectionType())
      .mutateDeviceConnectionConfig(device, deviceConfig.deviceConnectionTypeConfig());


    ArrayList<String> errorList = new ArrayList<>();
    // validateSettings appends messages. With ["a", "b"] the exception message is "[a, b]".
    device.getConnectionType().validateSettings(errorList);
    if(!errorList.isEmpty()){
      throw new IllegalStateException( String.valueOf(errorList) );
    }

    //set polling time if requested
    deviceConfig.pollingTimeMs().ifPresent((pollingTime)->{
      // Runs only when pollingTimeMs is present, and sets it for the DEFAULT polling item.
      IPollingTimeContainer pollingInterval = device.getLookup().lookup(IPollingTimeContainer.class);
      pollingInterval.setPollingTimeConfig(PollingItem.DEFAULT, pollingTime);
    });

    // A missing name or description becomes null.
    return new AddDeviceHelper(
        deviceConfig.typeUniqueName(),
        device,
        deviceConfig.deviceName().orElse(null),
        deviceConfig.deviceDescription().orElse(null),
        null);
  }

  /**
   * checks, if there are enough 'legal' device licenses for adding devices
   */
  private static void checkDeviceCountLicensed(final List<AddDeviceHelper> deviceList,
      final IProject project) throws NotLicensedException {

    // Existing project entries without an attached device are skipped; the rest count only if
    // their lookup holds ICountsAsDevice.
    long currentCount = DeviceService.getAllByProject(project).stream()
      .map(DeviceInformation::getDevice) //to IDevice
      .filter(Objects::nonNull)
      .filter(DevicePredicate.IS_RELEVANT_FOR_COUNT)
      .count();

    // New devices are counted the same way, so 3 counted existing plus 2 counted new gives a total
    // of 5.
    long newDeviceCount = deviceList.stream()
      .map(AddDeviceHelper::getDevice)
      .filter(DevicePredicate.IS_RELEVANT_FOR_COUNT)
      .count();

    // The long sum is cast to int before the check, which is declared to throw
    // NotLicensedException.
    DeviceCountCheck.checkDeviceCount((int)(currentCount+newDeviceCount));
  }

  /**
   * store deviceName and deviceDescription to deviceidentity
   */
  private static void updateDeviceIdentity(final IDevice device, final String deviceName,
      final String deviceDescription){
    // When the device offers no such service, nothing is sent.
    IStoreDeviceIdentityService identService =
      device.getService(IStoreDeviceIdentityService.class);

    if(identService != null){
      try {
        identService.sendDeviceIdentity(deviceName, deviceDescription);
      } catch (IOException ex) {
        // An IOException is only logged, so create carries on with the remaining devices.
        LOGGER.log(Level.INFO,"Identity of device couldn't be updated",ex);
      }
      // Runs after the send attempt, whether it succeeded or threw IOException.
      identService.closeService();
    }
  }

}
