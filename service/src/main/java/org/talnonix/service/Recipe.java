/*
 * Recipe reference, a name and a cookbook id, both written as attributes of a recipe element.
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
@XmlRootElement(name = "recipe")
public class Recipe implements Serializable {

    private static final long serialVersionUID = 1199953914905194417L;

    @XmlAttribute
    private String name;

    /**
     * Boxed, so it stays null until set and is then left out of the XML.
     */
    @XmlAttribute
    private Long cookbookId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(Long cookbookId) {
        this.cookbookId = cookbookId;
    }
}
