/*
 * Carries a partial tariff update: id picks the stored tariff, and each absent optional keeps its
 * stored value.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateEnergyContractConditionTariffInput {
  public String id();

  public Optional<String> name();

  public Optional<Double> price();

  /**
   * The uniqueness check runs only when this differs from the stored period.
   */
  public Optional<String> timePeriodId();
}
