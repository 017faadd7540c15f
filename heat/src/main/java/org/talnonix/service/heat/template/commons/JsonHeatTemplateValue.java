/*
 * Wraps a JSON object that is kept as plain JSON rather than as an intrinsic function, and returns
 * the object itself from get.
 */
package org.talnonix.service.heat.template.commons;

import org.json.JSONObject;

public class JsonHeatTemplateValue extends HeatTemplateValue {

    private static final long serialVersionUID = -1425062151735406385L;

    private JSONObject value;

    public JsonHeatTemplateValue(JSONObject value) {
        this.value = value;
    }

    @Override
    public JSONObject get() {
        return value;
    }
}
