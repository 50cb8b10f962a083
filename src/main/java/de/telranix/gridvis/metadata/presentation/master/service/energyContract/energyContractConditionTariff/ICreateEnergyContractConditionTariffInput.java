/*
 * Carries the fields needed to create a tariff; the generated builder requires all of them except
 * the time period.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateEnergyContractConditionTariffInput {
  public String energyContractConditionId();

  public String name();

  public Double price();

  /**
   * If present, the time period must exist and must not already be used by another tariff of the
   * same condition.
   */
  public Optional<String> timePeriodId();

  public String createdByUserId();
}
