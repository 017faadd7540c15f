package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps Cookbook entries as the cookbooks element and extends ListContext. Each entry becomes a
 * cookbook child element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "cookbook" })
@XmlRootElement(name = "cookbooks")
public class Cookbooks extends ListContext {

    private static final long serialVersionUID = -3110576000342664982L;

    @XmlElement(type = Cookbook.class)
    protected List<Cookbook> cookbook;

    // Creates the list on first use; callers add items straight into this list.
    public List<Cookbook> getCookbook() {
        // A null list becomes an empty one here, so the returned list is never null and can be
        // appended to.
        if (cookbook == null) {
            cookbook = new ArrayList<Cookbook>();
        }
        return this.cookbook;
    }

}
