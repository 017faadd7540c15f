/*
 * Reads the two-element Fn::GetAtt array of a wrapped JSON object: index 0 is the resource's
 * logical name and index 1 the attribute name.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class GetAtt extends IntrinsicFunction {

    public GetAtt(JSONObject function) {
        super(function);
    }

    /**
     * Both getters read the same array and differ only in the position they take.
     */
    public String getLogicalNameOfResource() throws JSONException {
        return get().optJSONArray(IntrinsicFunctionField.GET_ATT.jsonKey()).getString(0);
    }

    public String getAttributeName() throws JSONException {
        return get().optJSONArray(IntrinsicFunctionField.GET_ATT.jsonKey()).getString(1);
    }
}
