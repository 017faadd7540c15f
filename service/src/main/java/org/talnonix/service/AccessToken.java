/*
 * Holds an access token's id and scope, both bound to XML attributes of an accessToken element.
 * With field access, JAXB reads and writes the fields directly rather than through the accessors.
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
@XmlRootElement(name = "accessToken")
public class AccessToken implements Serializable {

    private static final long serialVersionUID = 3621025280616323733L;

    /**
     * A boxed Long, so an absent id attribute stays null instead of 0.
     */
    @XmlAttribute
    private Long id;

    @XmlAttribute
    private ScopeType scope;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ScopeType getScope() {
        return scope;
    }

    public void setScope(ScopeType scope) {
        this.scope = scope;
    }
}
