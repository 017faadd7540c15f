/*
 * Wraps the template's raw mappings object in a Mappings value without inspecting it, and returns
 * that same object when serializing.
 */
package org.talnonix.service.heat.parsers;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.Mappings;

public class MappingsParser implements JSONParser<Mappings> {

	@Override
	public Mappings fromJSON(JSONObject json) throws JSONException {
		Mappings mappings = new Mappings();
		mappings.setMappings(json);
		return mappings;
	}

	@Override
	public JSONObject fromPojo(Mappings pojo) throws JSONException {
		// An object with no keys yields null, so TemplateParser's put drops the Mappings key
		// instead of writing {}.
		if (!pojo.getMappings().keys().hasNext()) {
			return null;
		}
		
		return pojo.getMappings();
	}

}
