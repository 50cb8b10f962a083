// Stand-in for the GridVis platform: the security realm, with its users, roles and permissions read from the settings file
// security-realm.properties (permission.<id>=<permission>, role.<id>=<name>;<permission ids>,
// user.<id>=<name>;<password>;<role ids>;<attributes as name=value, comma separated>).
package de.telranix.pasw.security.impl;

import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.security.spi.model.IPermission;
import de.telranix.pasw.security.spi.model.IRole;
import de.telranix.pasw.security.spi.model.IUser;
import de.telranix.pasw.server.impl.StandInResources;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SettingsSecurityRealm implements ISecurityRealm {

    private static final SettingsSecurityRealm DEFAULT = new SettingsSecurityRealm("security-realm.properties");

    record Permission(long id, String getName) implements IPermission {
    }

    record Role(long getId, String getName, Collection<Long> getPermissions) implements IRole {
    }

    record User(long getId, String getName, char[] getPassword, Collection<Long> getRoles, Map<String, Object> getAttributes) implements IUser {
    }

    private final String uuid;
    private final Map<Long, IPermission> permissions = new TreeMap<>();
    private final Map<Long, IRole> roles = new TreeMap<>();
    private final Map<Long, IUser> users = new TreeMap<>();

    public SettingsSecurityRealm(final String resource) {
        final Properties settings = StandInResources.load(resource);
        uuid = settings.getProperty("realm.uuid");
        settings.stringPropertyNames().forEach(key -> {
            final String[] parts = settings.getProperty(key).split(";", -1);
            final String kind = key.substring(0, key.indexOf('.'));
            if (kind.equals("realm")) {
                return;
            }
            final long id = Long.parseLong(key.substring(key.indexOf('.') + 1));
            if (kind.equals("permission")) {
                permissions.put(id, new Permission(id, parts[0]));
            } else if (kind.equals("role")) {
                roles.put(id, new Role(id, parts[0], ids(parts[1])));
            } else if (kind.equals("user")) {
                users.put(id, new User(id, parts[0], parts[1].toCharArray(), ids(parts[2]), attributes(parts.length > 3 ? parts[3] : "")));
            }
        });
    }

    public static SettingsSecurityRealm getDefault() {
        return DEFAULT;
    }

    private static List<Long> ids(final String list) {
        return Arrays.stream(list.split(",")).filter(it -> !it.isBlank()).map(it -> Long.parseLong(it.trim())).toList();
    }

    private static Map<String, Object> attributes(final String list) {
        return Arrays.stream(list.split(",")).filter(it -> it.contains("="))
                .collect(Collectors.toMap(it -> it.substring(0, it.indexOf('=')).trim(), it -> it.substring(it.indexOf('=') + 1).trim()));
    }

    private static <T> T found(final Map<Long, T> map, final long id, final String kind) throws SecurityRealmException {
        final T found = map.get(id);
        if (found == null) {
            throw new SecurityRealmException("Unknown " + kind + " " + id);
        }
        return found;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public Collection<IUser> getUsers() {
        return List.copyOf(users.values());
    }

    @Override
    public IUser getUser(final long id) {
        return users.get(id);
    }

    @Override
    public IUser getUser(final IUser user) {
        return users.get(user.getId());
    }

    public IUser getUserByName(final String name) {
        return users.values().stream().filter(it -> it.getName().equals(name)).findFirst().orElse(null);
    }

    @Override
    public Collection<IRole> getRoles() {
        return List.copyOf(roles.values());
    }

    @Override
    public IRole getRole(final long id) throws SecurityRealmException {
        return found(roles, id, "role");
    }

    @Override
    public IPermission getPermission(final long id) throws SecurityRealmException {
        return found(permissions, id, "permission");
    }

    /**
     * The permission strings of a user, through its roles.
     */
    public Collection<String> getPermissionNames(final IUser user) {
        final Function<Long, Collection<Long>> permissionsOfRole = roleId -> roles.containsKey(roleId) ? roles.get(roleId).getPermissions() : List.of();
        return user.getRoles().stream().flatMap(roleId -> permissionsOfRole.apply(roleId).stream())
                .filter(permissions::containsKey).map(id -> permissions.get(id).getName()).toList();
    }
}
