/*
 * Names the sort orders for boolean metadata. Each constant holds a supplier that builds a
 * comparator over id or name, ignoring letter case, and each descending order reverses its
 * ascending comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.CustomBooleanMetadata;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECustomBooleanMetadataOrderBy implements IEOrderBy<CustomBooleanMetadata> {

    /**
     * Case-insensitive comparison: "apple" sorts before "Banana" here, while plain String order
     * would put "Banana" first.
     */
    ID_ASC( () -> Comparator.comparing(CustomBooleanMetadata::id, String.CASE_INSENSITIVE_ORDER) ),

    ID_DESC( () -> Comparator.comparing(CustomBooleanMetadata::id, String.CASE_INSENSITIVE_ORDER).reversed() ),

    NAME_ASC( () -> Comparator.comparing(CustomBooleanMetadata::name, String.CASE_INSENSITIVE_ORDER) ),

    NAME_DESC( () -> Comparator.comparing(CustomBooleanMetadata::name, String.CASE_INSENSITIVE_ORDER).reversed() );

    /**
     * Held as a supplier rather than a comparator, so each getComparator call builds a new one.
     */
    private final Supplier<Comparator<CustomBooleanMetadata> > m_comparatorSupplier;

    private ECustomBooleanMetadataOrderBy( final Supplier<Comparator<CustomBooleanMetadata> > comparatorSupplier ) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<CustomBooleanMetadata> getComparator() {
        return m_comparatorSupplier.get();
    }
}
