/*
 * Property keys of an EIP association resource. Each constant maps to the JSON name returned by
 * jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum EipAssociationResourceFields implements JsonKey {
    ALLOCATION_ID("AllocationId"),
    EIP("EIP"),
    INSTANCE_ID("InstanceId"),
    NETWORK_INTERFACE_ID("NetworkInterfaceId");

    private String jsonKey;

    private EipAssociationResourceFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }

}
