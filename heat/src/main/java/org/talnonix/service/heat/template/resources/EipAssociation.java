/*
 * Models the resource that links an elastic IP to an instance, bound as the XML element
 * eipAssociation. Both ends are string attributes. The type string is read from the
 * EIP_ASSOCIATION constant, so no field holds it and it cannot be changed.
 */
package org.talnonix.service.heat.template.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

/**
 * Ties an elastic IP to an instance; both are kept as text, a Ref as its JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "eipAssociation")
public class EipAssociation extends ResourceBase {

    private static final long serialVersionUID = 4180935622467303318L;

    @XmlAttribute
    private String instanceId;

    /**
     * The parser test expects the text {"Ref":"ip"} here when the template points at the resource
     * named ip.
     */
    @XmlAttribute
    private String eip;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.EIP_ASSOCIATION;
    }

    @Override
    public String getType() {
        return getResourceType().value();
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getEip() {
        return eip;
    }

    public void setEip(String eip) {
        this.eip = eip;
    }
}
