/*
 * Declares an immutable id and display name pair; Immutables generates the NodeObject builder
 * implementation from it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface INodeObject {
    String id();

    String displayName();
}
