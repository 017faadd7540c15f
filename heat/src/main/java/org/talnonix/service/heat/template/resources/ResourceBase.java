/*
 * Root of every template resource, carrying the name, metadata, update, deletion and dependency
 * policies common to all resources, plus a list of properties that had no dedicated field.
 * Subclasses must supply getResourceType and getType, which Resources uses to filter its mixed
 * list. Jackson serializes a resource as a wrapper object whose key names the subtype from the
 * registered list, and JAXB binds fields directly, with the four string settings as XML
 * attributes.
 */
package org.talnonix.service.heat.template.resources;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.parsers.utils.iterable.JsonPair;
import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.metadata.Metadata;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resource")
@XmlSeeAlso({
        LaunchBase.class,
        ScalingGroupBase.class,
        Eip.class,
        EipAssociation.class,
        StackResource.class,
        UnsupportedResource.class,
        WaitCondition.class
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,  include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes({
        @JsonSubTypes.Type(value = LaunchBase.class, name = "launchBase")
        , @JsonSubTypes.Type(value = ScalingGroupBase.class, name = "scalingGroupBase")
        , @JsonSubTypes.Type(value = EipAssociation.class, name = "eipAssociation")
        , @JsonSubTypes.Type(value = SecurityGroup.class, name = "securityGroup")
        , @JsonSubTypes.Type(value = WaitCondition.class, name = "waitCondition")
        , @JsonSubTypes.Type(value = WaitConditionHandle.class, name = "waitConditionHandle")
        , @JsonSubTypes.Type(value = UnsupportedResource.class, name = "otherResource")
        , @JsonSubTypes.Type(value = Eip.class, name = "eip")
})
public abstract class ResourceBase implements Serializable {

    private static final long serialVersionUID = -2528491325203045090L;
    // Not annotated, so with field access JAXB binds it as a child element rather than an
    // attribute.
    private Metadata metadata;

    @XmlAttribute
    private String updatePolicy;

    @XmlAttribute
    private String deletionPolicy;

    @XmlAttribute
    private String dependsOn;

    // Resources matches on this value with null-safe equality, so a lookup by a null name finds
    // the first resource whose name is null.
    @XmlAttribute
    private String name;


    private List<JsonPair> unrecognizedProperties;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public abstract ResourceType getResourceType();


    public String getDeletionPolicy() {
        return deletionPolicy;
    }

    public void setDeletionPolicy(String deletionPolicy) {
        this.deletionPolicy = deletionPolicy;
    }

    public String getDependsOn() {
        return dependsOn;
    }

    public void setDependsOn(String dependsOn) {
        this.dependsOn = dependsOn;
    }

    // Type string of the resource; Resources.getResourcesByType compares it against the requested
    // string.
    public abstract String getType();

    public String getUpdatePolicy() {
        return updatePolicy;
    }

    public void setUpdatePolicy(String updatePolicy) {
        this.updatePolicy = updatePolicy;
    }

    // Never returns null: the first call on an unset list creates an empty ArrayList and stores
    // it, so callers can add pairs straight to the result; setting null brings back this lazy
    // creation.
    public List<JsonPair> getUnrecognizedProperties() {
        if (unrecognizedProperties == null){
            unrecognizedProperties = new ArrayList<JsonPair>();
        }
        return unrecognizedProperties;
    }

    public void setUnrecognizedProperties(List<JsonPair> unrecognizedProperties) {
        this.unrecognizedProperties = unrecognizedProperties;
    }
}
