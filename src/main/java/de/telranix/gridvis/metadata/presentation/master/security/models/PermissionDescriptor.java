/*
 * A value object pairing a permission string with a description. Equality and hash code both use
 * the two fields, so descriptors with the same permission but different descriptions are not
 * equal.
 */
package de.telranix.gridvis.metadata.presentation.master.security.models;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

import java.util.Objects;

public class PermissionDescriptor implements IPermissionDescriptor
{
    private final String permission;
    private final String description;

    public PermissionDescriptor(final String permission, String description)
    {
        this.permission = permission;
        this.description = description;
    }

    public PermissionDescriptor(final String permission)
    {
        // This form uses an empty description, so it equals only other descriptors whose
        // description is also empty.
        this(permission, "");
    }

    @Override
    public String getPermission()
    {
        return permission;
    }

    public String getDescription()
    {
        return description;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }

        // Because getClass is compared, a subclass instance never equals a plain
        // PermissionDescriptor.
        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        PermissionDescriptor that = (PermissionDescriptor)o;

        // A null permission or description throws NullPointerException here, whereas hashCode
        // tolerates nulls.
        return permission.equals(that.permission) && description.equals(that.description);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(permission, description);
    }
}
