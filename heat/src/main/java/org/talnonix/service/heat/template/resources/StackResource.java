/*
 * Models a nested stack resource. The template location is an XML attribute, and the parameter
 * values are repeated child elements, each holding a name and a template value. The type comes
 * from the STACK constant.
 */
package org.talnonix.service.heat.template.resources;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.properties.StackResourceParameter;

/**
 * A nested stack: the template it is made from and the parameter values handed to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "parameters" })
@XmlRootElement(name = "stackResource")
public class StackResource extends ResourceBase {

    private static final long serialVersionUID = -8416409328335577384L;

    @XmlAttribute
    private String templateUrl;

    // Has no setter. JAXB fills this field directly, and code changes it only through the list the
    // getter returns, which is the same list that gets marshalled.
    private List<StackResourceParameter> parameters;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.STACK;
    }

    @Override
    public String getType() {
        return getResourceType().value();
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    // Created on first use, so callers can append to it directly.
    public List<StackResourceParameter> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<StackResourceParameter>();
        }
        return parameters;
    }
}
