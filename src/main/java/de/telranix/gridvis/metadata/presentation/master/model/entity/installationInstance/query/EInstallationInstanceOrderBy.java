/*
 * Defines the sort orders for installation instances; each one keeps a factory for a comparator on
 * the name that ignores case.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.InstallationInstance;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EInstallationInstanceOrderBy implements IEOrderBy<InstallationInstance> {

    /**
     * Comparing names without regard to case puts "alpha" before "Beta" and treats "Alpha" and
     * "alpha" as equal.
     */
    NAME_ASC(() -> Comparator.comparing(InstallationInstance::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC(() -> Comparator.comparing(InstallationInstance::name, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<InstallationInstance>> m_comparatorSupplier;

    private EInstallationInstanceOrderBy(final Supplier<Comparator<InstallationInstance>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<InstallationInstance> getComparator() {
        // Each call asks the stored supplier for a new comparator.
        return m_comparatorSupplier.get();
    }

}
