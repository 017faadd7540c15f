/*
 * Models an instance group resource whose only own setting is a size, kept as a string and bound
 * as an XML attribute of an instanceGroup element.
 */
package org.talnonix.service.heat.template.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "instanceGroup")
public class InstanceGroup extends ScalingGroupBase {


    private static final long serialVersionUID = 6653996999845145304L;

    @XmlAttribute
    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public ResourceType getResourceType() {
        return ResourceType.INSTANCE_GROUP;
    }
    /**
     * Derived from getResourceType rather than naming the constant twice, so the enum and the type
     * string cannot drift apart.
     */
    @Override
    public String getType() {
        return getResourceType().value();
    }
}
