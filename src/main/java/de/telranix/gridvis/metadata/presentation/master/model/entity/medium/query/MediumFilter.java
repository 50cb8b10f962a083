/*
 * Filter input for mediums: exact or set matches on id and name, plus nested AND and OR filter
 * lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query;

import java.util.List;
import java.util.Optional;

public record MediumFilter(
    Optional<List<MediumFilter>> AND, 
    Optional<List<MediumFilter>> OR, 
    Optional<String> idIs, 
    Optional<List<String>> idIsIn, 
    Optional<String> nameIs,
    Optional<List<String>> nameIsIn) {

}
