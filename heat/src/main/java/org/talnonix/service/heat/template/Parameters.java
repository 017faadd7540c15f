/*
 * Wraps the parameters as the parameters root element, each entry marshalled as a parameter child,
 * and adds a lookup by name over the same list.
 */
package org.talnonix.service.heat.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "parameter" })
@XmlRootElement(name = "parameters")
public class Parameters implements Serializable {

    private static final long serialVersionUID = -3640512218318411352L;

    // Stays null until getParameter is first called. getParameterByName goes through that getter,
    // so a lookup on an empty holder creates the list.
    private List<Parameter> parameter;

    // Created on first use, so callers can append to it directly.
    public List<Parameter> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<Parameter>();
        }
        return parameter;
    }

    // The first parameter with that name, or null.
    public Parameter getParameterByName(String name) {
        // StringUtils.equals treats two nulls as equal, so a null name finds the first parameter
        // whose name is unset. The scan is linear over the list.
        for (Parameter p : getParameter()) {
            if (StringUtils.equals(name, p.getName())) {
                return p;
            }
        }
        return null;
    }
}
