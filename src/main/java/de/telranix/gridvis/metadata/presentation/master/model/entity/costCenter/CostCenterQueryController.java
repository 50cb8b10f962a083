/*
 * Serves cost-center lists both as a top-level query and as the costCenters field of a delete
 * result. Both go through one shared routine that loads every stored row and filters, sorts and
 * pages them in memory.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.delete.DeleteCostCenterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.query.CostCenterFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.query.ECostCenterOrderBy;
import de.telranix.pasw.metadata.api.entity.costCenter.ICostCenterDao;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CostCenterQueryController {
	private static final CostCenterHelper COST_CENTER_HELPER = new CostCenterHelper();

	@QueryMapping
	public List<CostCenter> costCenters(
	    @Argument final Optional<Integer> limit,
	    @Argument final Optional<Integer> offset,
	    @Argument final Optional<List<ECostCenterOrderBy>> orderBy,
	    @Argument final Optional<CostCenterFilter> filter)
	{
		return getCostCenters(limit, offset, orderBy, filter);
	}
	
	/* 
	 * costCenters field of DeleteCostCenterOutput
	 */
	@SchemaMapping
	public List<CostCenter> costCenters(
	    DeleteCostCenterOutput deleteCostCenterOutput,
	    @Argument final Optional<Integer> limit,
	    @Argument final Optional<Integer> offset,
	    @Argument final Optional<List<ECostCenterOrderBy>> orderBy,
	    @Argument final Optional<CostCenterFilter> filter)
	{
		// The parent output is not read; Spring GraphQL binds this method to the
		// DeleteCostCenterOutput field by its first parameter type and method name, so a delete
		// response lists the rows read after the deletion.
		return getCostCenters(limit, offset, orderBy, filter);
	}
	
	private static List<CostCenter> getCostCenters(
	    Optional<Integer> limit,
	    Optional<Integer> offset,
	    Optional<List<ECostCenterOrderBy>> orderBy,
	    Optional<CostCenterFilter> filter
	) {
		IDefaultQueryArgs<ECostCenterOrderBy, CostCenterFilter> defaultArgs =
		    ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		ICostCenterDao dao = DaoHelper.getDao(ICostCenterDao.class);
		// Every row is fetched and converted before filtering. The pipeline then filters, sorts
		// with the orderBy entries chained so the first is primary, skips offset and keeps limit:
		// offset 2 and limit 3 over 10 matches returns the third to fifth sorted rows. Without
		// orderBy the DAO order is kept, and an empty offset or limit in the built args means 0 or
		// no limit.
		return COST_CENTER_HELPER.reduceListByDefaultArgs(
		    dao.readAllEntries().stream().map(entity -> COST_CENTER_HELPER.buildFromPersisted(entity))
		        .collect(Collectors.toList()),
		    defaultArgs);
	}
}
