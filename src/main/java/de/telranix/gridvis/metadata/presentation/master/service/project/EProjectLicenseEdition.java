package de.telranix.gridvis.metadata.presentation.master.service.project;

/**
 * The PREMO project license editions.
 */
public enum EProjectLicenseEdition {
  /**
   * Each constant needs an entry in ProjectLicenseService's feature map. Without one it grants no
   * feature.
   */
  ESSENTIALS,
  STANDARD,
  EXPERT,
  HUB,
}
