/*
 * Serializable JAXB bean for one restriction, written as a restriction element whose id and name
 * are XML attributes.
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
@XmlRootElement(name = "restriction")
public class Restriction implements Serializable {

    private static final long serialVersionUID = 928423033488640345L;

    /**
     * A boxed Long, so an unset id is null and no id attribute is written.
     */
    @XmlAttribute
    private Long id;

    @XmlAttribute
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
