/*
 * Names the template parameters that the service fills in itself, and lets callers test whether a
 * given parameter name is one of them.
 */
package org.talnonix.service;

/**
 * Template parameters whose values the service itself supplies; each constant carries the
 * parameter's name in the template.
 */
public enum ReservedParameterName {

    DEFAULT_INSTANCE_TYPE_PARAM_NAME("InstanceType"),
    DEFAULT_IMAGE_ID_PARAM_NAME("ImageId"),
    DEFAULT_KEY_NAME_PARAM_NAME("KeyName"),
    BROKER_IP("BrokerIp"),
    BROKER_PORT("BrokerPort"),
    BROKER_USERNAME("BrokerUsername"),
    BROKER_PASSWORD("BrokerPassword"),
    STACK_SECRET("StackSecret"),
    XMS_ADDRESS("XmsAddress");

    private final String paramName;

    ReservedParameterName(String paramName) {
        this.paramName = paramName;
    }

    public String paramName() {
        return paramName;
    }

    /**
     * Returns true when no constant's template name equals the given one. The match is exact and
     * case-sensitive, so "instancetype" or a null name counts as not reserved.
     */
    public static boolean isNotReservedName(String name) {
        for (ReservedParameterName reserved : values()) {
            if (reserved.paramName.equals(name)) {
                return false;
            }
        }
        return true;
    }
}
