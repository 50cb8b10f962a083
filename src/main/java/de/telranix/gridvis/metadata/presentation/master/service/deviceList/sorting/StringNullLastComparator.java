/*
 * Compares strings by compareTo, reversed when the flag is set, and puts nulls after all non-null
 * strings in both directions.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting;

import java.util.Comparator;

public class StringNullLastComparator implements Comparator<String> {
	private final boolean isReversed;

	public StringNullLastComparator( boolean isReversed ) {
		this.isReversed = isReversed;
	}

	@Override
	public int compare( String o1, String o2 ) {
		if (o1 == null && o2 == null)
			return 0;
		if (o1 == null)
			return 1;
		if (o2 == null)
			return -1;

		// With isReversed set, "a", null, "b" sort as b, a, null.
		return this.isReversed ? o2.compareTo( o1 ) : o1.compareTo( o2 );
	}

}
