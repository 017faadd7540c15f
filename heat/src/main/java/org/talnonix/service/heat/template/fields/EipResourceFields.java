/*
 * Property keys of an EIP resource, exposed as JSON names through jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum EipResourceFields implements JsonKey {
    INSTANCE_ID("InstanceId"),
    DOMAIN("Domain");

    private String jsonKey;

    private EipResourceFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }

}
