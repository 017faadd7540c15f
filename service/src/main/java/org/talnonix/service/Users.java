/*
 * Wraps a list of User objects as the users XML element, with one user child element per entry,
 * extending ListContext.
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
@XmlType(name = "", propOrder = { "user" })
@XmlRootElement(name = "users")
public class Users extends ListContext {

    private static final long serialVersionUID = -2731950297318458710L;

    // Stays null until getUser is first called, or until JAXB fills it while reading XML.
    @XmlElement(type = User.class)
    protected List<User> user;

    // Creates the list on first use; callers add items straight into this list.
    public List<User> getUser() {
        if (user == null) {
            user = new ArrayList<User>();
        }
        return this.user;
    }

}
