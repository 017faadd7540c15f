/*
 * Converts one template parameter between its JSON object and a Parameter value. Reading requires
 * a non-blank "Type" and copies each other recognised key only when it is present, so absent keys
 * keep the Parameter's defaults. Writing emits only the fields that are set, and the NoEcho value
 * written out is one that reading parses back to the same boolean.
 */
package org.talnonix.service.heat.parsers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.Parameter;

public class ParameterParser implements JSONParser<Parameter> {

	/**
	 * Keys checked by validateParameter. Adding a name here makes that key mandatory for every
	 * parameter.
	 */
	private static final String[] REQUIRED_PARAMS = new String[] {"Type"};
	
	@Override
	public Parameter fromJSON(JSONObject jsonObject) throws JSONException {
		Parameter parameter = new Parameter();
		// Must run before the getString below, which would otherwise throw org.json's generic
		// missing-key error instead of this parser's message.
		validateParameter(jsonObject);
		
		if (StringUtils.isBlank(jsonObject.getString("Type"))) {
			throw new JSONException("Parameter type cannot be empty");
		}
		
		// Always true after validation, since a missing Type has already thrown.
		if (jsonObject.has("Type")) {
			parameter.setType(jsonObject.getString("Type"));
		}
		if (jsonObject.has("Description")) {
			parameter.setDescription(jsonObject.getString("Description"));
		}
		if (jsonObject.has("MinValue")) {
			// getLong throws if the value is not numeric, and ParametersParser reports that under
			// the parameter's name.
			parameter.setMinValue(jsonObject.getLong("MinValue"));
		}
		if (jsonObject.has("MaxValue")) {
			parameter.setMaxValue(jsonObject.getLong("MaxValue"));
		}
		if (jsonObject.has("Default")) {
			parameter.setDefaultValue(jsonObject.getString("Default"));
		}
		if (jsonObject.has("MinLength")) {
			parameter.setMinLength(jsonObject.getLong("MinLength"));
		}
		if (jsonObject.has("MaxLength")) {
			parameter.setMaxLength(jsonObject.getLong("MaxLength"));
		}
		if (jsonObject.has("AllowedPattern")) {
			parameter.setAllowedPattern(jsonObject.getString("AllowedPattern"));
		}
		if (jsonObject.has("ConstraintDescription")) {
			parameter.setConstraintDescription(jsonObject.getString("ConstraintDescription"));
		}
		if (jsonObject.has("NoEcho")) {
			// Boolean.parseBoolean ignores case, so "TRUE" and "true" give true, and any other
			// text, such as "yes", gives false.
			parameter.setNoEcho(Boolean.parseBoolean(jsonObject.getString("NoEcho")));
		}

		if (jsonObject.has("AllowedValues")) {
			JSONArray allowedValuesJson = jsonObject.getJSONArray("AllowedValues");
			List<String> allowedValues = new ArrayList<String>();
			// Each element is read as a string, so the list keeps its JSON order.
			for (int i = 0; i < allowedValuesJson.length(); ++i) {
				allowedValues.add(allowedValuesJson.getString(i));
			}
			parameter.setAllowedValues(allowedValues);
		}

		return parameter;
	}

	@Override
	public JSONObject fromPojo(Parameter pojo) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Text fields are skipped when blank, while the Type, Default and numeric fields below are
		// written whenever they are non-null, even if empty.
		if (StringUtils.isNotBlank(pojo.getDescription())) {
			jsonObject.put("Description", pojo.getDescription());
		}

		if (pojo.getType() != null) {
			jsonObject.put("Type", pojo.getType());
		}
		if (pojo.getDefaultValue() != null) {
			jsonObject.put("Default", pojo.getDefaultValue());
		}
		if (pojo.getMinValue() != null) {
			jsonObject.put("MinValue", pojo.getMinValue());
		}
		if (pojo.getMaxValue() != null) {
			jsonObject.put("MaxValue", pojo.getMaxValue());
		}
		if (pojo.getMinLength() != null) {
			jsonObject.put("MinLength", pojo.getMinLength());
		}
		if (pojo.getMaxLength() != null) {
			jsonObject.put("MaxLength", pojo.getMaxLength());
		}
		if (StringUtils.isNotBlank(pojo.getAllowedPattern())) {
			jsonObject.put("AllowedPattern", pojo.getAllowedPattern());
		}
		if (StringUtils.isNotBlank(pojo.getConstraintDescription())) {
			jsonObject.put("ConstraintDescription", pojo.getConstraintDescription());
		}
		// An empty list is left out so that it does not appear as [].
		if (pojo.getAllowedValues() != null && !pojo.getAllowedValues().isEmpty()) {
			jsonObject.put("AllowedValues", pojo.getAllowedValues());
		}
		if (pojo.getNoEcho() != null) {
			// Writes "TRUE" or "FALSE", which the case-insensitive parse in fromJSON reads back to
			// the same value.
			jsonObject.put("NoEcho", pojo.getNoEcho().toString().toUpperCase());
		}
		
		return jsonObject;
	}

	private void validateParameter(JSONObject jsonObject) throws JSONException {
		for (String requiredParam : REQUIRED_PARAMS) {
			if (!jsonObject.has(requiredParam)) {
				throw new JSONException("Parameter property '" + requiredParam
						+ "' is missing");	
			}
		}
	}
}
