// Stand-in for the GridVis platform: the permission checks within a project, for the signed-in user of the running thread (shiro).
package de.telranix.pasw.securityproject;

import de.telranix.pasw.security.exceptions.AuthorizationException;
import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;
import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectUtils;

public final class ProjectSecurity {

    private final Project project;

    private ProjectSecurity(final Project project) {
        this.project = project;
    }

    public static ProjectSecurity of(final Project project) {
        return new ProjectSecurity(project);
    }

    public void checkPermission(final IPermissionDescriptor permission) throws AuthorizationException {
        final Subject subject = SecurityUtils.getSubject();
        if (!subject.isAuthenticated() || !subject.isPermitted(permission.getPermission())) {
            throw new AuthorizationException("The user lacks the permission '%s' in project '%s'".formatted(
                    permission.getPermission(), ProjectUtils.getInformation(project).getName()));
        }
    }
}
