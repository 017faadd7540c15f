/*
 * Holds a group's name and the id of its account as attributes of a group element. JAXB binds the
 * fields directly, and either one stays null when its attribute is absent.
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
@XmlRootElement(name = "group")
public class Group implements Serializable {

    private static final long serialVersionUID = -1402609097533711904L;

    @XmlAttribute
    private String name;

    /**
     * A boxed Long, so a group read without an accountId attribute keeps null here.
     */
    @XmlAttribute
    private Long accountId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
}
