/*
 * Wraps stack blueprints in the stackBlueprints root XML element on top of ListContext. The list
 * is created on first access and that same mutable list is returned afterwards, so callers
 * populate it in place and an empty collection still yields a non-null list.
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
@XmlType(name = "", propOrder = { "stackBlueprint" })
@XmlRootElement(name = "stackBlueprints")
public class StackBlueprints extends ListContext {

    private static final long serialVersionUID = -8976581527028605150L;

    @XmlElement(type = StackBlueprint.class)
    protected List<StackBlueprint> stackBlueprint;

    public List<StackBlueprint> getStackBlueprint() {
        if (stackBlueprint == null) {
            stackBlueprint = new ArrayList<StackBlueprint>();
        }
        return this.stackBlueprint;
    }

}
