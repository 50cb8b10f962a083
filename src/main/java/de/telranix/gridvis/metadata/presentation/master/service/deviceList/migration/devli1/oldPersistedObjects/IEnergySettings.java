package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = EnergySettings.class)
@JsonDeserialize(as = EnergySettings.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IEnergySettings {

  /**
   * @return the id of the tariff (time period) the energy values are calculated for, if any
   */
  public Optional<String> tariff();
}
