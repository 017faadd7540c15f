/*
 * Holds security group resources in the securityGroups root XML element, building on ListContext.
 * The list is created on first access, and a lookup by name is excluded from JSON.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.resources.SecurityGroup;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityGroup" })
@XmlRootElement(name = "securityGroups")
public class SecurityGroups extends ListContext implements Serializable {

    private static final long serialVersionUID = 1727309228045064760L;

    @XmlElement(type = SecurityGroup.class)
    protected List<SecurityGroup> securityGroup;

    // Returns the same list instance every time, so additions through it are what gets marshalled.
    public List<SecurityGroup> getSecurityGroup() {
        if (securityGroup == null) {
            securityGroup = new ArrayList<SecurityGroup>();
        }
        return this.securityGroup;
    }

    @Override
    public String toString() {
        return getSecurityGroup().toString();
    }

    @JsonIgnore
    public SecurityGroup getSecurityGroupByName(String name) {
        for (SecurityGroup securityGroup : getSecurityGroup()) {
            if (securityGroup.getName().equals(name)) {
                return securityGroup;
            }
        }
        return null;
    }
}
