/*
 * Wraps a list of stacks in the stacks root XML element on top of ListContext. The list is created
 * on first access and then returned as the same live instance.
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
@XmlType(name = "", propOrder = { "stack" })
@XmlRootElement(name = "stacks")
public class Stacks extends ListContext {

    private static final long serialVersionUID = -4687954547393168930L;

    @XmlElement(type = Stack.class)
    protected List<Stack> stack;

    public List<Stack> getStack() {
        if (stack == null) {
            stack = new ArrayList<Stack>();
        }
        return this.stack;
    }

    // Delegates to the list's own formatting, so an empty wrapper prints as [].
    @Override
    public String toString() {
        return getStack().toString();
    }

}
