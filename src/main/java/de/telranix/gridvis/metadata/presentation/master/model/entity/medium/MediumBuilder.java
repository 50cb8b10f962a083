/*
 * Turns a stored medium into the Medium view record and fills in its subgroup and group ids by
 * asking the medium service, which is looked up again on every call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.medium;

import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMedium;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.pasw.server.spi.IServerLookup;

import org.openide.util.Lookup;

public class MediumBuilder {
    
    public static Medium buildFromMedium(final PersistedMedium medium) {

        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        MediumService mediumService = serverLookup.getDefault().lookup(MediumService.class);

        String id = medium.getId();
        // Display name and name are both read from the stored name, so the two fields always
        // match.
        String displayName = medium.getName();
        String name = medium.getName();
        String subGroupId = mediumService.getMediumSubGroupId(medium.getId());
        // The group is found from the subgroup id, so this lookup must follow the subgroup lookup.
        String groupId = mediumService.getMediumGroupIdOfMediumSubGroupId(subGroupId);

        return new Medium(displayName, groupId, id, name, subGroupId);
    }

}
