/*
 * Serializable JAXB bean for one stack event, written as an event element whose id and service
 * State are XML attributes.
 */
package org.talnonix.service.model.stack;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.State;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "event")
public class Event implements Serializable {

    private static final long serialVersionUID = 4079706302412301610L;

    /**
     * Both fields are boxed types, so an event built without them holds nulls and writes no
     * attributes.
     */
    @XmlAttribute
    private Long id;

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
