/*
 * Orders Doubles numerically, ascending or descending by the constructor flag. NaN is checked
 * before the flag, so it sorts after every number in both directions, and two NaNs compare equal.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting;

import java.util.Comparator;

public class DoubleNaNLastComparator implements Comparator<Double> {
	private final boolean isReversed;

	public DoubleNaNLastComparator() {
		this.isReversed = false;
	}

	public DoubleNaNLastComparator( boolean isReversed ) {
		this.isReversed = isReversed;
	}

	@Override
	public int compare( Double o1, Double o2 ) {
		if (Double.isNaN( o1 ) && Double.isNaN( o2 ))
			return 0;
		if (Double.isNaN( o1 ))
			return 1;
		if (Double.isNaN( o2 ))
			return -1;
		
		return this.isReversed ? Double.compare( o2, o1 ) : Double.compare( o1, o2 );
	}

}
