/*
 * Wraps Group entries as the groups element and extends ListContext. Each entry is written as a
 * group child element.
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
@XmlType(name = "", propOrder = { "group" })
@XmlRootElement(name = "groups")
public class Groups extends ListContext {

    private static final long serialVersionUID = 3807590989277785398L;

    @XmlElement(type = Group.class)
    protected List<Group> group;

    // Creates the list on first use; callers add items straight into this list.
    public List<Group> getGroup() {
        // A null list becomes an empty one, so the getter never returns null and the list is
        // shared with this object.
        if (group == null) {
            group = new ArrayList<Group>();
        }
        return this.group;
    }

}
