/*
 * Immutables generates CopyHierarchyDirectoryInput from this interface; its builder requires id,
 * while the Optional attributes stay unset when absent.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICopyHierarchyDirectoryInput {

  String id();

  Optional<String> name();

  Optional<Boolean> isPublic();

  Optional<Boolean> isDeleted();

  Optional<String> createdByUserId();

}
