/*
 * Converts the template's Parameters section, a JSON object keyed by parameter name, to and from a
 * Parameters list. Each entry goes through one shared ParameterParser, the key becomes the
 * Parameter's name, and any failure is rethrown with that name so that the bad entry can be found.
 * Blank names are rejected in both directions.
 */
package org.talnonix.service.heat.parsers;

import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Parameters;

public class ParametersParser implements JSONParser<Parameters> {
	
	private ParameterParser parameterParser = new ParameterParser();

	@Override
	public Parameters fromJSON(JSONObject json) throws JSONException {
		Parameters parameters = new Parameters();
		Iterator<String> keysIterator = json.keys();
		while (keysIterator.hasNext()) {
			String parameterName = keysIterator.next();
			if (StringUtils.isBlank(parameterName)) {
				throw new JSONException("Parameter name cannot be empty");
			}
			
			try {
				// getJSONObject throws if an entry is not an object, e.g. "P": "x", and the catch
				// below adds the name to that error.
				JSONObject parameterJson = json.getJSONObject(parameterName);
				Parameter param = parameterParser.fromJSON(parameterJson);
				param.setName(parameterName);
				parameters.getParameter().add(param);	
			}
			catch (JSONException e) {
				// Only the message is carried over; the cause is not attached to the new
				// exception.
				throw new JSONException("Error while parsing parameter '" + parameterName + "': " + e.getMessage());
			}
		}
		
		return parameters;
	}

	@Override
	public JSONObject fromPojo(Parameters pojo) throws JSONException {
		// Returns null instead of an empty object so that TemplateParser's put leaves the
		// Parameters key out.
		if (pojo == null || pojo.getParameter().isEmpty()) {
			return null;
		}
		
		JSONObject jsonObject = new JSONObject();
		for (Parameter parameter : pojo.getParameter()) {
			if (StringUtils.isBlank(parameter.getName())) {
				throw new JSONException("Parameter name cannot be empty");
			}
			
			try {
				// Parameters with the same name replace one another, so only the last one is kept.
				jsonObject.put(parameter.getName(), parameterParser.fromPojo(parameter));
			}
			catch (JSONException e) {
				throw new JSONException("Error while converting parameter '" + parameter.getName() + "': " + e.getMessage());
			}
		}
		
		return jsonObject;
	}
}
