/*
 * Pairs a runlist key, written as an XML attribute, with a template value written as a child
 * element. There are no setters, so the key and value are fixed when the object is built.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.commons.HeatTemplateValue;

/**
 * One attribute of a runlist: a key and its template value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "runlistAttribute")
public class RunlistAttribute implements Serializable {

    private static final long serialVersionUID = 8826398466318203154L;

    @XmlAttribute
    private String key;

    private HeatTemplateValue value;

    /**
     * No-argument constructor for JAXB, which sets the fields directly through field access.
     */
    public RunlistAttribute() {
    }

    public RunlistAttribute(String key, HeatTemplateValue value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public HeatTemplateValue getValue() {
        return value;
    }
}
