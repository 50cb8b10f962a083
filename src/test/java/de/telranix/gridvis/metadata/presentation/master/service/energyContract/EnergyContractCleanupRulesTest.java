/*
 * Checks that the energy contract cleanup deletes only device assignments whose device no longer
 * exists. Two assignments are written straight through the DAO, the cleanup runs on the service
 * from the server lookup, and each assignment is then read back by its ID.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IEnergyContractDeviceAssignmentDao;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractDeviceAssignment.PersistedEnergyContractDeviceAssignment;
import de.telranix.pasw.server.spi.IServerLookup;

import org.junit.jupiter.api.Test;

/** The cleanup of energy contract device assignments whose device is gone (the assignments are stored directly: the licence refuses the job). */
class EnergyContractCleanupRulesTest {

    @Test
    void removesOnlyTheAssignmentsOfDevicesThatAreGone() {
        final IEnergyContractDeviceAssignmentDao dao = DaoHelper.getDao(IEnergyContractDeviceAssignmentDao.class);
        // Main/1 stands for a present device and Main/99 for a missing one, as the assertions
        // below expect.
        final String kept = dao.createEntry(PersistedEnergyContractDeviceAssignment.builder().energyContractId("c").deviceId("Main/1")
                .createdByUserId("u").createdAt("2026-01-01T00:00:00Z").build()).id();
        final String dangling = dao.createEntry(PersistedEnergyContractDeviceAssignment.builder().energyContractId("c").deviceId("Main/99")
                .createdByUserId("u").createdAt("2026-01-01T00:00:00Z").build()).id();

        IServerLookup.getDefault().lookup(EnergyContractService.class).cleanupDanglingReferences();

        assertThat(dao.readEntry(kept)).isPresent();
        assertThat(dao.readEntry(dangling)).isEmpty();
        // The dangling entry is gone already; the kept one is deleted so it does not outlive the
        // test.
        dao.deleteEntry(kept);
    }
}
