/*
 * Wraps the Eip template resources as an eips element and extends ListContext. Each entry is
 * marshalled as an eip child element, in list order.
 */
package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.resources.Eip;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "eip" })
@XmlRootElement(name = "eips")
public class Eips extends ListContext {

    private static final long serialVersionUID = 2293142412245322900L;

    @XmlElement(type = Eip.class)
    protected List<Eip> eip;

    // Creates the list on first use; callers add items straight into this list.
    public List<Eip> getEip() {
        // Lazily creates the list, so a fresh Eips returns an empty list rather than null.
        if (eip == null) {
            eip = new ArrayList<Eip>();
        }
        return this.eip;
    }

}
