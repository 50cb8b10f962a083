// Stand-in for the GridVis platform: the record intervals of a value in the measurement database, with their time base.
package de.telranix.pasw.db.core.measurement.value.calc.api.values;

import java.util.List;
import java.util.Optional;

import org.openide.util.Pair;

public interface IDatabaseIntervalsWithTimeBase {

    List<Pair<Long, Long>> intervals();

    Optional<Integer> timeBase();

    Optional<Boolean> isOnlineRecorded();
}
