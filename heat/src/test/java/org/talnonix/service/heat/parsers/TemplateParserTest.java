/*
 * Checks TemplateParser in both directions. A sample template holding one resource of each kind is
 * read into the model, checked class by class, then written back and compared with the input by
 * content. A second test feeds malformed JSON and model parts with no name, and expects the exact
 * JSONException message in each case.
 */
package org.talnonix.service.heat.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.talnonix.service.heat.JsonAssert.assertJsonEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.talnonix.service.heat.template.Output;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.commons.functions.Ref;
import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.AutoScalingGroup;
import org.talnonix.service.heat.template.resources.Eip;
import org.talnonix.service.heat.template.resources.EipAssociation;
import org.talnonix.service.heat.template.resources.Instance;
import org.talnonix.service.heat.template.resources.InstanceGroup;
import org.talnonix.service.heat.template.resources.LaunchConfiguration;
import org.talnonix.service.heat.template.resources.ResourceBase;
import org.talnonix.service.heat.template.resources.Resources;
import org.talnonix.service.heat.template.resources.SecurityGroup;
import org.talnonix.service.heat.template.resources.StackResource;
import org.talnonix.service.heat.template.resources.UnsupportedResource;
import org.talnonix.service.heat.template.resources.WaitCondition;
import org.talnonix.service.heat.template.resources.WaitConditionHandle;
import org.talnonix.service.heat.template.resources.quantum.Network;
import org.talnonix.service.heat.template.resources.quantum.Router;
import org.talnonix.service.heat.template.resources.quantum.Subnet;

public class TemplateParserTest {

    private final TemplateParser parser = new TemplateParser();

    @Test
    public void readsEveryKindOfResourceAndWritesTheSameTemplateBack() throws Exception {
        JSONObject json;
        // The sample is a classpath resource. try-with-resources closes the stream once
        // readAllBytes has taken the whole file, before parsing starts.
        try (InputStream in = getClass().getResourceAsStream("/every-resource.json")) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        Template template = parser.fromJSON(json);

        assertEquals("One resource of each kind", template.getDescription());
        // Parameter attributes come through typed: the allowed values as a list, NoEcho as a
        // boolean, and MaxLength as a number, 20 here.
        Parameter image = template.getParameters().getParameterByName("ImageId");
        assertEquals(Arrays.asList("img-1", "img-2"), image.getAllowedValues());
        assertTrue(image.getNoEcho());
        assertEquals(20L, (long) image.getMaxLength());
        // Outputs are found by name through a stream over the output list.
        assertEquals("Where it answers", template.getOutputs().getOutput().stream()
                .filter(o -> o.getName().equals("URL")).findFirst().get().getDescription());
        assertTrue(template.getMappings().getMappings().has("Sizes"));

        Resources resources = template.getResources();
        // The two group classes store a launch configuration reference differently.
        // AutoScalingGroup holds the JSON text {"Ref":"lc"}, InstanceGroup the bare name lc, and
        // LaunchConfiguration's image id stays a typed Ref object.
        assertEquals("{\"Ref\":\"lc\"}", ((AutoScalingGroup) resources.getResourceByName("asg")).getLaunchConfigurationName());
        assertEquals("lc", ((InstanceGroup) resources.getResourceByName("group1")).getLaunchConfigurationName());
        assertEquals(new Ref("ImageId"), ((LaunchConfiguration) resources.getResourceByName("lc")).getImageId());
        Instance web = (Instance) resources.getResourceByName("web");
        assertEquals("net", web.getDependsOn());
        assertEquals("/dev/vdb", web.getBlockDeviceMappings().get(0).getDeviceName());
        // Exactly one key, AvailabilityZone, is left unmapped on web. A new field that stops
        // mapping any other property of this resource changes the count.
        assertEquals(1, web.getUnrecognizedProperties().size());
        assertEquals("AvailabilityZone", web.getUnrecognizedProperties().get(0).getKey());
        assertEquals("{\"Ref\":\"ip\"}", ((EipAssociation) resources.getResourceByName("ipAssoc")).getEip());
        assertEquals("{\"Ref\":\"web\"}", ((Eip) resources.getResourceByName("ip")).getInstanceId());
        StackResource nested = (StackResource) resources.getResourceByName("nested");
        assertEquals("http://templates/db.json", nested.getTemplateUrl());
        assertEquals(2, nested.getParameters().size());
        assertEquals(1, ((SecurityGroup) resources.getResourceByName("group")).getSecurityGroupIngress().size());
        assertTrue(resources.getResourceByName("wait") instanceof WaitCondition);
        assertTrue(resources.getResourceByName("handle") instanceof WaitConditionHandle);
        assertEquals("private", ((Network) resources.getResourceByName("net")).getNetworkName());
        assertEquals("gateway", ((Router) resources.getResourceByName("router")).getRouterName());
        assertEquals(4L, (long) ((Subnet) resources.getResourceByName("subnet")).getIpVersion());
        // A router interface has a ResourceType constant but no class of its own. It reads as
        // UnsupportedResource, still reports ROUTER_INTERFACE, and keeps both of its properties
        // unmapped.
        UnsupportedResource routerInterface = (UnsupportedResource) resources.getResourceByName("routerInterface");
        assertEquals(ResourceType.ROUTER_INTERFACE, routerInterface.getResourceType());
        assertEquals(2, routerInterface.getUnrecognizedProperties().size());
        // A type string with no constant, Custom::Thing here, is kept exactly as written.
        assertEquals("Custom::Thing", resources.getResourceByName("custom").getType());
        // Checks one rule across every resource: the constant looked up from its type string
        // equals its ResourceType. The resource name is the failure message, so a mismatch names
        // the resource.
        for (ResourceBase resource : resources.getResource()) {
            assertEquals(resource.getName(), ResourceType.forValue(resource.getType()), resource.getResourceType());
        }

        // Compares by content, because the written JSON can order keys differently from the file.
        assertJsonEquals(json, parser.fromPojo(template));
    }

    @Test
    public void malformedTemplatesFailWithTheParsersMessages() throws Exception {
        // Each case breaks one part. The message names that part and the missing key, and a name
        // made only of a space counts as empty.
        assertFails("{\"Parameters\":{\"P\":{\"Default\":\"x\"}}}", "Error while parsing parameter 'P': Parameter property 'Type' is missing");
        assertFails("{\"Outputs\":{\"O\":{\"Description\":\"d\"}}}", "Error while parsing output 'O': Output property 'Value' is missing");
        assertFails("{\"Parameters\":{\" \":{\"Type\":\"String\"}}}", "Parameter name cannot be empty");
        assertFails("{\"Resources\":{\" \":{\"Type\":\"AWS::EC2::EIP\"}}}", "Resource name cannot be empty");
        assertFails("{\"Resources\":{\"R\":{\"Properties\":{}}}}", "Error while parsing resource 'R': Resource property 'Type' is missing");

        // Writing checks names too: a resource or an output added without a name makes fromPojo
        // throw.
        Template unnamedResource = new Template();
        unnamedResource.getResources().getResource().add(new Eip());
        assertWriteFails(unnamedResource, "Resource name cannot be empty");
        Template unnamedOutput = new Template();
        unnamedOutput.getOutputs().getOutput().add(new Output());
        assertWriteFails(unnamedOutput, "Output name cannot be empty");
    }

    /**
     * Passes only when fromPojo throws a JSONException carrying exactly this message. Any other
     * exception type propagates and fails the test as an error.
     */
    private void assertWriteFails(Template template, String message) throws Exception {
        try {
            parser.fromPojo(template);
            // fail throws an AssertionError, which the JSONException catch does not take, so a
            // write that succeeds still fails the test.
            fail("a template with an unnamed part was written");
        } catch (JSONException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * The reading counterpart of assertWriteFails: the JSON text must parse as an object, and
     * fromJSON must reject it with exactly this message.
     */
    private void assertFails(String json, String message) throws Exception {
        try {
            parser.fromJSON(new JSONObject(json));
            fail("no error for " + json);
        } catch (JSONException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
