/*
 * Holds a project's default subnet name and its Subnet list, written as a networkConfiguration
 * element. The name is an attribute, while each Subnet becomes a subnet child element because the
 * list field has no annotation under FIELD access.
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

import org.talnonix.service.heat.template.resources.quantum.Subnet;

/**
 * A project's network: its default subnet's name and its subnets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subnet" })
@XmlRootElement(name = "networkConfiguration")
public class NetworkConfiguration implements Serializable {

    private static final long serialVersionUID = -1622037081472811976L;

    // Only a name; nothing here checks that any entry in the subnet list carries it.
    @XmlAttribute
    private String defaultSubnetName;

    // Unannotated, so JAXB writes one subnet element per entry; propOrder lists it by this field
    // name.
    private List<Subnet> subnet;

    public String getDefaultSubnetName() {
        return defaultSubnetName;
    }

    public void setDefaultSubnetName(String defaultSubnetName) {
        this.defaultSubnetName = defaultSubnetName;
    }

    // Created on first use, so callers can append to it directly.
    public List<Subnet> getSubnet() {
        if (subnet == null) {
            subnet = new ArrayList<Subnet>();
        }
        return subnet;
    }
}
