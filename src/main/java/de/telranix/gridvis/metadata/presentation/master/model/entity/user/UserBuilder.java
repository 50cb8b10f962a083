package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

import de.telranix.gridvis.metadata.presentation.master.service.user.UserIdHelper;
import de.telranix.pasw.energy.security.user.UserAttributes;
import de.telranix.pasw.security.spi.model.IUser;

import java.util.Optional;

/**
 * Class which is used to build a GraphQL {@code User} object from the data retrieved by the Java
 * client of the Security Component (SPI User).
 */
public class UserBuilder {

	/**
	 * Returns a {@code User} object from of data contained in a Security Java Client's SPI User
	 * object.
	 *
	 * @param realmId The ID of the security realm the user is part of
	 * @param iUser An {@code IUser} object containing the user information
	 *
	 * @return A {@code User} object built from the data of the SPI User
	 */
	public static User buildUserFromSpiUser(
		final String realmId,
		final IUser iUser) {

		Optional.ofNullable(
			(String) iUser.getAttributes().get(UserAttributes.START_DASHBOARD.getAttributeName()))
			.map(dashboardId -> "".equals(dashboardId) ? null : dashboardId);

		final long numericId = iUser.getId();
		final String name = iUser.getName();
		// Attribute values are cast to String. A null value stays null, and a value of another
		// type throws ClassCastException.
		final String emailAddress =
			(String) iUser.getAttributes().get(UserAttributes.EMAIL.getAttributeName());
		final String description =
			(String) iUser.getAttributes().get(UserAttributes.DESCRIPTION.getAttributeName());
		final String locale =
			(String) iUser.getAttributes().get(UserAttributes.LANGUAGE.getAttributeName());

		// Filters and lookups that read User.id() see the realm/numeric form, not this value.
		final String id = UserIdHelper.getUserId(realmId, iUser);

		return new User(id, description, emailAddress, locale, name, realmId, numericId);
	}
}
