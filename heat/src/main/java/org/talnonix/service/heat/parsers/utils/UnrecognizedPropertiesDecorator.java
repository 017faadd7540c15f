/*
 * Wraps another JsonObjectWrapper and records the key of every read made through it, so that after
 * parsing a caller can ask which properties of the object were never consumed. Each read method
 * adds the key to accessedKeys before delegating, so a key counts as read even if the delegate
 * then throws or returns null. Writes, has, hasNot, iterator and toJsonObject delegate without
 * recording anything. getUnrecognizedProperties gives a meaningful answer only after all the reads
 * of interest have gone through this instance.
 */
package org.talnonix.service.heat.parsers.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.utils.iterable.JsonPair;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.fields.JsonKey;

public class UnrecognizedPropertiesDecorator implements JsonObjectWrapper {

    /**
     * The wrapped instance that holds the data; reads made on it directly, or on its JSONObject,
     * bypass the tracking.
     */
    private JsonObjectWrapper wrapper;
    /**
     * Raw JSON key strings seen by read methods. As a set it stores a key read several times only
     * once, and it is never cleared.
     */
    private final Set<String> accessedKeys = new HashSet<>();

    public static UnrecognizedPropertiesDecorator decorate(JsonObjectWrapper jsonObjectWrapper) {
        return new UnrecognizedPropertiesDecorator(jsonObjectWrapper);
    }

    private UnrecognizedPropertiesDecorator(JsonObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public Iterator<JsonPair> iterator() {
        return wrapper.iterator();
    }

    @Override
    public JSONObject toJsonObject() {
        return wrapper.toJsonObject();
    }

    @Override
    public JsonObjectWrapper getWrapper(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        // Only this key is recorded; the nested wrapper returned is not decorated, so reads on it
        // are not tracked here.
        return wrapper.getWrapper(key);
    }

    @Override
    public JSONObject get(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.get(key);
    }

    @Override
    public String getString(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.getString(key);
    }

    @Override
    public String optStringNull(String key) {
        // This overload takes a raw string and records it as given, in the same form that
        // jsonKey() yields for the other reads.
        accessedKeys.add(key);
        return wrapper.optStringNull(key);
    }

    @Override
    public String optStringNull(JsonKey key) {
        accessedKeys.add(key.jsonKey());
        return wrapper.optStringNull(key);
    }

    @Override
    public JSONArray getArray(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.getArray(key);
    }
    
    @Override
    public List<String> requiredArray(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.requiredArray(key);
    }
    
    @Override
    public List<String> optArrayNull(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.optArrayNull(key);
    }
    
    @Override
    public Boolean optBooleanNull(JsonKey key) {
        accessedKeys.add(key.jsonKey());
        return wrapper.optBooleanNull(key);
    }

    @Override
    public Long optLongNull(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.optLongNull(key);
    }

    @Override
    public Integer optIntegerNull(JsonKey key) throws JSONException {
        accessedKeys.add(key.jsonKey());
        return wrapper.optIntegerNull(key);
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, JSONObject jsonSnippet) throws JSONException {
        // Write methods return the decorator instead of the delegate's result, so chained calls
        // keep going through this instance and its tracking.
        this.wrapper.put(key, jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, JSONObject jsonSnippet) throws JSONException {
        this.wrapper.putOpt(key, jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, Boolean value) throws JSONException {
        this.wrapper.putOpt(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, String value) throws JSONException {
        this.wrapper.putOpt(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(JsonKey key, Integer value) throws JSONException {
        this.wrapper.putOpt(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putOptHeatTemplateValue(JsonKey key, HeatTemplateValue value) throws JSONException {
        this.wrapper.putOptHeatTemplateValue(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putHeatTemplateValue(JsonKey key, HeatTemplateValue value) throws JSONException {
        this.wrapper.putHeatTemplateValue(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, Object jsonSnippet) throws JSONException {
        this.wrapper.put(key, jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, JsonObjectWrapper jsonSnippet) throws JSONException {
        wrapper.put(key, jsonSnippet);
        return this;
    }

    @Override
    public JsonObjectWrapper put(JsonKey key, String string) throws JSONException {
        wrapper.put(key, string);
        return this;
    }

    @Override
    public JsonObjectWrapper putValue(JsonKey key, String value) throws JSONException {
        wrapper.putValue(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putValue(JsonKey key, Boolean value) throws JSONException {
        wrapper.putValue(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putValueOrEmptyString(JsonKey key, String value) throws JSONException {
        wrapper.putValueOrEmptyString(key, value);
        return this;
    }

    @Override
    public JsonObjectWrapper putValue(JsonKey key, Collection<String> array) throws JSONException {
        wrapper.putValue(key, array);
        return this;
    }

    @Override
    public boolean has(JsonKey key) {
        // Presence checks do not record the key, so a key tested only with has or hasNot is still
        // reported as unrecognized.
        return wrapper.has(key);
    }

    @Override
    public boolean hasNot(JsonKey key) {
        return wrapper.hasNot(key);
    }

    @Override
    public HeatTemplateValue optHeatTemplateValueNull(JsonKey key)
			throws JSONException {
    	// The key is recorded even when it is absent and null is returned.
    	accessedKeys.add(key.jsonKey());
        return wrapper.optHeatTemplateValueNull(key);
	}

	@Override
	public HeatTemplateValue getHeatTemplateValue(JsonKey key)
			throws JSONException {
		accessedKeys.add(key.jsonKey());
        return wrapper.getHeatTemplateValue(key);
	}

	/**
	 * Returns the pairs whose keys were never read through this decorator.
	 */
	public List<JsonPair> getUnrecognizedProperties() {
        // Iterates through this.iterator, which yields the delegate's pairs, and checks each
        // pair's key against the recorded set. For example, with keys a, b and c where only a was
        // read, the result holds the pairs for b and c, in iteration order.
        List<JsonPair> unrecognizedProperties = new ArrayList<JsonPair>();
        for (JsonPair pair : this) {
            if (!accessedKeys.contains(pair.getKey())) {
                unrecognizedProperties.add(pair);
            }
        }
        return unrecognizedProperties;
    }
}
