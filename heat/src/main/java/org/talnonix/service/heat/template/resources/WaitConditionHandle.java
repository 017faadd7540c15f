/*
 * Binds the wait condition handle resource as the XML element waitConditionHandle. It adds no
 * fields, and getType derives its string from the WAIT_CONDITION_HANDLE constant, so the type
 * cannot be set separately.
 */
package org.talnonix.service.heat.template.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

/**
 * Its properties are kept as the resource's unrecognized properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "waitConditionHandle")
public class WaitConditionHandle extends ResourceBase {

    private static final long serialVersionUID = 1583926404451380215L;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.WAIT_CONDITION_HANDLE;
    }

    @Override
    public String getType() {
        return getResourceType().value();
    }
}
