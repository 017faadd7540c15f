/*
 * Shared base for group resources, holding availability zones, load balancer names, tags and the
 * launch configuration name as plain strings bound to XML attributes. Jackson reads and writes a
 * group as a wrapper object keyed autoScalingGroup or instanceGroup to pick the subclass, and JAXB
 * learns the two subclasses through its see-also list. The class stays abstract, leaving the
 * resource type methods of ResourceBase to those subclasses.
 */
package org.talnonix.service.heat.template.resources;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scalingGroupBase")
@XmlSeeAlso({
        InstanceGroup.class,
        AutoScalingGroup.class
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,  include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AutoScalingGroup.class, name = "autoScalingGroup")
        , @JsonSubTypes.Type(value = InstanceGroup.class, name = "instanceGroup")
})
public abstract class ScalingGroupBase extends ResourceBase {



    private static final long serialVersionUID = 6973907315724002536L;
    @XmlAttribute
    private String availabilityZones;

    @XmlAttribute
    private String loadBalancerNames;

    @XmlAttribute
    private String tags;

    // Holds a name as a string, not a reference to a LaunchConfiguration object, and nothing here
    // ties it to an existing resource.
    @XmlAttribute
    private String launchConfigurationName;

    public String getAvailabilityZones() {
        return availabilityZones;
    }

    public void setAvailabilityZones(String availabilityZones) {
        this.availabilityZones = availabilityZones;
    }

    public String getLoadBalancerNames() {
        return loadBalancerNames;
    }

    public void setLoadBalancerNames(String loadBalancerNames) {
        this.loadBalancerNames = loadBalancerNames;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getLaunchConfigurationName() {
        return launchConfigurationName;
    }

    public void setLaunchConfigurationName(String launchConfigurationName) {
        this.launchConfigurationName = launchConfigurationName;
    }
}
