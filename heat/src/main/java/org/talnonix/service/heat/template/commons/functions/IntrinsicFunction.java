/*
 * Holds the JSON object of a template function through JsonHeatTemplateValue and serialises it as
 * that object's text, both for org.json writers and for toString.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONObject;
import org.json.JSONString;
import org.talnonix.service.heat.template.commons.JsonHeatTemplateValue;

public abstract class IntrinsicFunction extends JsonHeatTemplateValue implements JSONString{

    public IntrinsicFunction(JSONObject function) {
        super(function);
    }

    /**
     * org.json writers call this for values implementing JSONString. When no object is held, it
     * returns null rather than text.
     */
    @Override
    public String toJSONString() {
        if (get() == null) {
            return null;
        }
        return get().toString();
    }

    @Override
    public String toString() {
        return get().toString();
    }
}
