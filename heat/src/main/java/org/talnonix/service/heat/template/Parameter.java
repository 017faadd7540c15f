/*
 * A plain bean for one template parameter. Every constraint uses a boxed type, so null means the
 * constraint is unset, and JAXB writes no attribute for a null field. The allowed values are the
 * only child elements, which is why propOrder names only them; each value marshals as a repeated
 * allowedValues element.
 */
package org.talnonix.service.heat.template;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One template parameter; everything but the allowed values is an XML attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "allowedValues" })
@XmlRootElement(name = "parameter")
public class Parameter implements Serializable {

    private static final long serialVersionUID = 2043328283311437151L;

    @XmlAttribute
    private String name;
    @XmlAttribute
    private String type;
    @XmlAttribute
    private String description;
    // The default is kept as a string whatever the declared type is, so numbers and booleans are
    // stored as their text.
    @XmlAttribute
    private String defaultValue;
    // The bounds are Long, not long, so an absent bound stays null instead of reading as zero;
    // minimum and maximum are set independently.
    @XmlAttribute
    private Long minValue;
    @XmlAttribute
    private Long maxValue;
    // The length bounds follow the same null-means-unset rule as the value bounds.
    @XmlAttribute
    private Long minLength;
    @XmlAttribute
    private Long maxLength;
    @XmlAttribute
    private String allowedPattern;
    @XmlAttribute
    private String constraintDescription;
    // Boolean rather than boolean keeps an unset flag, which is left out of the XML, apart from an
    // explicit false.
    @XmlAttribute
    private Boolean noEcho;

    // Unlike the lists in Parameters and Outputs, this one is not created on demand:
    // getAllowedValues returns null until setAllowedValues is called or JAXB fills it.
    private List<String> allowedValues;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Long getMinValue() {
        return minValue;
    }

    public void setMinValue(Long minValue) {
        this.minValue = minValue;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Long maxValue) {
        this.maxValue = maxValue;
    }

    public Long getMinLength() {
        return minLength;
    }

    public void setMinLength(Long minLength) {
        this.minLength = minLength;
    }

    public Long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    public String getAllowedPattern() {
        return allowedPattern;
    }

    public void setAllowedPattern(String allowedPattern) {
        this.allowedPattern = allowedPattern;
    }

    public String getConstraintDescription() {
        return constraintDescription;
    }

    public void setConstraintDescription(String constraintDescription) {
        this.constraintDescription = constraintDescription;
    }

    public Boolean getNoEcho() {
        return noEcho;
    }

    public void setNoEcho(Boolean noEcho) {
        this.noEcho = noEcho;
    }

    public List<String> getAllowedValues() {
        return allowedValues;
    }

    public void setAllowedValues(List<String> allowedValues) {
        this.allowedValues = allowedValues;
    }
}
