/*
 * Holds a cookbook attribute's name and display name as attributes of a cookbookAttribute element.
 * JAXB binds the two fields directly, and there is no other state or behaviour.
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
@XmlRootElement(name = "cookbookAttribute")
public class CookbookAttribute implements Serializable {

    private static final long serialVersionUID = 3036367878091319562L;

    /**
     * A missing XML attribute leaves this null; nothing here falls back from displayName to name.
     */
    @XmlAttribute
    private String name;

    @XmlAttribute
    private String displayName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
