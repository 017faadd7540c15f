/*
 * Holds one cookbook entry of a ChefFile, a cookbook name and a git string, both as XML attributes
 * of a chefCookbook element.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "chefCookbook")
public class ChefCookbook implements Serializable {

    private static final long serialVersionUID = -1742298095707629334L;

    /**
     * Both fields are plain strings and no format is enforced here.
     */
    @XmlAttribute
    private String cookbook;

    @XmlAttribute
    private String git;

    public String getCookbook() {
        return cookbook;
    }

    public void setCookbook(String cookbook) {
        this.cookbook = cookbook;
    }

    public String getGit() {
        return git;
    }

    public void setGit(String git) {
        this.git = git;
    }
}
