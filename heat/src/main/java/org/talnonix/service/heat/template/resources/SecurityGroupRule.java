package org.talnonix.service.heat.template.resources;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.json.JSONObject;
import org.talnonix.service.heat.template.commons.JsonValueAdapter;

/**
 * One ingress or egress rule of a security group, held as its JSON object, as Mappings holds its section; in XML it travels as the object's
 * JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityGroupRule")
public class SecurityGroupRule implements Serializable {

    private static final long serialVersionUID = 5067430129931452093L;

    @XmlValue
    @XmlJavaTypeAdapter(JsonValueAdapter.class)
    private JSONObject json;

    /**
     * JAXB needs this no-argument constructor and then fills json through the field.
     */
    public SecurityGroupRule() {
    }

    public SecurityGroupRule(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns the held object itself, so edits to it change this rule.
     */
    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
