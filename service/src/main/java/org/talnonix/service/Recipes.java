/*
 * JAXB root element recipes that wraps a list of Recipe entries, read and written through the
 * field.
 */
package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "recipe" })
@XmlRootElement(name = "recipes")
public class Recipes extends ListContext {

    private static final long serialVersionUID = -1156294132588108991L;

    // Each entry becomes an element named recipe, taken from the field name.
    @XmlElement(type = Recipe.class)
    protected List<Recipe> recipe;

    // Creates the list on first use; callers add items straight into this list.
    public List<Recipe> getRecipe() {
        // Null until first use or unmarshalling; the getter never returns null.
        if (recipe == null) {
            recipe = new ArrayList<Recipe>();
        }
        return this.recipe;
    }

}
