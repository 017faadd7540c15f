/*
 * Property keys of a scaling group resource, covering zones, cooldown, capacity and size limits,
 * health checks, launch configuration, load balancers, notifications, tags and subnet identifiers.
 */
package org.talnonix.service.heat.template.fields;

public enum ScalingGroupFields implements JsonKey {
    AVAILABILITY_ZONES("AvailabilityZones"),
    COOLDOWN("Cooldown"),
    DESIRED_CAPACITY("DesiredCapacity"),
    HEALTH_CHECK_GRACE_PERIOD("HealthCheckGracePeriod"),
    HEALTH_CHECK_TYPE("HealthCheckType"),
    LAUNCH_CONFIGURATION_NAME("LaunchConfigurationName"),
    LOAD_BALANCER_NAMES("LoadBalancerNames"),
    MAX_SIZE("MaxSize"),
    MIN_SIZE("MinSize"),
    SIZE("Size"),
    NOTIFICATION_CONFIGURATION("NotificationConfiguration"),
    TAGS("Tags"),
    VPC_ZONE_IDENTIFIER("VPCZoneIdentifier");

    private String value;

    private ScalingGroupFields(String value) {
        this.value = value;
    }

    /**
     * Returns the stored field, which is named value here but plays the same part as jsonKey in
     * the sibling enums.
     */
    public String jsonKey() {
        return value;
    }

}
