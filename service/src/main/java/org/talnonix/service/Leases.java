/*
 * JAXB root element leases that wraps a list of Lease entries, read and written through the field.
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
@XmlType(name = "", propOrder = { "lease" })
@XmlRootElement(name = "leases")
public class Leases extends ListContext {

    private static final long serialVersionUID = 3583882091693993001L;

    // Each entry becomes an element named lease, taken from the field name.
    @XmlElement(type = Lease.class)
    protected List<Lease> lease;

    // Creates the list on first use; callers add items straight into this list.
    public List<Lease> getLease() {
        // Null until first use or unmarshalling; the getter never returns null.
        if (lease == null) {
            lease = new ArrayList<Lease>();
        }
        return this.lease;
    }

}
