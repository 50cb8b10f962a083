package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

/**
 * Record implementation which represents entity {@code User} as printed out to the client.
 *
 * @param id The user's ID.
 * @param description The user's description.
 * @param emailAddress The user's e-mail address.
 * @param locale The user's locale.
 * @param name The user's user-name.
 * @param securityRealmId The Security Java Client's security realm ID.
 * @param numericId The Security Java Client's user ID.
 */
public record User(
	String id,
	String description,
	String emailAddress,
	String locale,
	String name,
	String securityRealmId,
	Long numericId) {

	/**
	 * Overwrites the {@code id()} method to create a unique ID manually.
	 */
	@Override
	public String id() {
		// Formatted from realm and numeric ID, so realm "r1" with 42 gives "r1/42", and a null
		// part prints as "null". The id component passed to the constructor is not what this
		// returns.
		return String.format("%s/%s", securityRealmId, numericId);
	}
}
