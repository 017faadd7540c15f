package org.talnonix.service.heat.template;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.json.JSONObject;
import org.talnonix.service.heat.template.commons.JsonValueAdapter;

/**
 * The mappings section, held as its JSON object; in XML it travels as that object's JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "mappings")
public class Mappings implements Serializable {

    private static final long serialVersionUID = -1279043437616839531L;

    /**
     * JSONObject is no JAXB type, so the adapter carries it as JSON text.
     */
    @XmlValue
    @XmlJavaTypeAdapter(JsonValueAdapter.class)
    private JSONObject mappings;

    // Never null: an empty object is created on first use.
    public JSONObject getMappings() {
        if (mappings == null) {
            mappings = new JSONObject();
        }
        return mappings;
    }

    /**
     * Null is accepted; the next getMappings call then replaces it with a new empty object.
     */
    public void setMappings(JSONObject mappings) {
        this.mappings = mappings;
    }
}
