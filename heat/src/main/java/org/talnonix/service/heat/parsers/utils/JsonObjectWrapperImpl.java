/*
 * Adapts an org.json JSONObject to reads and writes addressed by JsonKey, where each call resolves
 * the key through jsonKey() and delegates to the held object. Reads come in three forms. Get-style
 * calls propagate JSONException when the key is missing or has the wrong type, opt...Null calls
 * return null for an absent key, and HeatTemplateValue reads route the raw value through
 * HeatTemplateValueParser. Writes change the one JSONObject in place and return this so calls can
 * be chained. String writes pass through getValue, which turns JSON text into nested objects or
 * arrays.
 */
package org.talnonix.service.heat.parsers.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.commons.HeatTemplateValueParser;
import org.talnonix.service.heat.parsers.utils.iterable.JsonPair;
import org.talnonix.service.heat.parsers.utils.iterable.JsonPairIterator;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.JsonKey;

/**
 * Actually it is decorator around JSONObject
 */
public class JsonObjectWrapperImpl implements JsonObjectWrapper {

    /**
     * Converts between HeatTemplateValue objects and their JSON form for the two HeatTemplateValue
     * puts and the two HeatTemplateValue reads.
     */
    private HeatTemplateValueParser parser = new HeatTemplateValueParser();
    /**
     * The live object every method reads and writes; it is never copied, so changes made here are
     * visible to whoever passed it in and to anyone holding the result of toJsonObject.
     */
    private JSONObject jsonObject;

    public static JsonObjectWrapper newInstance() {
        return new JsonObjectWrapperImpl(new JSONObject());
    }

    public static JsonObjectWrapper newInstance(JSONObject jsonObject) {
        return new JsonObjectWrapperImpl(jsonObject);
    }

    private JsonObjectWrapperImpl(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public JSONObject toJsonObject() {
        return jsonObject;
    }

    @Override
    public Iterator<JsonPair> iterator() {
        return new JsonPairIterator(jsonObject);
    }

    @Override
    public JsonObjectWrapper getWrapper(JsonKey key) throws JSONException {
        // The returned wrapper shares the nested JSONObject, so puts on it also change this
        // object's tree.
        return newInstance(jsonObject.getJSONObject(key.jsonKey()));
    }

    @Override
    public JSONObject get(JsonKey key) throws JSONException {
        return jsonObject.getJSONObject(key.jsonKey());
    }

    @Override
    public String getString(JsonKey key) throws JSONException {
        return jsonObject.getString(key.jsonKey());
    }

    @Override
    public String optStringNull(String key) {
        // An absent key gives null instead of optString's usual empty-string default; a present
        // non-string value comes back in its string form.
        return jsonObject.optString(key, null);
    }

    @Override
    public String optStringNull(JsonKey key) {
        return jsonObject.optString(key.jsonKey(), null);
    }

    @Override
    public JSONArray getArray(JsonKey key) throws JSONException {
        return jsonObject.getJSONArray(key.jsonKey());
    }

    @Override
    public List<String> requiredArray(JsonKey key) throws JSONException {
        return parseJSONArray(jsonObject.getJSONArray(key.jsonKey()));
    }
    
    @Override
    public List<String> optArrayNull(JsonKey key) throws JSONException {
        // The has check turns an absent key into null, but a present value that is not an array
        // still makes getJSONArray throw.
        if (!jsonObject.has(key.jsonKey())) {
            return null;
        }
        return parseJSONArray(jsonObject.getJSONArray(key.jsonKey()));
    }
    @Override
    public Boolean optBooleanNull(JsonKey key) {
        if (jsonObject.has(key.jsonKey())) {
            // Unlike optLongNull and optIntegerNull, a present value that is not a boolean is
            // caught here and reported as null rather than thrown.
            try {
                return jsonObject.getBoolean(key.jsonKey());
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Long optLongNull(JsonKey key) throws JSONException {
        if (jsonObject.has(key.jsonKey())) {
            return jsonObject.getLong(key.jsonKey());
        }
        return null;
    }

    @Override
    public Integer optIntegerNull(JsonKey key) throws JSONException {
        if (jsonObject.has(key.jsonKey())) {
            return jsonObject.getInt(key.jsonKey());
        }
        return null;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, JSONObject jsonSnippet) throws JSONException {
        jsonObject.put(key.jsonKey(), jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, JSONObject jsonSnippet) throws JSONException {
        // putOpt writes only when the value is non-null, so a null snippet leaves any existing
        // entry untouched.
        jsonObject.putOpt(key.jsonKey(), jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, Boolean value) throws JSONException {
        jsonObject.putOpt(key.jsonKey(), value);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, String value) throws JSONException {
        jsonObject.putOpt(key.jsonKey(), value);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, Integer value) throws JSONException {
        jsonObject.putOpt(key.jsonKey(), value);
        return this;
    }

    @Override
    public JsonObjectWrapper putOptHeatTemplateValue(JsonKey key, HeatTemplateValue value) throws JSONException {
        // The parser's output is stored through putOpt, so nothing is written when the parser
        // yields null.
        jsonObject.putOpt(key.jsonKey(), parser.fromPojo(value));
        return this;
    }

    @Override
    public JsonObjectWrapper putHeatTemplateValue(JsonKey key, HeatTemplateValue value) throws JSONException {
        jsonObject.put(key.jsonKey(), parser.fromPojo(value));
        return this;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, Object jsonSnippet) throws JSONException {
        jsonObject.put(key.jsonKey(), jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, JsonObjectWrapper jsonSnippet) throws JSONException {
        // Stores the snippet's underlying JSONObject, not a copy, so later writes to the snippet
        // wrapper appear under this key.
        jsonObject.put(key.jsonKey(), jsonSnippet.toJsonObject());
        return this;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, String string) throws JSONException {
        jsonObject.put(key.jsonKey(), string);
        return this;
    }

    @Override
    public JsonObjectWrapper putValue(JsonKey key, String value) throws JSONException {
        // isBlank covers null, "" and whitespace-only strings, and all of these leave the object
        // unchanged.
        if (StringUtils.isBlank(value)) {
            return this;
        }
        put(key, getValue(value));
        return this;
    }

    @Override
    public JsonObjectWrapper putValue(JsonKey key, Boolean value) throws JSONException {
        if (value == null) {
            return this;
        }
        // Resolves to put(JsonKey, Object) because the argument is a Boolean.
        put(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putValueOrEmptyString(JsonKey key, String value) throws JSONException {
        if (StringUtils.isBlank(value)) {
            // For example, "  " is stored as "", while "[1,2]" becomes a JSONArray.
            put(key, "");
        } else {
            put(key, getValue(value));
        }
        return this;
    }

    @Override
    public JsonObjectWrapper putValue(JsonKey key, Collection<String> array) throws JSONException {
        // A null or empty collection writes nothing, so the key stays absent rather than mapping
        // to an empty array.
        if (array == null || array.isEmpty()) {
            return this;
        }

        JSONArray jsonArray = new JSONArray();
        for (String s : array) {
            // Elements are not blank-filtered, and each is parsed on its own, so ["x",
            // "{\"a\":1}"] yields an array holding the string x and a nested object.
            jsonArray.put(getValue(s));
        }
        jsonObject.put(key.jsonKey(), jsonArray);

        return this;
    }

    @Override
    public boolean has(JsonKey key) {
        return jsonObject.has(key.jsonKey());
    }

    @Override
    public boolean hasNot(JsonKey key) {
        return !jsonObject.has(key.jsonKey());
    }

    /**
     * Parses the value as a JSON object, then as a JSON array, falling back to the plain string.
     */
    private Object getValue(String value) {
        // Object parsing is tried first. Text such as "{\"a\":1}" becomes a JSONObject, "[1,2]"
        // falls through to a JSONArray, and "abc" fails both and is returned unchanged. Each parse
        // failure is ignored because it only means the next form should be tried.
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
        }
        return value;
    }

    private List<String> parseJSONArray(JSONArray jsonArray) throws JSONException {
    	List<String> list = new ArrayList<String>();
    	for (int i=0;i<jsonArray.length();i++) {
    		// A JSONException from any element stops the whole conversion and propagates to the
    		// caller.
    		list.add(jsonArray.getString(i));
    	}
    	
    	return list;
    }

	@Override
	public HeatTemplateValue optHeatTemplateValueNull(JsonKey key)
			throws JSONException {
		if (jsonObject.has(key.jsonKey())) {
			// get returns the raw value whatever its type, and the parser decides how to interpret
			// it.
			return parser.fromJSON(jsonObject.get(key.jsonKey()));
		}
        return null;
	}

	@Override
	public HeatTemplateValue getHeatTemplateValue(JsonKey key)
			throws JSONException {
		// Throws JSONException when the key is absent, unlike optHeatTemplateValueNull.
		return parser.fromJSON(jsonObject.get(key.jsonKey()));
	}
}
