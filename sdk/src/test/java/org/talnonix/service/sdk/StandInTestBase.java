package org.talnonix.service.sdk;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.sun.jersey.api.client.Client;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.talnonix.service.heat.JsonAssert;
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
        // Started once per test class and shared by all its tests, so items seeded by one test are
        // still there for the next.
        standIn = ServiceStandIn.start(0);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    protected static Injector injector() {
        // Builds a new injector on every call, so a test that needs a read not served from an
        // earlier cache calls this again.
        return Guice.createInjector(new SdkModule(standIn.url()));
    }

    /** Seeds the stand-in at a path no client posts to, and gives the new item's id. */
    protected static long seed(String path, String xml) {
        // Posts with a plain Jersey client outside any injector, so no SDK cache holds the seeded
        // item.
        String reply = Client.create().resource(standIn.url()).path(path).type("application/xml").post(String.class, xml);
        // Takes the first id="digits" attribute in the reply; for example, a reply of <project
        // id="12" name="alpha"/> gives 12.
        Matcher id = Pattern.compile("id=\"(\\d+)\"").matcher(reply);
        // If the reply has no such attribute, find() returns false and group(1) throws
        // IllegalStateException.
        id.find();
        return Long.parseLong(id.group(1));
    }

    protected static Template template() throws Exception {
        // Read fresh on each call, so the caller always gets a new Template; a missing resource
        // gives a null stream and fails at readAllBytes.
        try (InputStream in = StandInTestBase.class.getResourceAsStream("/template.json")) {
            return new TemplateParser().fromJSON(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** Fails unless the two templates give the same JSON. */
    protected static void assertSameTemplate(Template expected, Template actual) throws Exception {
        TemplateParser parser = new TemplateParser();
        // Compares the JSON each template turns into, not the objects themselves.
        JsonAssert.assertJsonEquals(parser.fromPojo(expected), parser.fromPojo(actual));
    }
}
