/*
 * Models an auto scaling group resource, adding sizing, cooldown, health check, zone and
 * notification settings to the fields inherited from ScalingGroupBase and ResourceBase. With field
 * access, JAXB writes each annotated field as an XML attribute of an autoScalingGroup element,
 * while the getters and setters only store and return values with no checks. The resource kind is
 * fixed: both type methods report AUTO_SCALING_GROUP and are hidden from Jackson, so JSON
 * identifies the subtype through the wrapper name declared on the base classes.
 */
package org.talnonix.service.heat.template.resources;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "autoScalingGroup")
public class AutoScalingGroup extends ScalingGroupBase {


    private static final long serialVersionUID = 4712820285043461576L;
    @XmlAttribute
    private String vpcZoneIdentifier;
    @XmlAttribute
    private String cooldown;
    @XmlAttribute
    private String desiredCapacity;
    /**
     * The only numeric attribute here; the sizes and cooldown are kept as strings, and their
     * setters assign whatever they are given without checking range or format.
     */
    @XmlAttribute
    private Long healthCheckGracePeriod;
    @XmlAttribute
    private String healthCheckType;
    @XmlAttribute
    private String maxSize;
    @XmlAttribute
    private String minSize;
    @XmlAttribute
    private String notificationConfiguration;

    @Override
    @JsonIgnore
    public ResourceType getResourceType() {
        return ResourceType.AUTO_SCALING_GROUP;
    }
    /**
     * Returns the string form of the same constant that getResourceType reports, so lookups by
     * type string and by enum agree.
     */
    @Override
    @JsonIgnore
    public String getType() {
        return  ResourceType.AUTO_SCALING_GROUP.value();
    }

    public String getVpcZoneIdentifier() {
        return vpcZoneIdentifier;
    }

    public void setVpcZoneIdentifier(String vpcZoneIdentifier) {
        this.vpcZoneIdentifier = vpcZoneIdentifier;
    }

    public String getCooldown() {
        return cooldown;
    }

    public void setCooldown(String cooldown) {
        this.cooldown = cooldown;
    }

    public String getDesiredCapacity() {
        return desiredCapacity;
    }

    public void setDesiredCapacity(String desiredCapacity) {
        this.desiredCapacity = desiredCapacity;
    }

    public Long getHealthCheckGracePeriod() {
        return healthCheckGracePeriod;
    }

    public void setHealthCheckGracePeriod(Long healthCheckGracePeriod) {
        this.healthCheckGracePeriod = healthCheckGracePeriod;
    }

    public String getHealthCheckType() {
        return healthCheckType;
    }

    public void setHealthCheckType(String healthCheckType) {
        this.healthCheckType = healthCheckType;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public String getMinSize() {
        return minSize;
    }

    public void setMinSize(String minSize) {
        this.minSize = minSize;
    }

    public String getNotificationConfiguration() {
        return notificationConfiguration;
    }

    public void setNotificationConfiguration(String notificationConfiguration) {
        this.notificationConfiguration = notificationConfiguration;
    }
}
