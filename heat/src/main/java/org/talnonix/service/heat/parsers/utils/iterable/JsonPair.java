/*
 * JsonPairIterator creates these pairs. Resources carry them as their unrecognized properties, and
 * ResourcesParser puts them back into the properties object one key at a time.
 */
package org.talnonix.service.heat.parsers.utils.iterable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.talnonix.service.heat.template.commons.JsonValueAdapter;

/**
 * One key of a JSON object with its raw value; in XML the value travels as its JSON text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jsonPair")
public class JsonPair implements Serializable {

    private static final long serialVersionUID = 8260717400345447962L;

    @XmlAttribute
    private String key;

    @XmlValue
    @XmlJavaTypeAdapter(JsonValueAdapter.class)
    private Object value;

    /**
     * JAXB needs a no-argument constructor to unmarshal. With field access it then sets key and
     * value directly, since there are no setters.
     */
    public JsonPair() {
    }

    public JsonPair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
