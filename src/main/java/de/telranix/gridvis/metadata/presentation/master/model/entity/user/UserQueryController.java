package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.DeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.DeviceListDeviceMeasurementValueFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.PrimitiveDeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.PrimitiveDeviceListDeviceValueFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.EnergyContractConditionFee;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.EnergyContractConditionTax;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.HierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.SecurityRealm;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.query.EUserOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.query.UserFilter;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Class to resolve all {@code User} entities with their associated data.
 */
@Controller
public class UserQueryController {

	/**
	 * The reducer instance used to execute the filters and sorting on a list of {@code User}.
	 */
	private static final UserReducer REDUCER = new UserReducer();

	/**
	 * The retriever instance used to retrieve a single {@code User} entity or a list of
	 * {@code User} entities.
	 */
	private static final UserRetriever RETRIEVER = new UserRetriever();

	/**
	 * Returns the object of the current user as saved in the security module.
	 *
	 * @return The current user.
	 */
	@QueryMapping
	public Optional<User> me() {
		// Resolves Query.me. An empty Optional is returned to the client as a null field.
		return RETRIEVER.getCurrent();
	}

	/**
	 * Returns all {@code User} objects of the Security Java Client.
	 *
	 * @param limit The limit to apply.
	 * @param offset The offset to start from.
	 * @param orderBy The order by to apply.
	 * @param filter The filter to apply.
	 * @return The filtered list of users as a list of {@code User} objects.
	 * @throws SecurityRealmException
	 */
	@QueryMapping
	public List<User> users(
		@Argument final Optional<Integer> limit,
		@Argument final Optional<Integer> offset,
		@Argument final Optional<List<EUserOrderBy>> orderBy,
		@Argument final Optional<UserFilter> filter) throws SecurityRealmException {

		// Omitted arguments arrive as empty Optionals. They are bundled before users are loaded,
		// so argument handling runs first.
		final IDefaultQueryArgs<EUserOrderBy, UserFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
			orderBy,
			filter,
			limit,
			offset);

		// All users are loaded regardless of limit or offset. Paging only trims the list
		// afterwards.
		final List<User> all = RETRIEVER.getAll();

		// Filtering, sorting and paging happen in memory. Id filters compare against User.id(),
		// for example "r1/42".
		return REDUCER.reduceListByDefaultArgs(all, defaultArgs);
	}

	/**
	 * Returns the object of the user that created the dashboard.
	 *
	 * @param dashboard The dashboard to get the user of.
	 * @return The user of the dashboard.
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final Dashboard dashboard) {

		throw new UnsupportedOperationException("Not implemented yet");
	}

	/**
	 * Returns the object of the user that created the device list.
	 *
	 * @param deviceList The device list to get the user of.
	 * @return The user of the device list.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final DeviceList deviceList) throws SecurityRealmException {

		// Resolves DeviceList.createdBy. Spring GraphQL takes the parent type from the parameter
		// class and the field from the method name, so each overload serves a different schema
		// type. An empty Optional becomes a null field.
		return RETRIEVER.getById(deviceList.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the hierarchy directory.
	 *
	 * @param hierarchyDirectory The hierarchy directory to get the user of.
	 * @return The user of the hierarchy directory.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final HierarchyDirectory hierarchyDirectory) throws SecurityRealmException {

		// Resolves HierarchyDirectory.createdBy through the creator user ID stored on the
		// directory.
		return RETRIEVER.getById(hierarchyDirectory.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the device filter for this filter list.
	 *
	 * @param deviceListDeviceIpAddressOrHostnameFilter The {@code DeviceListDeviceIpAddressOrHostnameFilter} to get the user of.
	 * @return The user of the device filter.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final DeviceListDeviceIpAddressOrHostnameFilter deviceListDeviceIpAddressOrHostnameFilter) throws SecurityRealmException {

		// Resolves createdBy on DeviceListDeviceIpAddressOrHostnameFilter through that filter's
		// stored creator user ID.
		return RETRIEVER.getById(deviceListDeviceIpAddressOrHostnameFilter.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the device filter for this filter list.
	 *
	 * @param deviceListDeviceMeasurementValueFilter The {@code DeviceListDeviceMeasurementValueFilter} to get the user of.
	 * @return The user of the device filter.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final DeviceListDeviceMeasurementValueFilter deviceListDeviceMeasurementValueFilter) throws SecurityRealmException {

		// Resolves createdBy on DeviceListDeviceMeasurementValueFilter through that filter's
		// stored creator user ID.
		return RETRIEVER.getById(deviceListDeviceMeasurementValueFilter.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the device filter.
	 *
	 * @param primitiveDeviceListDeviceFilter The {@code PrimitiveDeviceListDeviceFilter} to get the user of.
	 * @return The user that created this device filter.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final PrimitiveDeviceListDeviceFilter primitiveDeviceListDeviceFilter) throws SecurityRealmException {

		// Resolves createdBy on PrimitiveDeviceListDeviceFilter through that filter's stored
		// creator user ID.
		return RETRIEVER.getById(primitiveDeviceListDeviceFilter.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the device value filter.
	 *
	 * @param primitiveDeviceListDeviceValueFilter The {@code PrimitiveDeviceListDeviceValueFilter} to get the user of.
	 * @return The user that created this device value filter.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final PrimitiveDeviceListDeviceValueFilter primitiveDeviceListDeviceValueFilter) throws SecurityRealmException {

		// Resolves createdBy on PrimitiveDeviceListDeviceValueFilter through that filter's stored
		// creator user ID.
		return RETRIEVER.getById(primitiveDeviceListDeviceValueFilter.createdByUserId());
	}

	/**
	 * Returns all {@code User} objects of the Security Java Client of a security realm.
	 *
	 * @param securityRealm The security realm for which to return the users.
	 * @param limit The limit to apply.
	 * @param offset The offset to start from.
	 * @param orderBy The order by to apply.
	 * @param filter The filter to apply.
	 * @return The filtered list of users for that security realm as a list of {@code User} objects.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public List<User> users(
		final SecurityRealm securityRealm,
		@Argument final Optional<Integer> limit,
		@Argument final Optional<Integer> offset,
		@Argument final Optional<List<EUserOrderBy>> orderBy,
		@Argument final Optional<UserFilter> filter) throws SecurityRealmException {

		// Resolves SecurityRealm.users. It takes the same paging, order and filter arguments as
		// the top-level users query.
		final IDefaultQueryArgs<EUserOrderBy, UserFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
			orderBy,
			filter,
			limit,
			offset);

		// Only this realm's users are loaded, so filtering and paging apply within the realm.
		final List<User> all = RETRIEVER.getAllBySecurityRealmId(securityRealm.id());

		// Returns the same reduced form as the top-level query, applied to the realm-scoped list.
		return REDUCER.reduceListByDefaultArgs(all, defaultArgs);
	}

	/**
	 * Returns the object of the user that created the hierarchy node.
	 *
	 * @param hierarchyNode The hierarchy node to get the user of.
	 * @return The user that created this hierarchy node.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final HierarchyNode hierarchyNode) throws SecurityRealmException {

		// Resolves HierarchyNode.createdBy through the creator user ID stored on the node.
		return RETRIEVER.getById(hierarchyNode.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the energy contract.
	 *
	 * @param energyContract The energy contract to get the user of.
	 * @return The user that created this energy contract.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final EnergyContract energyContract) throws SecurityRealmException {

		// Resolves EnergyContract.createdBy through the creator user ID stored on the contract.
		return RETRIEVER.getById(energyContract.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the device assignment.
	 *
	 * @param energyContractDeviceAssignment The device assignment to get the user of.
	 * @return The user that created this device assignment.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final EnergyContractDeviceAssignment energyContractDeviceAssignment) throws SecurityRealmException {

		// Resolves EnergyContractDeviceAssignment.createdBy through the assignment's stored
		// creator user ID.
		return RETRIEVER.getById(energyContractDeviceAssignment.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the condition tax.
	 *
	 * @param energyContractConditionTax The condition tax to get the user of.
	 * @return The user that created this condition tax.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final EnergyContractConditionTax energyContractConditionTax) throws SecurityRealmException {

		// Resolves EnergyContractConditionTax.createdBy through the tax's stored creator user ID.
		return RETRIEVER.getById(energyContractConditionTax.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the condition tariff.
	 *
	 * @param energyContractConditionTariff The condition tariff to get the user of.
	 * @return The user that created this condition tariff.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final EnergyContractConditionTariff energyContractConditionTariff) throws SecurityRealmException {

		// Resolves EnergyContractConditionTariff.createdBy through the tariff's stored creator
		// user ID.
		return RETRIEVER.getById(energyContractConditionTariff.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the condition fee.
	 *
	 * @param energyContractConditionFee The condition fee to get the user of.
	 * @return The user that created this condition fee.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final EnergyContractConditionFee energyContractConditionFee) throws SecurityRealmException {

		// Resolves EnergyContractConditionFee.createdBy through the fee's stored creator user ID.
		return RETRIEVER.getById(energyContractConditionFee.createdByUserId());
	}

	/**
	 * Returns the object of the user that created the energy contract condition.
	 *
	 * @param energyContractCondition The energy contract condition to get the user of.
	 * @return The user that created this energy contract condition.
	 * @throws SecurityRealmException
	 */
	@SchemaMapping
	public Optional<User> createdBy(
		final EnergyContractCondition energyContractCondition) throws SecurityRealmException {

		// Resolves EnergyContractCondition.createdBy through the condition's stored creator user
		// ID.
		return RETRIEVER.getById(energyContractCondition.createdByUserId());
	}
}
