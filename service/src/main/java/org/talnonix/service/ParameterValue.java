/*
 * One parameter's current value: the parameter name as an attribute and the value as a child
 * element.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.commons.HeatTemplateValue;

/**
 * The current value of one template parameter, known by the parameter's name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "parameterValue")
public class ParameterValue implements Serializable {

    private static final long serialVersionUID = -2277502965004896990L;

    // Parameterizable finds entries by this name with a null-safe exact match, so two entries with
    // the same name would leave the second one never found.
    @XmlAttribute
    private String name;

    // Any HeatTemplateValue is accepted; Parameterizable.setCurrentValueString always stores a
    // StringHeatTemplateValue here.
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
