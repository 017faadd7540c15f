/*
 * Checks that the decorator counts a key as recognized only once its value is fetched. Of the four
 * keys, read and value are fetched and drop out. checked, which is only tested with has, and never
 * are both still reported.
 */
package org.talnonix.service.heat.parsers.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;
import org.junit.Test;
import org.talnonix.service.heat.parsers.utils.iterable.JsonPair;

public class UnrecognizedPropertiesDecoratorTest {

    @Test
    public void reportsExactlyTheKeysNeverRead() throws Exception {
        UnrecognizedPropertiesDecorator properties = UnrecognizedPropertiesDecorator.decorate(
                JsonObjectWrapperImpl.newInstance(new JSONObject("{\"read\":\"1\",\"never\":\"2\",\"checked\":\"3\",\"value\":{\"Ref\":\"x\"}}")));

        properties.getString(() -> "read");
        properties.has(() -> "checked");
        properties.optHeatTemplateValueNull(() -> "value");
        // Asking for a key the object lacks adds nothing to the report.
        properties.optStringNull(() -> "absent");

        Set<String> keys = new TreeSet<String>();
        for (JsonPair pair : properties.getUnrecognizedProperties()) {
            keys.add(pair.getKey());
        }
        assertEquals(new TreeSet<String>(Arrays.asList("checked", "never")), keys);
    }
}
