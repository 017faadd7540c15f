/*
 * Wraps the EipAssociation resources from the template package as an eipAssociations element, and
 * extends ListContext. Instance keeps one of these and creates it lazily through its own getter.
 */
package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.resources.EipAssociation;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "eipAssociation" })
@XmlRootElement(name = "eipAssociations")
public class EipAssociations extends ListContext {

    private static final long serialVersionUID = 918948529300862115L;

    @XmlElement(type = EipAssociation.class)
    protected List<EipAssociation> eipAssociation;

    // Creates the list on first use; callers add items straight into this list.
    public List<EipAssociation> getEipAssociation() {
        // The list is created on the first call and kept, so every later call returns the same
        // list and adds to it are marshalled.
        if (eipAssociation == null) {
            eipAssociation = new ArrayList<EipAssociation>();
        }
        return this.eipAssociation;
    }

}
