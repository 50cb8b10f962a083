/*
 * Supplies the localized column header texts for the device list export. Each static method looks
 * up one fixed key through NbBundle.getMessage, which resolves the Bundle resource in this package
 * for the current default locale. The class keeps no state, so callers in the export package may
 * call the methods in any order and as often as needed.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import org.openide.util.NbBundle;

class Bundle {

    static String ExportService_Column_connectionType() {
        // The key string, not the method name, decides the text returned. Editing a key needs the
        // same change in the properties resource, or the lookup throws MissingResourceException at
        // runtime.
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.connectionType");
    }

    static String ExportService_Column_description() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.description");
    }

    static String ExportService_Column_devicePath() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.devicePath");
    }

    static String ExportService_Column_endTime() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.endTime");
    }

    static String ExportService_Column_firmwareVersion() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.firmwareVersion");
    }

    static String ExportService_Column_icon() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.icon");
    }

    static String ExportService_Column_id() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.id");
    }

    static String ExportService_Column_instanceOrService() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.instanceOrService");
    }

    static String ExportService_Column_ipAdress() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.ipAdress");
    }

    static String ExportService_Column_lasSync() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.lasSync");
    }

    static String ExportService_Column_macAddress() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.macAddress");
    }

    static String ExportService_Column_name() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.name");
    }

    /**
     * Keys are matched character for character, so this one must stay spelled exactly as it
     * appears in the resource file.
     */
    static String ExportService_Column_nameAndDescroption() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.nameAndDescroption");
    }

    static String ExportService_Column_nextSync() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.nextSync");
    }

    static String ExportService_Column_projectName() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.projectName");
    }

    static String ExportService_Column_serialNumber() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.serialNumber");
    }

    static String ExportService_Column_startTime() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.startTime");
    }

    static String ExportService_Column_type() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.type");
    }

    static String ExportService_Column_unit() {
        return NbBundle.getMessage(Bundle.class, "ExportService.Column.unit");
    }

    /**
     * The private constructor keeps the class a holder of static lookups that is never
     * instantiated.
     */
    private Bundle() {
    }
}
