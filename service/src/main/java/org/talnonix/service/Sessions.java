/*
 * Wraps a list of sessions in the sessions root XML element on top of ListContext. The list is
 * created on first access and the same mutable instance is returned afterwards, so callers fill it
 * in place.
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
@XmlType(name = "", propOrder = { "session" })
@XmlRootElement(name = "sessions")
public class Sessions extends ListContext {

    private static final long serialVersionUID = 313479854947446450L;

    @XmlElement(type = Session.class)
    protected List<Session> session;

    public List<Session> getSession() {
        if (session == null) {
            session = new ArrayList<Session>();
        }
        return this.session;
    }

}
