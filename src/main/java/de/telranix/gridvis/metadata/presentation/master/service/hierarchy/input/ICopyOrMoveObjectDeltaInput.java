/*
 * Declares three optional attributes, from which Immutables generates the
 * CopyOrMoveObjectDeltaInput value class and its builder; an empty one means unset.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.input;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICopyOrMoveObjectDeltaInput {
    Optional<String> name();

    Optional<Boolean> isPublic();

    Optional<Boolean> isDeleted();
}
