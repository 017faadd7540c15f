/*
 * JAXB root element instances that wraps a list of Instance entries; with FIELD access, JAXB reads
 * and writes the list field directly, not through the getter.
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
@XmlType(name = "", propOrder = { "instance" })
@XmlRootElement(name = "instances")
public class Instances extends ListContext {

    private static final long serialVersionUID = 2043280345339936267L;

    // Each entry becomes an element named instance, taken from the field name.
    @XmlElement(type = Instance.class)
    protected List<Instance> instance;

    // Creates the list on first use; callers add items straight into this list.
    public List<Instance> getInstance() {
        // Until something is added or unmarshalled the field is null, and marshalling then writes
        // no instance elements; the getter itself never returns null.
        if (instance == null) {
            instance = new ArrayList<Instance>();
        }
        return this.instance;
    }

}
