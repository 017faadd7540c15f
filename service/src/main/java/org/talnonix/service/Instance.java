package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.resources.Resources;

/**
 * A server of a stack with the template resources that make it: its launch resource, and its scaling groups or elastic IPs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resources", "scalingGroups", "eipAssociations", "eips" })
@XmlRootElement(name = "instance")
public class Instance implements Serializable {

    // Change this only when older serialized instances should stop loading; Java serialization
    // checks it on read.
    private static final long serialVersionUID = -3789631269978480866L;

    // Written as an XML attribute; a null name leaves the attribute out.
    @XmlAttribute
    private String name;

    // Written as the enum's wire value, "scalable" or "nonScalable", not as the constant name.
    @XmlAttribute
    private InstanceType instanceType;

    // With field access, the child elements follow propOrder; renaming any of these four fields
    // means renaming it in propOrder too.
    private Resources resources;

    private ScalingGroups scalingGroups;

    private EipAssociations eipAssociations;

    private Eips eips;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public InstanceType getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(InstanceType instanceType) {
        this.instanceType = instanceType;
    }

    // Created on first use, so callers can add to it directly.
    public Resources getResources() {
        // Any call, even a read, leaves a non-null empty object behind, which marshalling then
        // writes as an element.
        if (resources == null) {
            resources = new Resources();
        }
        return resources;
    }

    // Created on first use, so callers can add to it directly.
    public ScalingGroups getScalingGroups() {
        if (scalingGroups == null) {
            scalingGroups = new ScalingGroups();
        }
        return scalingGroups;
    }

    // Created on first use, so callers can add to it directly.
    public EipAssociations getEipAssociations() {
        if (eipAssociations == null) {
            eipAssociations = new EipAssociations();
        }
        return eipAssociations;
    }

    // Created on first use, so callers can add to it directly.
    public Eips getEips() {
        if (eips == null) {
            eips = new Eips();
        }
        return eips;
    }
}
