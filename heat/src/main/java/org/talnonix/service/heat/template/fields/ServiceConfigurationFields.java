/*
 * JSON key names for one service entry in an init configuration, such as its run and enable flags
 * and the files, sources, packages and commands it relates to.
 */
package org.talnonix.service.heat.template.fields;

public enum ServiceConfigurationFields implements JsonKey {
    ENSURE_RUNNING("ensureRunning"),
    ENABLED("enabled"),
    FILES("files"),
    SOURCES("sources"),
    PACKAGES("packages"),
    COMMANDS("commands");

    private String jsonKey;

    private ServiceConfigurationFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }

}
