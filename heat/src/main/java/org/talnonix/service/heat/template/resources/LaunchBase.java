/*
 * Gathers the settings shared by launchable resources, such as image, instance type, key name,
 * user data, security groups, block device mappings and scheduler hints, for its two registered
 * subtypes Instance and LaunchConfiguration. Jackson writes and reads it as a wrapper object whose
 * single key, instance or launchConfiguration, picks the concrete class, and JAXB binds the fields
 * directly. The accessors only store and return references: every list getter here returns null
 * until its setter is called, unlike the lazily created lists in ResourceBase.
 */
package org.talnonix.service.heat.template.resources;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.commons.HeatTemplateValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "instanceBase")
@XmlSeeAlso({
        Instance.class,
        LaunchConfiguration.class
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,  include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes({
        @JsonSubTypes.Type(value = Instance.class, name = "instance")
        , @JsonSubTypes.Type(value = LaunchConfiguration.class, name = "launchConfiguration")
})
public abstract class LaunchBase extends ResourceBase {

    private static final long serialVersionUID = 8723265592498047567L;

    // Protected, like imageId and blockDeviceMappings, so subclasses can read and assign these
    // fields directly without the accessors.
    protected HeatTemplateValue instanceType;

    protected HeatTemplateValue imageId;

    protected List<BlockDeviceMapping> blockDeviceMappings;

    private HeatTemplateValue userData;
    private HeatTemplateValue keyName;
    private List<String> securityGroups;


    // Each hint is a KeyValuePair; the setter stores the list as is, so order and duplicate keys
    // are kept as given.
    private List<KeyValuePair> novaSchedulerHints;

    public HeatTemplateValue getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(HeatTemplateValue instanceType) {
        this.instanceType = instanceType;
    }

    public HeatTemplateValue getImageId() {
        return imageId;
    }

    public void setImageId(HeatTemplateValue imageId) {
        this.imageId = imageId;
    }

    public HeatTemplateValue getUserData() {
        return userData;
    }

    public void setUserData(HeatTemplateValue userData) {
        this.userData = userData;
    }

    public HeatTemplateValue getKeyName() {
        return keyName;
    }

    public void setKeyName(HeatTemplateValue keyName) {
        this.keyName = keyName;
    }

    public List<String> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(List<String> securityGroups) {
        this.securityGroups = securityGroups;
    }

    public List<BlockDeviceMapping> getBlockDeviceMappings() {
        return blockDeviceMappings;
    }

    public void setBlockDeviceMappings(List<BlockDeviceMapping> blockDeviceMappings) {
        this.blockDeviceMappings = blockDeviceMappings;
    }

    public List<KeyValuePair> getNovaSchedulerHints() {
        return novaSchedulerHints;
    }

    public void setNovaSchedulerHints(List<KeyValuePair> novaSchedulerHints) {
        this.novaSchedulerHints = novaSchedulerHints;
    }
}
