/*
 * Holds one key and its value, where the key is a plain string and the value is a
 * HeatTemplateValue; LaunchBase keeps a list of these as scheduler hints.
 */
package org.talnonix.service.heat.template.resources;

import java.io.Serializable;

import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.JsonKey;

public class KeyValuePair implements Serializable {

    private static final long serialVersionUID = -5487651627818887367L;

    /**
     * JSON key names Key and Value for the two properties, returned unchanged by jsonKey().
     */
    public enum KeyValuePairFields implements JsonKey{
        KEY("Key"),
        VALUE("Value");

        private String jsonKey;

        KeyValuePairFields(String key) {
            this.jsonKey = key;
        }

        public String jsonKey() {
            return jsonKey;
        }
    }

    private String key;
    private HeatTemplateValue value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public HeatTemplateValue getValue() {
        return value;
    }

    public void setValue(HeatTemplateValue value) {
        this.value = value;
    }
}
