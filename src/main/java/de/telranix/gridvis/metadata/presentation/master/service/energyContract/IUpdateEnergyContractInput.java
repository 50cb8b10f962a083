/*
 * Names the contract to update; each empty optional field keeps the value already stored.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateEnergyContractInput {

  String id();

  Optional<String> name();

  Optional<String> currency();

  Optional<String> color();

}
