/*
 * Pairs a parameter name, written as an XML attribute, with a value written as an element through
 * the adapter declared on HeatTemplateValue. An intrinsic function such as a Ref therefore travels
 * as its JSON text.
 */
package org.talnonix.service.heat.template.resources.properties;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.commons.HeatTemplateValue;

/**
 * One parameter value handed to a nested stack.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stackResourceParameter")
public class StackResourceParameter implements Serializable {

    private static final long serialVersionUID = -2151932693212860733L;

    @XmlAttribute
    private String name;

    /**
     * Declared as the abstract type. On reading, the adapter's parser chooses the concrete
     * subclass from the JSON.
     */
    private HeatTemplateValue value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HeatTemplateValue getValue() {
        return value;
    }

    public void setValue(HeatTemplateValue value) {
        this.value = value;
    }
}
