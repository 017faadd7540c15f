/*
 * JAXB root element repositories that wraps a list of Repository entries, read and written through
 * the field.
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
@XmlType(name = "", propOrder = { "repository" })
@XmlRootElement(name = "repositories")
public class Repositories extends ListContext {

    private static final long serialVersionUID = -3111901582047611623L;

    // Each entry becomes an element named repository, taken from the field name.
    @XmlElement(type = Repository.class)
    protected List<Repository> repository;

    // Creates the list on first use; callers add items straight into this list.
    public List<Repository> getRepository() {
        // Null until first use or unmarshalling; the getter never returns null.
        if (repository == null) {
            repository = new ArrayList<Repository>();
        }
        return this.repository;
    }

}
