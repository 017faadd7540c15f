/*
 * Pairs the router and subnet identifiers of a router interface with their JSON keys, and
 * jsonKey() hands back the string given to each constant.
 */
package org.talnonix.service.heat.template.quantum.fields;

import org.talnonix.service.heat.template.fields.JsonKey;

public enum RouterInterfaceFields implements JsonKey {

    ROUTER_ID("router_id"),
    SUBNET_ID("subnet_id");

    private String jsonKey;

    RouterInterfaceFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return this.jsonKey;
    }
}
