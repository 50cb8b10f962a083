// Stand-in for the GridVis platform: makes the tariff tags.
package de.telranix.pasw.value.core.api.tag.factory;

import de.telranix.pasw.value.core.api.tag.ITariff;

public interface ITariffFactory {

    ITariff byIndex(int index);
}
