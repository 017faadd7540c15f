/*
 * Values are fetched from the live object only as next is called. A JSON null therefore comes back
 * as the JSONObject.NULL marker that opt returns, not as Java null.
 */
package org.talnonix.service.heat.parsers.utils.iterable;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Walks a JSON object's keys, giving each with its raw value.
 */
public class JsonPairIterator implements Iterator<JsonPair> {

    private final JSONObject jsonObject;
    private final Iterator<?> keys;

    public JsonPairIterator(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        this.keys = jsonObject.keys();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public JsonPair next() {
        // The cast holds because JSONObject keys are strings.
        String key = (String) keys.next();
        return new JsonPair(key, jsonObject.opt(key));
    }
}
