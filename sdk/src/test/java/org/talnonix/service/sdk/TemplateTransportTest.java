package org.talnonix.service.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.talnonix.service.Stack;
import org.talnonix.service.api.ProjectsApi;
import org.talnonix.service.api.StacksApi;
import org.talnonix.service.heat.template.Template;

public class TemplateTransportTest extends StandInTestBase {

    @Test
    public void stackTravelsAsXmlWithItsTemplate() throws Exception {
        long projectId = seed("projects", "<project name=\"xml\"/>");
        Stack stack = new Stack().fromTemplate(template());
        stack.setName("web");

        // Each injector() call builds a new injector with its own cache, so the create and the
        // fetch use separate client instances.
        Stack created = injector().getInstance(ProjectsApi.class).createStack(projectId, stack);
        Stack fetched = injector().getInstance(StacksApi.class).get(created.getId());

        assertEquals("web", fetched.getName());
        assertSameTemplate(template(), fetched.toTemplate());
    }

    @Test
    public void templateTravelsAsTemplateJson() throws Exception {
        long projectId = seed("projects", "<project name=\"json\"/>");

        ProjectsApi projects = injector().getInstance(ProjectsApi.class);
        Stack created = projects.createStackFromTemplate(projectId, template(), "web");
        // Index 0 is expected to be the stack just made, since the project was seeded fresh in
        // this test.
        Stack stored = projects.listStacks(projectId).getStack().get(0);
        Template updated = injector().getInstance(StacksApi.class).updateStackTemplate(stored.getId(), template());

        assertNotNull(created.toTemplate());
        assertEquals("web", stored.getName());
        assertSameTemplate(template(), created.toTemplate());
        assertSameTemplate(template(), updated);
    }
}
