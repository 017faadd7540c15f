package org.talnonix.service.heat.template.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

/**
 * A resource of a type no class models; it keeps its type string, and all its properties as
 * unrecognized properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "otherResource")
public class UnsupportedResource extends ResourceBase {

    private static final long serialVersionUID = 2301594457725306846L;

    /**
     * Kept because no subclass fixes it. Every unknown type gives UNSUPPORTED from
     * getResourceType, so only this string tells such resources apart.
     */
    @XmlAttribute
    private String type;

    // Known types without a class of their own (e.g. a router interface) keep their constant.
    @Override
    public ResourceType getResourceType() {
        return ResourceType.forValue(type);
    }

    @Override
    public String getType() {
        // Null when the XML has no type attribute; getResourceType then gives UNSUPPORTED.
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
