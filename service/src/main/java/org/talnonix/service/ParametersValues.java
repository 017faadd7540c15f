/*
 * JAXB root element parametersValues that wraps a list of ParameterValue entries, read and written
 * through the field.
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
@XmlType(name = "", propOrder = { "parametersValues" })
@XmlRootElement(name = "parametersValues")
public class ParametersValues extends ListContext {

    private static final long serialVersionUID = -91709128241413619L;

    // Entries take the field name as their element name, so each one is also called
    // parametersValues, like the root.
    @XmlElement(type = ParameterValue.class)
    protected List<ParameterValue> parametersValues;

    // Creates the list on first use; callers add items straight into this list.
    public List<ParameterValue> getParametersValues() {
        // Null until first use or unmarshalling; the getter never returns null.
        if (parametersValues == null) {
            parametersValues = new ArrayList<ParameterValue>();
        }
        return this.parametersValues;
    }

}
