/*
 * Represents an Fn::Join function as a JSON object of the form {"Fn::Join": [delimiter,
 * [values...]]}. It can wrap such an object as parsed, or build one from a delimiter and template
 * values. Readers take the delimiter from index 0 and parse the values from the nested array at
 * index 1.
 */
package org.talnonix.service.heat.template.commons.functions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.commons.HeatTemplateValueParser;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class FnJoin extends IntrinsicFunction {

    public FnJoin(JSONObject function) {
        super(function);
    }

    /**
     * Builds the JSON object first, because the wrapping constructor must receive it in its call
     * to this().
     */
    public FnJoin(String delimiter, HeatTemplateValue... values) {
        this(safeJson(delimiter, values));
    }

    public String getDelimiter() throws JSONException {
        return get().optJSONArray(IntrinsicFunctionField.JOIN.jsonKey()).getString(0);
    }

    /**
     * Each value contributes its raw JSON through get(). For example, the delimiter "," with two
     * values becomes {"Fn::Join": [",", [v1, v2]]}. JSONException is wrapped unchecked so the
     * helper can be used inside a constructor call.
     */
    private static JSONObject safeJson(String delimiter, HeatTemplateValue...values) {
        try {
            JSONArray valuesArray = new JSONArray();
            for (HeatTemplateValue value : values) {
                valuesArray.put(value.get());
            }

            JSONArray content = new JSONArray();
            content.put(delimiter);
            content.put(valuesArray);

            return new JSONObject().put(IntrinsicFunctionField.JOIN.jsonKey(), content);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses each element of the array at index 1 in order. Elements for which the parser returns
     * null are dropped, so the returned list can be shorter than the JSON array.
     */
    public List<HeatTemplateValue> getContent() throws JSONException {
        HeatTemplateValueParser parser = new HeatTemplateValueParser();

        JSONArray jsonValues = get().optJSONArray(IntrinsicFunctionField.JOIN.jsonKey()).optJSONArray(1);
        List<HeatTemplateValue> values = new ArrayList<HeatTemplateValue>();
        for (int i = 0; i < jsonValues.length(); i++) {
            HeatTemplateValue value = parser.fromJSON(jsonValues.get(i));
            if (value != null) {
                values.add(value);
            }
        }

        return values;
    }
}
