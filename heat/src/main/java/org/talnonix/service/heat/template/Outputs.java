/*
 * Wraps the outputs as the outputs root element. With field access and no name override, each
 * entry marshals as an output child.
 */
package org.talnonix.service.heat.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "output" })
@XmlRootElement(name = "outputs")
public class Outputs implements Serializable {

    private static final long serialVersionUID = 5920581402763925180L;

    // Stays null until getOutput is first called. There is no setter, so code fills the list
    // through the getter, while JAXB sets the field directly.
    private List<Output> output;

    // Created on first use, so callers can append to it directly.
    public List<Output> getOutput() {
        if (output == null) {
            output = new ArrayList<Output>();
        }
        return output;
    }
}
