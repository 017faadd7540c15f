/*
 * Wraps a JSON object whose Fn::FindInMap entry is a three-element array and reads its elements by
 * position: 0 is the map name, 1 the top-level key and 2 the second-level key. Each getter looks
 * the array up again and parses its element with a new parser, so nothing is cached between calls.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.commons.HeatTemplateValueParser;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class FindInMap extends IntrinsicFunction {

    public FindInMap(JSONObject function) {
        super(function);
    }

    public HeatTemplateValue getMapName() throws JSONException {
        return new HeatTemplateValueParser().fromJSON(get().optJSONArray(IntrinsicFunctionField.FIND_IN_MAP.jsonKey()).get(0));
    }
    public HeatTemplateValue getTopLevelKey() throws JSONException {
        return new HeatTemplateValueParser().fromJSON(get().optJSONArray(IntrinsicFunctionField.FIND_IN_MAP.jsonKey()).get(1));
    }
    /**
     * JSONArray.get throws JSONException when the index is past the end, so an array with only two
     * elements fails here but still serves the first two getters.
     */
    public HeatTemplateValue getSecondLevelKey() throws JSONException {
        return new HeatTemplateValueParser().fromJSON(get().optJSONArray(IntrinsicFunctionField.FIND_IN_MAP.jsonKey()).get(2));
    }

}
