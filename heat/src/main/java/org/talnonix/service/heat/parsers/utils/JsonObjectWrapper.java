package org.talnonix.service.heat.parsers.utils;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.utils.iterable.JsonPair;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.JsonKey;

/**
 * Wrapper for JSONObject, accessed by JsonKey.
 */
public interface JsonObjectWrapper extends Iterable<JsonPair> {
    /**
     * Returns the wrapped object itself, so changes to it show up in this wrapper.
     */
    JSONObject toJsonObject();
    
    JsonObjectWrapper getWrapper(JsonKey key) throws JSONException;

    JSONObject get(JsonKey key) throws JSONException;

    String getString(JsonKey key) throws JSONException;

    /**
     * Returns null when the key is absent.
     */
    String optStringNull(String key);

    String optStringNull(JsonKey key);

    JSONArray getArray(JsonKey key) throws JSONException;

    /**
     * Throws when the key is absent or its value is not an array.
     */
    List<String> requiredArray(JsonKey key) throws JSONException;
    
    /**
     * Returns null only when the key is absent; a present value that is not an array still throws.
     */
    List<String> optArrayNull(JsonKey key) throws JSONException;

    /**
     * Returns null both when the key is absent and when its value is not a boolean.
     */
    Boolean optBooleanNull(JsonKey key);

    Long optLongNull(JsonKey key) throws JSONException;

    Integer optIntegerNull(JsonKey key) throws JSONException;

    JsonObjectWrapper put(JsonKey key, JSONObject jsonSnippet) throws JSONException;

    /**
     * A null snippet leaves the object unchanged.
     */
    JsonObjectWrapper putOpt(JsonKey key, JSONObject jsonSnippet) throws JSONException;

    JsonObjectWrapper putOpt(JsonKey key, Boolean value) throws JSONException;

    JsonObjectWrapper putOpt(JsonKey key, String value) throws JSONException;

    JsonObjectWrapper putOpt(JsonKey key, Integer value) throws JSONException;
    
    JsonObjectWrapper putOptHeatTemplateValue(JsonKey key, HeatTemplateValue value) throws JSONException;

    JsonObjectWrapper putHeatTemplateValue(JsonKey key, HeatTemplateValue value) throws JSONException;

    JsonObjectWrapper put(JsonKey key, Object jsonSnippet) throws JSONException;

    JsonObjectWrapper put(JsonKey key, JsonObjectWrapper jsonSnippet) throws JSONException;

    JsonObjectWrapper put(JsonKey key, String string) throws JSONException;

    /**
     * Puts the value, parsed as a JSON object or array when possible; blank values are skipped.
     */
    JsonObjectWrapper putValue(JsonKey key, String value) throws JSONException;

    /**
     * Puts the value unless it is null.
     */
    JsonObjectWrapper putValue(JsonKey key, Boolean value) throws JSONException;

    /**
     * Puts the value, parsed as a JSON object or array when possible; blank values are stored as an empty string.
     */
    JsonObjectWrapper putValueOrEmptyString(JsonKey key, String value) throws JSONException;

    /**
     * A null or empty collection leaves the object unchanged; otherwise each element is parsed
     * like putValue(String).
     */
    JsonObjectWrapper putValue(JsonKey key, Collection<String> array) throws JSONException;

    /**
     * @param key key
     * @return true if object contains key, false otherwise
     */
    boolean has(JsonKey key);

    /**
     * Negation of has, provided so callers need not write !has(key).
     */
    boolean hasNot(JsonKey key);
    
    HeatTemplateValue optHeatTemplateValueNull(JsonKey key) throws JSONException;

    HeatTemplateValue getHeatTemplateValue(JsonKey key) throws JSONException;

}
