package org.talnonix.service.heat.template.commons;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Carries a raw JSON value (an object, text, a number) in XML as its JSON text.
 */
public class JsonValueAdapter extends XmlAdapter<String, Object> {

    @Override
    public Object unmarshal(String text) throws Exception {
        // nextValue reads only the first JSON value in the text, and anything after it is ignored.
        return text == null ? null : new JSONTokener(text).nextValue();
    }

    @Override
    public String marshal(Object value) throws Exception {
        if (value == null) {
            return null;
        }
        // Strings are quoted so that unmarshal reads them back as strings; for example, a"b
        // becomes "a\"b". Objects and numbers already print as JSON.
        return value instanceof String ? JSONObject.quote((String) value) : value.toString();
    }
}
