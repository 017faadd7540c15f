/*
 * JSON key names for the sections of one init configuration block, from packages and sources
 * through to users and groups.
 */
package org.talnonix.service.heat.template.fields;

public enum ConfigFields implements JsonKey {
    PACKAGES("packages"),
    SOURCES("sources"),
    COMMANDS("commands"),
    FILES("files"),
    SERVICES("services"),
    USERS("users"),
    GROUPS("groups");

    private String jsonKey;

    private ConfigFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }

}
