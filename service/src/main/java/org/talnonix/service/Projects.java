/*
 * JAXB root element projects that wraps a list of Project entries, read and written through the
 * field.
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
@XmlType(name = "", propOrder = { "project" })
@XmlRootElement(name = "projects")
public class Projects extends ListContext {

    private static final long serialVersionUID = -1158442811485658452L;

    // Each entry becomes an element named project, taken from the field name.
    @XmlElement(type = Project.class)
    protected List<Project> project;

    // Creates the list on first use; callers add items straight into this list.
    public List<Project> getProject() {
        // Null until first use or unmarshalling; the getter never returns null.
        if (project == null) {
            project = new ArrayList<Project>();
        }
        return this.project;
    }

}
