/*
 * Top-level keys of a resource entry, such as its type, properties, metadata, policies and
 * dependencies. Each constant maps to its JSON name through jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum ResourceFields implements JsonKey {

    TYPE("Type"),
    PROPERTIES("Properties"),
    METADATA("Metadata"),
    DELETION_POLICY("DeletionPolicy"),
    UPDATE_POLICY("UpdatePolicy"),
    DEPENDS_ON("DependsOn");

    private String jsonKey;

    private ResourceFields(String jsonKey) {

        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
