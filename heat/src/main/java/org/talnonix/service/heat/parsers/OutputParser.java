/*
 * Converts one template output entry between its JSON object and an Output value. On reading,
 * "Value" must be present and non-blank, and "Description" is optional. On writing, blank fields
 * are left out.
 */
package org.talnonix.service.heat.parsers;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.Output;

public class OutputParser implements JSONParser<Output> {
	
	private static final String[] REQUIRED_PARAMS = new String[] {"Value"};

	@Override
	public Output fromJSON(JSONObject json) throws JSONException {
		Output output = new Output();
		validateOutput(json);
		
		// The key is known to exist by now, so this catches the present-but-blank case, e.g.
		// "Value": "  ".
		if (StringUtils.isBlank(json.getString("Value"))) {
			throw new JSONException("Output value cannot be empty");
		}
		
		output.setValue(json.getString("Value"));
		// An absent description becomes "", which fromPojo then skips as blank.
		output.setDescription(json.optString("Description"));
		
		return output;
	}
	
	private void validateOutput(JSONObject json) throws JSONException {
		for (String requiredParam : REQUIRED_PARAMS) {
			if (!json.has(requiredParam)) {
				throw new JSONException("Output property '" + requiredParam
						+ "' is missing");	
			}
		}
	}

	@Override
	public JSONObject fromPojo(Output pojo) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		if (StringUtils.isNotBlank(pojo.getDescription())) {
			jsonObject.put("Description", pojo.getDescription());
		}
		
		if (StringUtils.isNotBlank(pojo.getValue())) {
			jsonObject.put("Value", getJsonValue(pojo.getValue()));	
		}
		
		return jsonObject;
	}
	
	/**
	 * A value that parses as a JSON object is emitted as a nested object, so "{\"Ref\":\"X\"}"
	 * becomes {"Ref":"X"}; anything else, such as "abc", stays a plain string.
	 */
	private Object getJsonValue(String value) {
		try {
			return new JSONObject(value);
		}
		catch (JSONException e) {
			return value;
		}
	}
}
