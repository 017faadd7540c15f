/*
 * Converts the template's Outputs section, a JSON object keyed by output name, to and from an
 * Outputs list. It delegates each entry to one shared OutputParser and carries the key over as the
 * Output's name. Errors from an entry are rethrown with that name prepended.
 */
package org.talnonix.service.heat.parsers;

import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.Output;
import org.talnonix.service.heat.template.Outputs;

public class OutputsParser implements JSONParser<Outputs> {
	
	private OutputParser outputParser = new OutputParser();

	@Override
	public Outputs fromJSON(JSONObject json) throws JSONException {
		Outputs outputs = new Outputs();
		Iterator<String> keysIterator = json.keys();
		while (keysIterator.hasNext()) {
			String outputName = keysIterator.next();
			// Rejects keys such as "" or " ", because the name is the only identifier an output
			// has.
			if (StringUtils.isBlank(outputName)) {
				throw new JSONException("Output name cannot be empty");
			}
			
			try {
				JSONObject outputJson = json.getJSONObject(outputName);
				Output output = outputParser.fromJSON(outputJson);
				output.setName(outputName);
				outputs.getOutput().add(output);	
			}
			catch (JSONException e) {
				// Only the message is kept, so the original exception's stack trace is lost.
				throw new JSONException("Error while parsing output '" + outputName + "': " + e.getMessage());
			}
		}
		
		return outputs;
	}

	@Override
	public JSONObject fromPojo(Outputs pojo) throws JSONException {
		// Null or empty input gives null rather than {}, so the caller's put omits the section.
		if (pojo == null || pojo.getOutput().isEmpty()) {
			return null;
		}
		
		JSONObject jsonObject = new JSONObject();
		for (Output output : pojo.getOutput()) {
			if (StringUtils.isBlank(output.getName())) {
				throw new JSONException("Output name cannot be empty");
			}
			
			try {
				// Outputs that share a name overwrite each other here, and the last one wins.
				jsonObject.put(output.getName(), outputParser.fromPojo(output));
			}
			catch (JSONException e) {
				throw new JSONException("Error while converting output '" + output.getName() + "': " + e.getMessage());
			}
		}
		
		return jsonObject;
	}

}
