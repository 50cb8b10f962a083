package de.telranix.gridvis.metadata.presentation.master.model.entity;

import java.util.Comparator;

/**
 * GraphQL orderBy for entity <T>
 * 
 * @param <T> entity type
 * @see ECostCenterOrderBy
 */
public interface IEOrderBy<T> {
	/**
	 * Comparators of several orderBy values are chained in list order, and later ones only break
	 * ties.
	 */
	public Comparator<T> getComparator();
}
