/*
 * Recursive Norm filter: nested AND and OR filter lists plus optional classification and name
 * matches.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.norm.query;

import java.util.List;
import java.util.Optional;

public record NormFilter(Optional<List<NormFilter>> AND, Optional<List<NormFilter>> OR,
        Optional<String> classificationIs, Optional<String> nameIs) {}
