/*
 * Checks how HeatTemplateValueParser maps JSON onto template values. Each intrinsic function key
 * becomes its own class, with its arguments parsed recursively as template values. Anything else
 * becomes text, a plain JSON object or null.
 */
package org.talnonix.service.heat.parsers.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.commons.JsonHeatTemplateValue;
import org.talnonix.service.heat.template.commons.StringHeatTemplateValue;
import org.talnonix.service.heat.template.commons.functions.Base64;
import org.talnonix.service.heat.template.commons.functions.FindInMap;
import org.talnonix.service.heat.template.commons.functions.FnJoin;
import org.talnonix.service.heat.template.commons.functions.GetAZs;
import org.talnonix.service.heat.template.commons.functions.GetAtt;
import org.talnonix.service.heat.template.commons.functions.IntrinsicFunction;
import org.talnonix.service.heat.template.commons.functions.Ref;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class HeatTemplateValueParserTest {

    private final HeatTemplateValueParser parser = new HeatTemplateValueParser();

    /**
     * Wraps the text in a JSONObject first, so this helper only takes object forms. Bare numbers,
     * booleans and JSON null are passed to fromJSON directly in the second test.
     */
    private HeatTemplateValue read(String json) throws Exception {
        return parser.fromJSON(new JSONObject(json));
    }

    @Test
    public void intrinsicFunctionsAreReadFromTemplateValues() throws Exception {
        HeatTemplateValue ref = read("{\"Ref\":\"x\"}");
        // Ref equality depends on the referenced name: Ref("x") equals the parsed value, while
        // Ref("y") does not.
        assertEquals(new Ref("x"), ref);
        assertFalse(new Ref("y").equals(ref));

        // The null in the join list is dropped, so the three JSON entries give two content values:
        // the text a and a Ref to b.
        FnJoin join = (FnJoin) read("{\"Fn::Join\":[\",\",[\"a\",{\"Ref\":\"b\"},null]]}");
        assertEquals(",", join.getDelimiter());
        List<HeatTemplateValue> content = join.getContent();
        assertEquals(2, content.size());
        assertEquals("a", content.get(0).get());
        assertEquals(new Ref("b"), content.get(1));
        // A Ref inside a hand-built FnJoin equals one parsed from JSON, so equality does not
        // depend on how the function was made.
        assertEquals(content.get(1), new FnJoin("-", new StringHeatTemplateValue("a"), new Ref("b")).getContent().get(1));

        GetAtt getAtt = (GetAtt) read("{\"Fn::GetAtt\":[\"web\",\"PublicIp\"]}");
        assertEquals("web", getAtt.getLogicalNameOfResource());
        assertEquals("PublicIp", getAtt.getAttributeName());

        // The FindInMap arguments are template values themselves: the map name and the
        // second-level key are text, and the top-level key is a Ref.
        FindInMap findInMap = (FindInMap) read("{\"Fn::FindInMap\":[\"Sizes\",{\"Ref\":\"size\"},\"Type\"]}");
        assertEquals("Sizes", findInMap.getMapName().get());
        assertEquals(new Ref("size"), findInMap.getTopLevelKey());
        assertEquals("Type", findInMap.getSecondLevelKey().get());

        // Functions nest: the Base64 argument is parsed into an FnJoin, whose empty delimiter and
        // two content values are then checked.
        FnJoin encoded = (FnJoin) ((Base64) read("{\"Fn::Base64\":{\"Fn::Join\":[\"\",[\"#!/bin/sh\",{\"Ref\":\"Cmd\"}]]}}")).getValueToEncode();
        assertEquals("", encoded.getDelimiter());
        assertEquals("#!/bin/sh", encoded.getContent().get(0).get());
        assertEquals(new Ref("Cmd"), encoded.getContent().get(1));

        assertTrue(read("{\"Fn::GetAZs\":\"\"}") instanceof GetAZs);
        // isFunction matches exact key names only. Fn::Join is one, while lower-case ref and the
        // empty string are not.
        assertTrue(IntrinsicFunctionField.isFunction("Fn::Join"));
        assertFalse(IntrinsicFunctionField.isFunction("ref"));
        assertFalse(IntrinsicFunctionField.isFunction(""));
    }

    @Test
    public void otherValuesAreTextPlainJsonOrNothing() throws Exception {
        // Numbers and booleans come back as text: 5 as "5" and true as "true".
        assertEquals("5", parser.fromJSON(5).get());
        assertEquals("true", parser.fromJSON(true).get());
        // An object holding Ref next to another key is not read as a function; it stays a plain
        // JSON value.
        HeatTemplateValue object = read("{\"Ref\":\"x\",\"Other\":1}");
        assertTrue(object instanceof JsonHeatTemplateValue);
        assertFalse(object instanceof IntrinsicFunction);
        // JSON null reads as Java null, and writing Java null gives null back.
        assertNull(parser.fromJSON(JSONObject.NULL));
        assertNull(parser.fromPojo(null));
    }
}
