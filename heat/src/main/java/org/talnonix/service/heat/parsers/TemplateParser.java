/*
 * Converts a whole template between JSON and a Template by delegating each top-level section to
 * its own parser. The description and format version are copied directly as strings. On reading, a
 * missing section is replaced with an empty object, so every section parser gets a non-null input.
 * On writing, a sub-parser that returns null removes that key, because org.json's put with a null
 * value drops the key.
 */
package org.talnonix.service.heat.parsers;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.resources.ResourcesParser;
import org.talnonix.service.heat.template.Template;

public class TemplateParser implements JSONParser<Template> {

	private ParametersParser parametersParser = new ParametersParser();
	private ResourcesParser resourcesParser = new ResourcesParser();
	private OutputsParser outputsParser = new OutputsParser();
	private MappingsParser mappingsParser = new MappingsParser();

	@Override
	public Template fromJSON(JSONObject json) throws JSONException {
		Template template = new Template();

		// default description
		template.setDescription(json.optString("Description"));

		// optional
		template.setFormatVersion(json.optString("AWSTemplateFormatVersion"));

		// optional parameters
		JSONObject paramsJson = optJSONObject(json, "Parameters");
		template.setParameters(parametersParser.fromJSON(paramsJson));

		// optional resources
		JSONObject resourcesJSON = optJSONObject(json, "Resources");
		template.setResources(resourcesParser.fromJSON(resourcesJSON));

		// optional outputs
		JSONObject outputsJSON = optJSONObject(json, "Outputs");
		template.setOutputs(outputsParser.fromJSON(outputsJSON));

		// optional mappings
		JSONObject mappingsJSON = optJSONObject(json, "Mappings");
		// For a template without mappings this stores an empty Mappings, which fromPojo turns back
		// into null, so no key is written.
		template.setMappings(mappingsParser.fromJSON(mappingsJSON));

		return template;
	}

	@Override
	public JSONObject fromPojo(Template pojo) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Both string fields are put unconditionally, so a null removes the key and "" is kept as
		// "".
		jsonObject.put("AWSTemplateFormatVersion", pojo.getFormatVersion());
		jsonObject.put("Description", pojo.getDescription());

		jsonObject.put("Parameters", parametersParser.fromPojo(pojo.getParameters()));
		jsonObject.put("Resources", resourcesParser.fromPojo(pojo.getResources()));
		jsonObject.put("Outputs", outputsParser.fromPojo(pojo.getOutputs()));
		jsonObject.put("Mappings", mappingsParser.fromPojo(pojo.getMappings()));

		return jsonObject;
	}

	/**
	 * optJSONObject returns null both when the key is absent and when its value is not an object,
	 * so a malformed section such as "Outputs": [] is silently treated as empty.
	 */
	private JSONObject optJSONObject(JSONObject json, String key) {
		JSONObject value = json.optJSONObject(key);
		return value != null ? value : new JSONObject();
	}

}
