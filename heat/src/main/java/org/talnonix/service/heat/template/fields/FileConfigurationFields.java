/*
 * JSON key names for one file entry in an init configuration, covering its content or source,
 * encoding, ownership, mode and authentication.
 */
package org.talnonix.service.heat.template.fields;

public enum FileConfigurationFields implements JsonKey {
    CONTENT("content"),
    SOURCE("source"),
    ENCODING("encoding"),
    GROUP("group"),
    OWNER("owner"),
    MODE("mode"),
    AUTHENTICATION("authentication");


    private String jsonKey;

    private FileConfigurationFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
