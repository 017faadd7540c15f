/*
 * Wraps a function's JSON object. It relies on the base class to hold and serialise it and offers
 * no accessor for its parts.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONObject;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;

public class Select extends IntrinsicFunction {

    private HeatTemplateValue listOfObjects;
    private String index;

    public Select(JSONObject function) {
        super(function);
    }

}
