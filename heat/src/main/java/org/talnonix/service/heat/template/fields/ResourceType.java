/*
 * Maps resource type strings to constants, so callers can switch on a constant instead of
 * comparing strings.
 */
package org.talnonix.service.heat.template.fields;

public enum ResourceType {

    INSTANCE("AWS::EC2::Instance"),
    LAUNCH_CONFIGURATION("AWS::AutoScaling::LaunchConfiguration"),
    EIP_ASSOCIATION("AWS::EC2::EIPAssociation"),
    EIP("AWS::EC2::EIP"),
    STACK("AWS::CloudFormation::Stack"),
    AUTO_SCALING_GROUP("AWS::AutoScaling::AutoScalingGroup"),
    INSTANCE_GROUP("OS::Heat::InstanceGroup"),
    ROUTER("OS::Quantum::Router"),
    NETWORK("OS::Quantum::Net"),
    SUBNET("OS::Quantum::Subnet"),
    ROUTER_INTERFACE("OS::Quantum::RouterInterface"),
    ROUTER_GATEWAY("OS::Quantum::RouterGateway"),
    SECURITY_GROUP("AWS::EC2::SecurityGroup"),
    WAIT_CONDITION("AWS::CloudFormation::WaitCondition"),
    WAIT_CONDITION_HANDLE("AWS::CloudFormation::WaitConditionHandle"),

    UNSUPPORTED("");

    private String value;

    private ResourceType(String value) {
        this.value = value;
    }

    /**
     * Compares each constant's string exactly against the value. A string that matches nothing, or
     * a null argument, falls through to UNSUPPORTED, so the lookup never returns null. For
     * example, "AWS::EC2::EIP" gives EIP, while "OS::Nova::Server" gives UNSUPPORTED.
     */
    public static ResourceType forValue(String value) {
        for (ResourceType resourceType : ResourceType.values()) {
            if (resourceType.value.equals(value))
                return resourceType;
        }
        return UNSUPPORTED;
    }

    public String value() {
        return value;
    }
}
