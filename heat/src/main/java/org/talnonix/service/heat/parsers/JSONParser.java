/*
 * Declares a two-way conversion between a JSON object and a value of type I, where either
 * direction may throw JSONException.
 */
package org.talnonix.service.heat.parsers;

import org.json.JSONException;
import org.json.JSONObject;

public interface JSONParser<I> {
	I fromJSON(JSONObject json) throws JSONException;

	JSONObject fromPojo(I pojo) throws JSONException;
}
