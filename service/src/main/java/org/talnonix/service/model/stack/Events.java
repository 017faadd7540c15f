/*
 * Wraps a list of Event objects as the events XML element, with one event child per entry, sharing
 * the ListContext base with the other list wrappers.
 */
package org.talnonix.service.model.stack;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.ListContext;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "event" })
@XmlRootElement(name = "events")
public class Events extends ListContext {

    private static final long serialVersionUID = 495995819711025779L;

    // Stays null until getEvent is first called, or until JAXB fills it from XML.
    @XmlElement(type = Event.class)
    protected List<Event> event;

    // Creates the list on first use; callers add items straight into this list.
    public List<Event> getEvent() {
        if (event == null) {
            event = new ArrayList<Event>();
        }
        return this.event;
    }

}
