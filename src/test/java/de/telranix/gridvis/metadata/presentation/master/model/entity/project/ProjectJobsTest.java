/*
 * Reads the two seeded projects, Main and Second, over GraphQL. Checks cover ordering, filtering
 * by name prefix, the main project with its installation instances and devices, and lookup by
 * name, where an unknown name answers null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.project;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProjectJobsTest extends GraphQlTestSupport {

    @Test
    void listsFiltersAndReadsProjectsWithTheirInstallationInstances() {
        // NAME_DESC puts Second before Main, so index 0 is Second, which is not the main project,
        // is READY and has no license edition.
        admin().document("{ projects(orderBy: [NAME_DESC]) { name isMainProject state licenseEdition } }").execute()
                .path("projects[*].name").entityList(String.class).containsExactly("Second", "Main")
                .path("projects[*].isMainProject").entityList(Boolean.class).containsExactly(false, true)
                .path("projects[0].state").entity(String.class).isEqualTo("READY")
                .path("projects[0].licenseEdition").valueIsNull();
        // The main project's single loaded instance is of type SERVICE and manages at least
        // Main/1, Main/2, Main/3 and Main/5; among its devices, only Main/1 is named Hall.
        admin().document("{ projects(filter: {nameStartsWith: \"Sec\"}) { name } mainProject { name loadedInstallationInstances { type managedDevices { id } } devices(filter: {nameIs: \"Hall\"}) { id } } }").execute()
                .path("projects[*].name").entityList(String.class).containsExactly("Second")
                .path("mainProject.name").entity(String.class).isEqualTo("Main")
                .path("mainProject.loadedInstallationInstances[*].type").entityList(String.class).containsExactly("SERVICE")
                .path("mainProject.loadedInstallationInstances[0].managedDevices[*].id").entityList(String.class)
                .contains("Main/1", "Main/2", "Main/3", "Main/5")
                .path("mainProject.devices[*].id").entityList(String.class).containsExactly("Main/1");
        admin().document("{ project(name: \"Second\") { name } unknown: project(name: \"Nope\") { name } }").execute()
                .path("project.name").entity(String.class).isEqualTo("Second")
                .path("unknown").valueIsNull();
    }
}
