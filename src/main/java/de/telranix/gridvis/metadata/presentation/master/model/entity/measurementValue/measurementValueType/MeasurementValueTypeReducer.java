/*
 * Turns a set of IValues and GraphQL query arguments into one page of MeasurementValueType
 * entities. getReducedList converts the GraphQL filter into a domain filter and lets
 * MeasurementValueTypeFilterService apply it. It then sorts by the service's default comparator,
 * builds each entity with the selection set, re-sorts by any requested order, and finally applies
 * offset and limit. The inherited predicate-based filter hook is not supported.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query.EMeasurementValueTypeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query.MeasurementValueTypeFilter;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.DevicesContextData;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.IMeasurementValueTypeFilterInput;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.MeasurementValueTypeFilterInput;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.MeasurementValueTypeFilterService;
import de.telranix.pasw.value.core.api.IValue;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MeasurementValueTypeReducer extends AbstractEntityHelper<MeasurementValueType, MeasurementValueTypeFilter, EMeasurementValueTypeOrderBy> implements IEntityHelper<MeasurementValueType, MeasurementValueTypeFilter, EMeasurementValueTypeOrderBy> {

    private final MeasurementValueTypeService mvtService;
    private final MeasurementValueTypeFilterService mvtFilterService;

    public MeasurementValueTypeReducer() {
        this.mvtService = new MeasurementValueTypeService();
        this.mvtFilterService = new MeasurementValueTypeFilterService();
    }

    /**
     * Copies only the filter fields the client set; absent fields stay at the builder's defaults.
     * idIsIn becomes a HashSet, so repeated ids count once. Both device criteria convert to
     * DevicesContextData the same way, from the device ids and the combine operation.
     */
    public static IMeasurementValueTypeFilterInput mapGraphQlFilterToDomainFilter(final MeasurementValueTypeFilter input) {
        var builder = MeasurementValueTypeFilterInput.builder();
        input.idIs().ifPresent(builder::idIs);
        input.idIsIn().ifPresent(it -> builder.idIsIn(new HashSet<String>(it)));
        input.valueIdIs().ifPresent(builder::valueIdIs);
        input.typeIdIs().ifPresent(builder::typeIdIs);
        input.isConsumptionValueIs().ifPresent(builder::isConsumptionValueIs);
        input.isSupportedByDevices().ifPresent(it -> builder.isSupportedByDevices(
                DevicesContextData.builder()
                        .deviceIds(it.deviceIds())
                        .setCombineOperation(it.combineOperation())
                        .build()
        ));
        input.hasHistoricalValuesOnDevices().ifPresent(it -> builder.hasHistoricalValuesOnDevices(
                DevicesContextData.builder()
                        .deviceIds(it.deviceIds())
                        .setCombineOperation(it.combineOperation())
                        .build()
        ));
        input.isInSelection().ifPresent(builder::isInSelection);

        return builder.build();
    }


    public List<MeasurementValueType> getReducedList(final Optional<Set<IValue>> initialSet,
                                                     final IDefaultQueryArgs<EMeasurementValueTypeOrderBy, MeasurementValueTypeFilter> defaultArgs,
                                                     final DataFetchingFieldSelectionSet selectionSet) {
        final Optional<IMeasurementValueTypeFilterInput> filter = defaultArgs
                .filter()
                .map(MeasurementValueTypeReducer::mapGraphQlFilterToDomainFilter);

        // With a filter, the filter service receives initialSet as given, including an empty
        // Optional. Without a filter, the initial set is used unchanged, or every type from
        // mvtService.getAll() when it is empty; for example, a tree node with 12 IValues and no
        // filter yields those 12.
        final Set<IValue> filteredIValues = filter
                .map(it -> mvtFilterService.getFilteredSet(initialSet, it))
                .orElse(initialSet.orElseGet(() -> new HashSet<>(mvtService.getAll())));

        // The default sort gives a fixed base order before any requested order is applied.
        // Stream.sorted is stable on ordered streams, so entries that the requested order ranks
        // equal keep this base order when the sorted collection is ordered.
        final var filteredDefaultSortedIValues = MeasurementValueTypeService.sortIValuesByDefaultComparator(filteredIValues);

        Stream<MeasurementValueType> stream = filteredDefaultSortedIValues.stream()
                .map(it -> MeasurementValueTypeBuilder.buildFromIValue(it, selectionSet));

        // orderBy is flatMapped, so either an absent orderBy or an empty comparator from the
        // inherited getChainedComparator leaves the default order.
        final var chainedComparator = defaultArgs
                .orderBy()
                .flatMap(this::getChainedComparator);

        if (chainedComparator.isPresent()) {
            // Paging slices the stream after sorting. With 30 types, offset 10 and limit 5 return
            // the 11th through 15th; an offset of 30 or more returns an empty list. A negative
            // offset or limit makes Stream.skip or Stream.limit throw IllegalArgumentException.
            stream = stream.sorted(chainedComparator.get());
        }

        // pagination must be done at the end. otherwise wrong slices are returned.
        return stream
                .skip(defaultArgs.offset().orElse(0))
                .limit(defaultArgs.limit().orElse(Integer.MAX_VALUE))
                .collect(Collectors.toList());
    }

    @Override
    public Predicate<MeasurementValueType> getInputFilterPredicate(final MeasurementValueTypeFilter filter, final Predicate<MeasurementValueType> predicate) {
        // Always throws, because filtering for this entity runs through
        // mapGraphQlFilterToDomainFilter and the filter service in getReducedList; no code path
        // may rely on the inherited predicate filtering.
        throw new RuntimeException("This method should not be called. Filtering is being done in domain layer.");
    }
}
