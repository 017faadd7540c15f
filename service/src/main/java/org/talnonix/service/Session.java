/*
 * Serializable JAXB bean written as a session element, whose id and state are XML attributes.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stack's session, holding the stack's state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "session")
public class Session implements Serializable {

    private static final long serialVersionUID = 1474368381863736913L;

    @XmlAttribute
    private Long id;

    /**
     * An unset state stays null and no state attribute is written. Setting it is left to the
     * caller, because nothing here ties it to the id.
     */
    @XmlAttribute
    private State state;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
