/*
 * Converts a template value to and from XML text in two steps. JsonValueAdapter turns the text
 * into a raw JSON value, then the parser turns that value into a typed HeatTemplateValue.
 */
package org.talnonix.service.heat.template.commons;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.talnonix.service.heat.parsers.commons.HeatTemplateValueParser;

/**
 * Carries a HeatTemplateValue in XML as the JSON text of its raw value.
 */
public class HeatTemplateValueAdapter extends XmlAdapter<String, HeatTemplateValue> {

    private final JsonValueAdapter json = new JsonValueAdapter();
    private final HeatTemplateValueParser parser = new HeatTemplateValueParser();

    @Override
    public HeatTemplateValue unmarshal(String text) throws Exception {
        return parser.fromJSON(json.unmarshal(text));
    }

    @Override
    public String marshal(HeatTemplateValue value) throws Exception {
        // Runs the steps of unmarshal in reverse: the value is flattened to raw JSON first, then
        // quoted or printed as text.
        return json.marshal(parser.fromPojo(value));
    }
}
