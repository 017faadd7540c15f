/*
 * Wraps a JSON object holding the Fn::Base64 function and gives back the value it encodes, parsed
 * through the shared template-value parser.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.commons.HeatTemplateValueParser;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class Base64 extends IntrinsicFunction {


    public Base64(JSONObject function) {
        super(function);
    }

    /**
     * Fetches the value under the Fn::Base64 key, which JSONObject.get requires to be present. A
     * missing key, or any other JSONException, is rethrown as a RuntimeException, so unlike the
     * sibling getters this method declares no checked exception.
     */
    public HeatTemplateValue getValueToEncode(){
        try {
            // The stored value is parsed like the parts of the other functions.
            return new HeatTemplateValueParser().fromJSON(get().get(IntrinsicFunctionField.BASE64.jsonKey()));
        } catch (JSONException e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }
}
