/*
 * JAXB root element keypairs that wraps a list of Keypair entries, read and written through the
 * field because access is FIELD.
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
@XmlType(name = "", propOrder = { "keypair" })
@XmlRootElement(name = "keypairs")
public class Keypairs extends ListContext {

    private static final long serialVersionUID = -601525935893304552L;

    // Each entry becomes an element named keypair, taken from the field name.
    @XmlElement(type = Keypair.class)
    protected List<Keypair> keypair;

    // Creates the list on first use; callers add items straight into this list.
    public List<Keypair> getKeypair() {
        // Null until first use or unmarshalling; the getter never returns null, and marshalling an
        // empty wrapper writes no keypair elements.
        if (keypair == null) {
            keypair = new ArrayList<Keypair>();
        }
        return this.keypair;
    }

}
