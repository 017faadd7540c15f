/*
 * Pairs the router and network identifiers of a router gateway with their JSON keys, and jsonKey()
 * hands back the string given to each constant.
 */
package org.talnonix.service.heat.template.quantum.fields;

import org.talnonix.service.heat.template.fields.JsonKey;

public enum RouterGatewayFields implements JsonKey{

    ROUTER_ID("router_id"),
    NETWORK_ID("network_id");

    private String jsonKey;

    RouterGatewayFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return this.jsonKey;
    }
}
