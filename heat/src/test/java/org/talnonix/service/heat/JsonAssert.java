/*
 * Test helper that renders both values into one canonical string form and compares the strings
 * with assertEquals, so a failure message shows both renderings. Object keys are sorted, but
 * arrays keep their element order, so a reordered array still fails.
 */
package org.talnonix.service.heat;

import static org.junit.Assert.assertEquals;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Compares JSON by content: keys sorted, so that the order of an object's keys does not count.
 */
public final class JsonAssert {

    private JsonAssert() {
    }

    public static void assertJsonEquals(Object expected, Object actual) throws Exception {
        assertEquals(canonical(expected), canonical(actual));
    }

    private static String canonical(Object value) throws Exception {
        if (value instanceof JSONObject) {
            StringBuilder text = new StringBuilder("{");
            // Each entry ends with a comma, the last one included. For example, {"b":1,"a":[2]}
            // renders as {"a":[2,],"b":1,}. Both sides get the same form, so the comparison is
            // unaffected.
            for (Iterator<?> keys = ((JSONObject) value).sortedKeys(); keys.hasNext();) {
                String key = (String) keys.next();
                text.append(JSONObject.quote(key)).append(':').append(canonical(((JSONObject) value).get(key))).append(',');
            }
            return text.append('}').toString();
        }
        if (value instanceof JSONArray) {
            StringBuilder text = new StringBuilder("[");
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                text.append(canonical(((JSONArray) value).get(i))).append(',');
            }
            return text.append(']').toString();
        }
        // Quoting keeps the string "1" distinct from the number 1. Other leaves, JSONObject.NULL
        // included, use String.valueOf.
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }
}
