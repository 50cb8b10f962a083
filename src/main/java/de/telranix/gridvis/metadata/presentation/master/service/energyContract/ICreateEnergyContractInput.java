/*
 * Holds the required fields for creating an energy contract, all validated or copied by
 * EnergyContractService.create.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateEnergyContractInput {

  String name();

  String currency();

  String color();

  String mediumId();

  String defaultPriceReferenceUnitId();

  String createdByUserId();

}
