/*
 * Declares a two-way conversion between a JSON array and a value of type I.
 */
package org.talnonix.service.heat.parsers;

import org.json.JSONArray;
import org.json.JSONException;

public interface JSONArrayParser<I> {
	I fromJSON(JSONArray json) throws JSONException;

	JSONArray fromPojo(I pojo) throws JSONException;
}
