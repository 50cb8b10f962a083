/*
 * Carries a partial update for the project metadata entry named by id. When ProjectMetaService
 * applies it, empty flags keep the stored values, while the instance-id fields are written exactly
 * as given.
 */
package de.telranix.gridvis.metadata.presentation.master.service.project;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateProjectMetaInput {
  /**
   * Required; update fails when no stored entry has this id.
   */
  String id();

  // region Devli1 To Devli2 migration
  Optional<Boolean> isDevli1MigratingToDevli2();

  Optional<Boolean> isDevli1MigratedToDevli2();

  Optional<Integer> devli1MigratingToDevli2ByInstanceId();
  // endregion

  // region Default Devicelist migration
  Optional<Boolean> isMigratingDefaultDeviceLists();

  Optional<Boolean> isDefaultDeviceListsMigrated();

  Optional<Integer> migratingDefaultDeviceListsByInstanceId();
  // endregion
}
