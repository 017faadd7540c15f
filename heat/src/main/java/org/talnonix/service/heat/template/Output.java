/*
 * A plain holder for one output. All three fields are XML attributes, so an output marshals as an
 * element with attributes and no content, and an unset field is left out.
 */
package org.talnonix.service.heat.template;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One template output; the value is kept as text, a function as its JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "output")
public class Output implements Serializable {

    private static final long serialVersionUID = -6410733424592712396L;

    @XmlAttribute
    private String name;
    /**
     * The value is a single string, so every output value, whatever its JSON form, has to pass
     * through text.
     */
    @XmlAttribute
    private String value;
    @XmlAttribute
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
