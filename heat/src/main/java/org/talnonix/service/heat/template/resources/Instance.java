/*
 * Binds the instance resource as the XML element instance and declares no fields of its own.
 * getType reads the INSTANCE constant's value, so the type string cannot be set or drift from
 * getResourceType.
 */
package org.talnonix.service.heat.template.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

/**
 * A single server; its settings are LaunchBase's.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "instance")
public class Instance extends LaunchBase {

    private static final long serialVersionUID = 3871044571282311765L;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.INSTANCE;
    }

    @Override
    public String getType() {
        return getResourceType().value();
    }
}
