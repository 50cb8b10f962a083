/*
 * Answers GraphQL queries for mediums: the top-level list, and the medium field under energy
 * contracts and under measurement value types. Each method fetches the medium service through the
 * server lookup on every call, reads stored mediums, and converts them with the builder. The list
 * query narrows by type before the shared reducer applies the filter and paging arguments. The
 * nested resolvers return one medium or report that it is absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.medium;

import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.MeasurementValueType;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query.EMediumOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query.EMediumType;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query.MediumFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.DomainSpecificGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.repository.medium.data.PersistedMedium;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeCategoryTagHelper;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MediumQueryController {

    /**
     * A single static reducer, shared by every call of the list query, applies the filter, limit
     * and offset.
     */
    private final static MediumReducer REDUCER = new MediumReducer();
    
    @QueryMapping 
    public List<? extends Medium> mediums(
           @Argument Optional<EMediumType> type,
           @Argument Optional<Integer> limit,
           @Argument Optional<Integer> offset,
           @Argument Optional<MediumFilter> filter 
            ) {
        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        MediumService mediumService = serverLookup.getDefault().lookup(MediumService.class);    
        // With a type given, a medium stays only if at least one of its values has that type's
        // category, so a medium with no values is dropped; without a type every medium passes.
        // Each surviving medium is built before reducing, which costs two more service calls per
        // medium. No ordering argument is passed, so orderBy is always empty here.
        return REDUCER.reduceListByDefaultArgs(mediumService.getAllMediums().stream()
                .filter(m -> type.map(t -> mediumService.getIValuesForMediumWithId(m.getId()).stream()
                        .anyMatch(iValue -> MeasurementValueTypeCategoryTagHelper.hasCategory(iValue, t.toCategory))).orElse(true))
                .map(MediumBuilder::buildFromMedium)
                .collect(Collectors.toList()),
                ArgumentHelper.<EMediumOrderBy, MediumFilter>getDefaultQueryArguments(Optional.empty(), filter, limit, offset));
    }

    @SchemaMapping 
    public DataFetcherResult<Medium>  medium(
            final DataFetchingEnvironment env,
            final EnergyContract energyContract) {
        DataFetcherResult.Builder<Medium> builder = DataFetcherResult.<Medium>newResult();
        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        MediumService mediumService = serverLookup.getDefault().lookup(MediumService.class);
        // The lookup uses the energy contract's medium id; a missing medium is treated as an
        // illegal state rather than as a null answer.
        Optional<PersistedMedium> medium = mediumService.getById(energyContract.mediumId());
        if (medium.isPresent()) {
            builder.data(MediumBuilder.buildFromMedium(medium.get()));
        } else {
            ErrorCode errorCode = ErrorCode.GENERIC_ILLEGAL_STATE;
            // The error carries the execution path, so the client sees it on this medium field,
            // and no data is set.
            builder.error(new DomainSpecificGraphQLError(
                    errorCode.getStatusCode(),
                    env.getExecutionStepInfo().getPath().toList(),
                    String.format("Illegal State - Could not get medium with '%s' for energyContract with id '%s'", energyContract.mediumId(), energyContract.id()),
                    errorCode.getId(), null
            ));
        }
        return builder.build();
    }
    
     @SchemaMapping 
     public DataFetcherResult<Optional<Medium>> medium(MeasurementValueType measurementValueType) {
        DataFetcherResult.Builder<Optional<Medium>> builder = DataFetcherResult.<Optional<Medium>>newResult();
        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        MediumService mediumService = serverLookup.getDefault().lookup(MediumService.class);    
        // Unlike the contract variant, a value with no medium gives an empty result and no error.
        builder.data(mediumService.getMediumOfValueByValueId(measurementValueType.valueId()).map(MediumBuilder::buildFromMedium));
        return builder.build();
     }

    

}
