/*
 * Input naming one device list and the column upserts for it. Each upsert gives a column type,
 * data for creating a column and, optionally, the id of an existing column.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.ICreateColumnInput;
import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ISetDeviceListColumnAssignmentsInput
{
    String deviceListId();

    List<ISetDeviceListColumnAssignmentsInputColumnUpsert> columnUpserts();

    @Value.Immutable
    @TelranixStyle
    interface ISetDeviceListColumnAssignmentsInputColumnUpsert
    {
        /**
         * Left empty when no existing column id is supplied.
         */
        Optional<String> columnId();

        EDeviceListColumnType type();

        ICreateColumnInput createColumnInput();
    }
}
