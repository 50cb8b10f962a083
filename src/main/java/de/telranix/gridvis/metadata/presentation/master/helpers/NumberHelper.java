package de.telranix.gridvis.metadata.presentation.master.helpers;

import java.util.Optional;

/**
 * Contains helper methods to deal with numbers
 */
public class NumberHelper {

  private NumberHelper(){}

  /**
   * Maps a NaN/Infinity value to an empty optional.
   *
   * @param value data to check
   * @return empty optional or the value itself
   */
  public static Optional<Double> doubleNaNOrInfinityToEmpty(final double value) {
    // JSON has no representation for NaN or Infinity, so these become empty Optionals instead of
    // unrepresentable values.
    return Double.isNaN(value) || Double.isInfinite(value) ? Optional.empty() : Optional.of(value);
  }

}
