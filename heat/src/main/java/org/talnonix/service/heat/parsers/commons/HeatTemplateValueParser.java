package org.talnonix.service.heat.parsers.commons;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.commons.JsonHeatTemplateValue;
import org.talnonix.service.heat.template.commons.StringHeatTemplateValue;
import org.talnonix.service.heat.template.commons.functions.Base64;
import org.talnonix.service.heat.template.commons.functions.FindInMap;
import org.talnonix.service.heat.template.commons.functions.FnJoin;
import org.talnonix.service.heat.template.commons.functions.GetAZs;
import org.talnonix.service.heat.template.commons.functions.GetAtt;
import org.talnonix.service.heat.template.commons.functions.Ref;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

/**
 * Converts a raw template value: text, numbers and booleans give a StringHeatTemplateValue, an
 * object whose one key names an intrinsic function gives that function, any other object a
 * JsonHeatTemplateValue. Anything else, JSON null among it, gives null.
 */
public class HeatTemplateValueParser {

    public HeatTemplateValue fromJSON(Object value) throws JSONException {
        // Numbers and booleans keep only their text, so 8080 and "8080" give the same value.
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return new StringHeatTemplateValue(value.toString());
        }
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) value;
        // Only an object with exactly one key is tested as a function; for any other size null is
        // passed to isFunction.
        String key = json.length() == 1 ? (String) json.keys().next() : null;
        if (!IntrinsicFunctionField.isFunction(key)) {
            return new JsonHeatTemplateValue(json);
        }
        switch (IntrinsicFunctionField.getFunctionField(key)) {
        case REF:
            return new Ref(json);
        case JOIN:
            return new FnJoin(json);
        case BASE64:
            return new Base64(json);
        case GET_ATT:
            return new GetAtt(json);
        case GET_AZS:
            return new GetAZs(json);
        // Every function without its own case lands here, so a function added to
        // IntrinsicFunctionField is built as FindInMap until it gets a case.
        default:
            return new FindInMap(json);
        }
    }

    /**
     * The raw value back, or null for null.
     */
    public Object fromPojo(HeatTemplateValue value) {
        return value == null ? null : value.get();
    }
}
