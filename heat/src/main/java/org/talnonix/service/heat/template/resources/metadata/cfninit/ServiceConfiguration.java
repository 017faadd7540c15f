/*
 * Holds one service entry through JAXB field access, with its name as an XML attribute. There is
 * no setter or constructor argument, so the name stays null unless reflection fills it, for
 * example JAXB unmarshalling.
 */
package org.talnonix.service.heat.template.resources.metadata.cfninit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One service of a services configuration block, known by its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceConfiguration")
public class ServiceConfiguration implements Serializable {

    private static final long serialVersionUID = -4399812570148011036L;

    @XmlAttribute
    private String name;

    public String getName() {
        return name;
    }
}
