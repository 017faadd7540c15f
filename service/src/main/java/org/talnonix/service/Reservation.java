/*
 * Serializable JAXB bean for a reservation: a size range and two property strings, with all four
 * fields written as XML attributes of a reservation element.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "reservation")
public class Reservation implements Serializable {

    private static final long serialVersionUID = 2290190222769058881L;

    /**
     * The field is a boxed Integer, so an absent attribute stays null rather than zero. Both
     * bounds are kept as given, and the class does not compare minSize with maxSize.
     */
    @XmlAttribute
    private Integer minSize;

    @XmlAttribute
    private Integer maxSize;

    /**
     * The class stores these as plain strings and neither parses nor checks them.
     */
    @XmlAttribute
    private String hypervisorProperties;

    @XmlAttribute
    private String resourceProperties;

    public Integer getMinSize() {
        return minSize;
    }

    public void setMinSize(Integer minSize) {
        this.minSize = minSize;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    public String getHypervisorProperties() {
        return hypervisorProperties;
    }

    public void setHypervisorProperties(String hypervisorProperties) {
        this.hypervisorProperties = hypervisorProperties;
    }

    public String getResourceProperties() {
        return resourceProperties;
    }

    public void setResourceProperties(String resourceProperties) {
        this.resourceProperties = resourceProperties;
    }
}
