/*
 * Lists the sort orders for devices; each constant holds a supplier that builds a case-insensitive
 * Comparator on one Device string field, and each descending constant reverses its ascending
 * counterpart.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceOrderBy implements IEOrderBy<Device> {
    /**
     * Case-insensitive, so "abc" and "ABC" compare as equal; a null field value makes the
     * comparison throw NullPointerException.
     */
    ID_ASC (() -> Comparator.comparing(Device::id, String.CASE_INSENSITIVE_ORDER)),
    /**
     * reversed() flips the whole comparator, e.g. names b, A, c sort ascending as A, b, c and here
     * as c, b, A.
     */
    ID_DESC (() -> Comparator.comparing(Device::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    NAME_ASC (() -> Comparator.comparing(Device::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC (() -> Comparator.comparing(Device::name, String.CASE_INSENSITIVE_ORDER).reversed()),
    DISPLAY_NAME_ASC (() -> Comparator.comparing(Device::displayName, String.CASE_INSENSITIVE_ORDER)),
    DISPLAY_NAME_DESC (() -> Comparator.comparing(Device::displayName, String.CASE_INSENSITIVE_ORDER).reversed()),
    TYPE_NAME_ASC (() -> Comparator.comparing(Device::typeName, String.CASE_INSENSITIVE_ORDER)),
    TYPE_NAME_DESC (() -> Comparator.comparing(Device::typeName, String.CASE_INSENSITIVE_ORDER).reversed())
    ;

    private final Supplier<Comparator<Device>> m_comparatorSupplier;

    private EDeviceOrderBy(final Supplier<Comparator<Device>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<Device> getComparator() {
        // Invokes the supplier on every call, so each caller gets a comparator built afresh.
        return m_comparatorSupplier.get();
    }

}
