/*
 * Describes a cookbook with a name, description, owning account id and href as XML attributes of a
 * cookbook element. Its dependencies are a list of CookbookDependency child elements. Every field
 * has a plain getter and setter, and none is filled in by default.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dependencies" })
@XmlRootElement(name = "cookbook")
public class Cookbook implements Serializable {

    private static final long serialVersionUID = 3758255500054401023L;

    @XmlAttribute
    private String name;

    @XmlAttribute
    private String description;

    // A boxed Long, so a cookbook read without this attribute keeps it null.
    @XmlAttribute
    private Long accountId;

    @XmlAttribute
    private String href;

    // Unlike the list fields elsewhere in this package, this list is never created on demand.
    // getDependencies returns null until a caller sets it or unmarshalling fills it.
    private List<CookbookDependency> dependencies;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    // Returns the stored reference as is, so check for null before adding to it.
    public List<CookbookDependency> getDependencies() {
        return dependencies;
    }

    public void setDependencies(List<CookbookDependency> dependencies) {
        this.dependencies = dependencies;
    }
}
