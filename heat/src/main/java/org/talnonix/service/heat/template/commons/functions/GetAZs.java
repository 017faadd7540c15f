/*
 * Represents an Fn::GetAZs function, either wrapping a parsed JSON object or building
 * {"Fn::GetAZs": region} from a region string.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class GetAZs extends IntrinsicFunction {

    public GetAZs(JSONObject function) {
        super(function);
    }

    public GetAZs(String region) {
        this(safeJson(region));
    }

    /**
     * JSONException is wrapped unchecked so this helper can feed the this() call. JSONObject.put
     * removes the key when the value is null, so a null region leaves the object empty.
     */
    private static JSONObject safeJson(String region) {
        try {
            return new JSONObject().put(IntrinsicFunctionField.GET_AZS.jsonKey(), region);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
