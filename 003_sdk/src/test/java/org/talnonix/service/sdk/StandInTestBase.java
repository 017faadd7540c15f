package org.talnonix.service.sdk;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.sun.jersey.api.client.Client;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.talnonix.service.heat.parsers.TemplateParser;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.sdk.config.SdkModule;
import org.talnonix.stubs.ServiceStandIn;

/**
 * Starts the service's stand-in for a test class; each injector made here has its own cache.
 */
public abstract class StandInTestBase {

    protected static ServiceStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = ServiceStandIn.start(0);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    protected static Injector injector() {
        return Guice.createInjector(new SdkModule(standIn.url()));
    }

    /** Seeds the stand-in at a path no client posts to, and gives the new item's id. */
    protected static long seed(String path, String xml) {
        String reply = Client.create().resource(standIn.url()).path(path).type("application/xml").post(String.class, xml);
        Matcher id = Pattern.compile("id=\"(\\d+)\"").matcher(reply);
        id.find();
        return Long.parseLong(id.group(1));
    }

    protected static Template template() throws Exception {
        try (InputStream in = StandInTestBase.class.getResourceAsStream("/template.json")) {
            return new TemplateParser().fromJSON(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** The template's JSON with sorted keys, so that two equal templates give the same text. */
    protected static String json(Template template) throws Exception {
        return canonical(new TemplateParser().fromPojo(template));
    }

    private static String canonical(Object value) throws Exception {
        if (value instanceof JSONObject) {
            StringBuilder text = new StringBuilder("{");
            for (Iterator<?> keys = ((JSONObject) value).sortedKeys(); keys.hasNext();) {
                String key = (String) keys.next();
                text.append(JSONObject.quote(key)).append(':').append(canonical(((JSONObject) value).get(key))).append(',');
            }
            return text.append('}').toString();
        }
        if (value instanceof JSONArray) {
            StringBuilder text = new StringBuilder("[");
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                text.append(canonical(((JSONArray) value).get(i))).append(',');
            }
            return text.append(']').toString();
        }
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }
}
