/*
 * Models an elastic IP resource bound as the XML element eip. The type string is derived from the
 * EIP constant rather than stored, so getType and getResourceType always agree. The instance id is
 * a single string attribute, and the parser test expects {"Ref":"web"} there.
 */
package org.talnonix.service.heat.template.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

/**
 * An elastic IP; the instance id is kept as text, a Ref as its JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "eip")
public class Eip extends ResourceBase {

    private static final long serialVersionUID = -2745010452394283196L;

    @XmlAttribute
    private String instanceId;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.EIP;
    }

    @Override
    public String getType() {
        // Read from the constant, so nothing has to be set for the type to appear.
        return getResourceType().value();
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
