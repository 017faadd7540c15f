package org.talnonix.service.heat.template.resources.metadata;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.json.JSONObject;
import org.talnonix.service.heat.template.commons.JsonValueAdapter;

/**
 * A resource's metadata, held as its JSON object, as Mappings holds its section; in XML it travels as the object's
 * JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata")
public class Metadata implements Serializable {

    private static final long serialVersionUID = 7612404813466129350L;

    @XmlValue
    @XmlJavaTypeAdapter(JsonValueAdapter.class)
    private JSONObject json;

    /**
     * JAXB needs this no-argument constructor and then fills json through the field.
     */
    public Metadata() {
    }

    public Metadata(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns the held object itself, so edits to it change this metadata.
     */
    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
