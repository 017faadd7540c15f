/*
 * Base for objects that carry template parameters: an id and href as attributes plus a list of
 * current parameter values. The getters and the setter search that list by parameter name through
 * findCurrentValue, so at most one entry per name is added through this class. Subclasses supply
 * the resource prefix.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.commons.StringHeatTemplateValue;

/**
 * Base of everything that has template parameters: its id, its href and the current parameter
 * values, kept by parameter name so that they travel with the object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterizable", propOrder = { "currentValues" })
public abstract class Parameterizable implements Serializable {

    private static final long serialVersionUID = -6013357398291787140L;

    // Protected so subclasses such as Layer can read it; equals and hashCode there go through
    // getId.
    @XmlAttribute
    protected Long id;

    @XmlAttribute
    protected String href;

    // Unannotated, so JAXB writes each entry as a currentValues element; null until first use.
    private List<ParameterValue> currentValues;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    protected abstract String getResourcePrefix();

    // True once an entry for that name exists, even if the entry's value is null.
    public boolean hasCurrentValue(Parameter parameter) {
        return findCurrentValue(parameter) != null;
    }

    public HeatTemplateValue getCurrentValue(Parameter parameter) {
        ParameterValue value = findCurrentValue(parameter);
        // Null both when no entry exists and when the entry has a null value, so use
        // hasCurrentValue to tell the two apart.
        return value == null ? null : value.getValue();
    }

    // Replaces the parameter's current value, or adds one.
    public void setCurrentValueString(Parameter parameter, String value) {
        // Calls parameter.getName, so parameter must not be null. Example: setting flavor to m1
        // and then to m2 first adds one entry, then finds and overwrites it, leaving one entry.
        ParameterValue parameterValue = findCurrentValue(parameter);
        if (parameterValue == null) {
            parameterValue = new ParameterValue();
            parameterValue.setName(parameter.getName());
            getCurrentValues().add(parameterValue);
        }
        // A null string is still wrapped, so the entry exists afterwards and hasCurrentValue turns
        // true.
        parameterValue.setValue(new StringHeatTemplateValue(value));
    }

    private List<ParameterValue> getCurrentValues() {
        if (currentValues == null) {
            currentValues = new ArrayList<ParameterValue>();
        }
        return currentValues;
    }

    private ParameterValue findCurrentValue(Parameter parameter) {
        // Linear scan returning the first match; StringUtils.equals treats two null names as
        // equal, so a parameter with no name matches an entry with no name.
        for (ParameterValue value : getCurrentValues()) {
            if (StringUtils.equals(parameter.getName(), value.getName())) {
                return value;
            }
        }
        return null;
    }
}
