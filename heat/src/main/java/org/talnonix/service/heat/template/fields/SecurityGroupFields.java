/*
 * Property keys of a security group resource, exposed as JSON names through jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum SecurityGroupFields implements JsonKey {

    GROUP_DESCRIPTION("GroupDescription"),
    SECURITY_GROUP_EGRESS("SecurityGroupEgress"),
    SECURITY_GROUP_INGRESS("SecurityGroupIngress"),
    VPC_ID("VpcId");

    private String jsonKey;

    private SecurityGroupFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
