/*
 * Wraps a list of Restriction objects as the restrictions XML element, with each entry written as
 * a child restriction element, on top of whatever ListContext adds.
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
@XmlType(name = "", propOrder = { "restriction" })
@XmlRootElement(name = "restrictions")
public class Restrictions extends ListContext {

    private static final long serialVersionUID = -3348773685165980703L;

    // Stays null until getRestriction is first called, or until JAXB fills it while reading XML.
    @XmlElement(type = Restriction.class)
    protected List<Restriction> restriction;

    // Creates the list on first use; callers add items straight into this list.
    public List<Restriction> getRestriction() {
        if (restriction == null) {
            restriction = new ArrayList<Restriction>();
        }
        return this.restriction;
    }

}
