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
 * The EBS settings of a block device mapping, held as its JSON object, as Mappings holds its section; in XML it travels as the object's
 * JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoScalingEBSBlockDevice")
public class AutoScalingEBSBlockDevice implements Serializable {

    private static final long serialVersionUID = -884315906512931735L;

    /**
     * The JSON text is the element's whole content. JsonValueAdapter turns the object into text
     * and back.
     */
    @XmlValue
    @XmlJavaTypeAdapter(JsonValueAdapter.class)
    private JSONObject json;

    /**
     * JAXB needs this no-argument constructor and then fills json through the field.
     */
    public AutoScalingEBSBlockDevice() {
    }

    public AutoScalingEBSBlockDevice(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
