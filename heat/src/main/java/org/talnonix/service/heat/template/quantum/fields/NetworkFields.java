/*
 * Pairs each network property constant with its lowercase JSON key string, which jsonKey() returns
 * unchanged to code working through the JsonKey interface.
 */
package org.talnonix.service.heat.template.quantum.fields;

import org.talnonix.service.heat.template.fields.JsonKey;

public enum NetworkFields implements JsonKey {

    ADMIN_STATE_UP("admin_state_up"),
    NAME("name"),
    VALUE_SPECS("value_specs");

    private String jsonKey;

    NetworkFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return this.jsonKey;
    }
}
