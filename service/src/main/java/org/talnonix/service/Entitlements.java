/*
 * Wraps Entitlement entries as the entitlements element and extends ListContext. Each entry is
 * written as an entitlement child element.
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
@XmlType(name = "", propOrder = { "entitlement" })
@XmlRootElement(name = "entitlements")
public class Entitlements extends ListContext {

    private static final long serialVersionUID = 3702809468568802789L;

    @XmlElement(type = Entitlement.class)
    protected List<Entitlement> entitlement;

    // Creates the list on first use; callers add items straight into this list.
    public List<Entitlement> getEntitlement() {
        // The first call replaces null with an empty list, so callers may add to the result
        // without a null check.
        if (entitlement == null) {
            entitlement = new ArrayList<Entitlement>();
        }
        return this.entitlement;
    }

}
