/*
 * Serializable JAXB bean for a runlist. The phase it runs in is an XML attribute, and its recipes
 * and attributes are child elements, written in that order as propOrder sets.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "recipes", "attributes" })
@XmlRootElement(name = "runlist")
public class Runlist implements Serializable {

    private static final long serialVersionUID = -1027188057832816304L;

    @XmlAttribute
    private PhaseName phase;

    // This field has no annotation, so under field access JAXB maps it as an element named after
    // the field.
    private List<Recipe> recipes;

    private List<RunlistAttribute> attributes;

    public PhaseName getPhase() {
        return phase;
    }

    public void setPhase(PhaseName phase) {
        this.phase = phase;
    }

    // Created on first use, so callers can append to it directly.
    public List<Recipe> getRecipes() {
        if (recipes == null) {
            recipes = new ArrayList<Recipe>();
        }
        return recipes;
    }

    // Created on first use, so callers can append to it directly.
    public List<RunlistAttribute> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<RunlistAttribute>();
        }
        return attributes;
    }
}
