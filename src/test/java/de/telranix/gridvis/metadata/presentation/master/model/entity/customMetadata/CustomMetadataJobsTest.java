/*
 * For each of the four definition kinds, creates a custom metadata definition through GraphQL,
 * renames it, finds it by a name filter and deletes it. It then checks that deleting the same id
 * again gives one error whose message contains that id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CustomMetadataJobsTest extends GraphQlTestSupport {

    @ParameterizedTest
    @ValueSource(strings = { "Boolean", "Date", "Number", "String" })
    void createsRenamesListsAndDeletesDefinitions(final String kind) {
        final String type = "custom" + kind + "Metadata";
        final String id = admin().document("mutation { createCustom" + kind + "Metadata(input: {name: \"Room " + kind + "\"}) { " + type + " { id } } }")
                .execute().path("createCustom" + kind + "Metadata." + type + ".id").entity(String.class).get();

        admin().document("mutation { updateCustom" + kind + "Metadata(input: {id: \"" + id + "\", patch: {name: \"Floor " + kind + "\"}}) { " + type + " { name } } }")
                .execute().path("updateCustom" + kind + "Metadata." + type + ".name").entity(String.class).isEqualTo("Floor " + kind);
        // After the rename, the "Floor" filter must match this definition and no other of its
        // kind.
        admin().document("{ " + type + "s(filter: {nameContains: \"Floor\"}) { id name } }").execute()
                .path(type + "s[*].id").entityList(String.class).containsExactly(id);

        // The delete payload lists the definitions that remain, which must no longer include this
        // id.
        admin().document("mutation { deleteCustom" + kind + "Metadata(input: {id: \"" + id + "\"}) { " + type + "s { id } } }").execute()
                .path("deleteCustom" + kind + "Metadata." + type + "s[*].id").entityList(String.class).doesNotContain(id);
        admin().document("mutation { deleteCustom" + kind + "Metadata(input: {id: \"" + id + "\"}) { " + type + "s { id } } }").execute()
                .errors().satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).contains(id)));
    }
}
