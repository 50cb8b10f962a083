/*
 * Ordering options for historical measurement value results, each comparing results by how many
 * entries valuesInternal() holds. getComparator builds a fresh comparator from the stored supplier
 * on every call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.HistoricalMeasurementValueResult;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EHistoricalMeasurementValueResultOrderBy implements IEOrderBy<HistoricalMeasurementValueResult> {
   VALUES_LENGTH_ASC(() -> Comparator.comparingDouble(entity -> entity.valuesInternal().size())),
   /**
    * Reversing the ascending int comparison puts the result with the most entries first, so sizes
    * 3, 7 and 1 sort to 7, 3, 1.
    */
   VALUES_LENGTH_DESC(() -> Comparator.comparingInt((HistoricalMeasurementValueResult entity) -> entity.valuesInternal().size()).reversed());

   private final Supplier<Comparator<HistoricalMeasurementValueResult>> m_comparatorSupplier;

   EHistoricalMeasurementValueResultOrderBy(final Supplier<Comparator<HistoricalMeasurementValueResult>> comparatorSupplier) {
      m_comparatorSupplier = comparatorSupplier;
   }

   @Override
   public Comparator<HistoricalMeasurementValueResult> getComparator() {
      return m_comparatorSupplier.get();
   }
}
