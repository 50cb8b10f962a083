package de.telranix.gridvis.metadata.presentation.master.service.project;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.premo.edition.EPremoEdition;
import de.telranix.pasw.premo.spi.IProjectPremoManager;
import de.telranix.pasw.project.api.IProject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Translates PREMO editions into project license editions and decides which project features each
 * edition unlocks.
 */
public class ProjectLicenseService {
  /**
   * Filled once in the static block and only read afterwards. The map and its sets are mutable but
   * never handed out.
   */
  private static final Map<EProjectLicenseEdition, Set<EProjectFeature>> LICENSE_TO_PROJECT_FEATURES;

  static {
    final Map<EProjectLicenseEdition, Set<EProjectFeature>> featureMap = new HashMap<>();
    featureMap.put(EProjectLicenseEdition.ESSENTIALS,
        new HashSet<>(List.of(
            EProjectFeature.SYSTEM_VALUE_ELECTRICITY)));
    featureMap.put(EProjectLicenseEdition.STANDARD,
        new HashSet<>(Arrays.asList(
            EProjectFeature.SYSTEM_VALUE_ELECTRICITY,
            EProjectFeature.SYSTEM_VALUE_GAS,
            EProjectFeature.SYSTEM_VALUE_FUELS,
            EProjectFeature.SYSTEM_VALUE_SOLID_FUELS,
            EProjectFeature.SYSTEM_VALUE_HYDROGEN,
            EProjectFeature.SYSTEM_VALUE_HEATING_OIL,
            EProjectFeature.SYSTEM_VALUE_COMPRESSED_AIR,
            EProjectFeature.SYSTEM_VALUE_HEAT,
            EProjectFeature.SYSTEM_VALUE_COOLING,
            EProjectFeature.SYSTEM_VALUE_WATER,
            EProjectFeature.SYSTEM_VALUE_FLUIDS,
            EProjectFeature.SYSTEM_VALUE_LUBRICANTS)));
    // The STANDARD set plus the CO2 emission visualization report feature.
    featureMap.put(EProjectLicenseEdition.EXPERT,
        new HashSet<>(Arrays.asList(
            EProjectFeature.SYSTEM_VALUE_ELECTRICITY,
            EProjectFeature.SYSTEM_VALUE_GAS,
            EProjectFeature.SYSTEM_VALUE_FUELS,
            EProjectFeature.SYSTEM_VALUE_SOLID_FUELS,
            EProjectFeature.SYSTEM_VALUE_HYDROGEN,
            EProjectFeature.SYSTEM_VALUE_HEATING_OIL,
            EProjectFeature.SYSTEM_VALUE_COMPRESSED_AIR,
            EProjectFeature.SYSTEM_VALUE_HEAT,
            EProjectFeature.SYSTEM_VALUE_COOLING,
            EProjectFeature.SYSTEM_VALUE_WATER,
            EProjectFeature.SYSTEM_VALUE_FLUIDS,
            EProjectFeature.SYSTEM_VALUE_LUBRICANTS,
            EProjectFeature.REPORTS_AND_EXPORTS_VISUALIZATION_OBJECTS_CO2_EMISSION)));
    // HUB counts as licensed yet unlocks no feature, so isAllowed is false for every feature.
    featureMap.put(EProjectLicenseEdition.HUB,
        new HashSet<>());
    LICENSE_TO_PROJECT_FEATURES = featureMap;
  }

  private static Optional<EProjectLicenseEdition> getEnumValueForPremoEdition(final EPremoEdition premoEdition) {
    // The switch has no default, so every EPremoEdition constant must be listed. A null edition
    // throws.
    return switch (premoEdition) {
      case HUB -> Optional.of(EProjectLicenseEdition.HUB);
      case EXPERT -> Optional.of(EProjectLicenseEdition.EXPERT);
      case STANDARD -> Optional.of(EProjectLicenseEdition.STANDARD);
      case ESSENTIALS -> Optional.of(EProjectLicenseEdition.ESSENTIALS);
      // These states count as unlicensed, and every feature check for them answers false.
      case NEEDS_MIGRATION, UNKNOWN, NOT_LICENSED -> Optional.empty();
    };
  }

  /**
   * Tries to find the {@link EProjectLicenseEdition}.
   * @param deviceId
   * @return the license edition for the project that provides the given device
   * @throws IllegalArgumentException if the deviceId cannot be split
   *           (refer to {@link DeviceService#splitDeviceId(String)}).
   */
  public static Optional<EProjectLicenseEdition> getLicenseEditionForDeviceId(final String deviceId) {
    // The first element of the split id is used as the project name.
    final String projectName = DeviceService.splitDeviceId(deviceId)
        .orElseThrow(() -> new IllegalArgumentException("Malformed deviceId '" + deviceId + "'"))
        .first();

    // An unknown project name yields an empty result rather than an exception.
    final Optional<IProject> project = ProjectService.getByName(projectName);

    return project.flatMap(ProjectLicenseService::getLicenseEditionForProject);
  }

  /**
   * Tries to find the {@link EProjectLicenseEdition}.
   * @param iProject
   * @return the license edition for the project, empty if the project isn't licensed.
   */
  public static Optional<EProjectLicenseEdition> getLicenseEditionForProject(final IProject iProject) {
    return getEnumValueForPremoEdition(iProject.getLookup().lookup(IProjectPremoManager.class).getEdition());
  }

  /**
   * Queries whether for the given {@link EProjectLicenseEdition} the access to a project feature is allowed.
   * @param licenseEdition
   * @param projectFeature
   * @return {@code true} if the access to the project feature is granted, {@code false} otherwise.
   */
  public static boolean isAllowed(
      final EProjectLicenseEdition licenseEdition,
      final EProjectFeature projectFeature) {
    // An edition without a map entry, or a null edition, falls back to an empty set and yields
    // false.
    return LICENSE_TO_PROJECT_FEATURES.getOrDefault(licenseEdition, Set.of()).contains(projectFeature);
  }

  public static boolean isAllowed(final IProject iProject, final EProjectFeature projectFeature) {
    final Optional<EProjectLicenseEdition> oLicenseEdition = getLicenseEditionForProject(iProject);
    // An unlicensed project always yields false.
    return oLicenseEdition
        .filter(licenseEdition -> isAllowed(licenseEdition, projectFeature))
        .isPresent();
  }

  /**
   * Throws {@code IllegalArgumentException} for a malformed device id,
   * refer to {@link ProjectLicenseService#getLicenseEditionForDeviceId(String)}.
   *
   * @param deviceId
   * @param projectFeature
   * @return {@code true} if the access to the project feature is granted, {@code false} otherwise.
   */
  public static boolean isAllowedByDeviceId(final String deviceId, final EProjectFeature projectFeature) {
    // An unknown project or an unlicensed edition yields false, while a malformed id still throws.
    return getLicenseEditionForDeviceId(deviceId)
        .map(it -> isAllowed(it, projectFeature))
        .orElse(false);
  }
}
