/*
 * Builds and parses user ids of the form realm uuid, slash, numeric id, so callers can move
 * between a realm-scoped string id and the realm's numeric user id. getUserId formats the pair,
 * and the two getters split the string and reject anything that does not yield exactly two parts.
 */
package de.telranix.gridvis.metadata.presentation.master.service.user;

import de.telranix.pasw.security.spi.model.IUser;

/**
 * Helper class for retrieving the numeric id and the realm uuid from a user uuid
 * of the form {@code <realmUuid>/<numericId>}.
 */
public class UserIdHelper {

    private static final String MALFORMED_USER_ID = "Malformed user ID";

    private static String[] splitUserUuid(final String userUuid) {
        // String.split drops trailing empty parts, so "r1/" yields one part and is rejected, while
        // "r1/2/3" yields three and is rejected as well.
        final String[] parts = userUuid.split("/");
        if (parts.length != 2) {
            throw new IllegalArgumentException(MALFORMED_USER_ID + " " + userUuid);
        }
        return parts;
    }

    public static String getUserId(final String realmId, final IUser user) {
        return String.format("%s/%s", realmId, user.getId());
    }

    public static String getRealmUuidFromUserUuid(final String userUuid) {
        try {
            return splitUserUuid(userUuid)[0];
        } catch (final IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(MALFORMED_USER_ID + " " + userUuid, e);
        }
    }

    public static long getNumericUserIdFromUserUuid(final String userUuid) {
        try {
            // For "r1/42" this returns 42; a non-numeric tail such as "r1/x" surfaces as
            // IllegalArgumentException.
            return Long.parseLong(splitUserUuid(userUuid)[1], 10);
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            throw new IllegalArgumentException(MALFORMED_USER_ID + " " + userUuid, e);
        }
    }
}
