/*
 * Property keys of an instance resource, covering image, type, key pair, security groups,
 * networking, user data, storage, tags and scheduler hints. Each constant maps to the JSON name
 * that jsonKey() returns.
 */
package org.talnonix.service.heat.template.fields;

public enum InstanceResourceFields implements JsonKey {
    AVAILABILITY_ZONE("AvailabilityZone"),
    IMAGE_ID("ImageId"),
    INSTANCE_TYPE("InstanceType"),
    KEY_NAME("KeyName"),
    SECURITY_GROUP_IDS("SecurityGroupIds"),
    SUBNET_ID("SubnetId"),
    SECURITY_GROUPS("SecurityGroups"),
    USER_DATA("UserData"),
    BLOCK_DEVICE_MAPPINGS("BlockDeviceMappings"),
    VOLUMES("Volumes"),
    TAGS("Tags"),
    NOVA_SHEDULER_HINTS("NovaSchedulerHints"),
    NETWORK_INTERFACES("NetworkInterfaces");

    private String jsonKey;

    private InstanceResourceFields(String jsonKey) {

        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
