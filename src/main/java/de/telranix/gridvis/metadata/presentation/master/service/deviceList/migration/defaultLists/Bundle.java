package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.defaultLists;

import org.openide.util.NbBundle;

/** Localized messages of this package. */
class Bundle {
    /**
     * Parent directory in hierarchy of default lists
     *
     * @return Name of node.
     */
    static String deviceList_defaultLists_hierarchyDirectoryName() {
        // Each method name mirrors its key with dots turned into underscores. A key missing from
        // the package's Bundle properties makes NbBundle throw MissingResourceException.
        return NbBundle.getMessage(Bundle.class, "deviceList.defaultLists.hierarchyDirectoryName");
    }


    /**
     * Name of default device list.
     *
     * @return Name.
     */
    static String deviceList_defaultLists_listName_consumptionOverview() {
        return NbBundle.getMessage(
            Bundle.class,
            "deviceList.defaultLists.listName.consumptionOverview"
        );
    }


    /**
     * Name of default device list.
     *
     * @return Name.
     */
    static String deviceList_defaultLists_listName_liveValues() {
        return NbBundle.getMessage(
            Bundle.class,
            "deviceList.defaultLists.listName.liveValues"
        );
    }


    /**
     * Name of default device list.
     *
     * @return Name.
     */
    static String deviceList_defaultLists_listName_myDevices() {
        return NbBundle.getMessage(
            Bundle.class,
            "deviceList.defaultLists.listName.myDevices"
        );
    }


    /**
     * Holds static accessors only.
     */
    private Bundle() {
    }
}
