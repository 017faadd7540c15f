/*
 * Exercises Stack. It builds a stack from a blueprint; adds, deduplicates and removes layers; and
 * checks how these show in the stack's template. It then checks how reserved parameters are kept
 * out of a stack's parameter list and filled from the broker and secret set on it.
 */
package org.talnonix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.talnonix.service.builders.LayerBlueprintBuilder;
import org.talnonix.service.builders.LayerBuilder;
import org.talnonix.service.builders.ParameterBuilder;
import org.talnonix.service.builders.ParametersBuilder;
import org.talnonix.service.builders.ResourcesBuilder;
import org.talnonix.service.builders.StackBlueprintBuilder;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.resources.Eip;
import org.talnonix.service.heat.template.resources.SecurityGroup;
import org.talnonix.service.heat.template.resources.StackResource;
import org.talnonix.service.heat.template.resources.properties.StackResourceParameter;

public class StackTest {

    /**
     * A String-typed parameter with only a name, which is enough for the name-based checks below.
     */
    private static Parameter parameter(String name) {
        return ParameterBuilder.newInstance().name(name).type("String").build();
    }

    @Test
    public void stackIsMadeFromBlueprintAndLayers() {
        Eip eip = new Eip();
        eip.setName("ip");
        SecurityGroup group = new SecurityGroup();
        group.setName("web");
        StackBlueprint blueprint = StackBlueprintBuilder.newInstance().name("lamp")
                .parameters(ParametersBuilder.newInstance().parameter(parameter("Size")).build())
                .resources(ResourcesBuilder.newInstance().resource(eip).resource(group).build()).build();
        // Two stacks are built from the same blueprint, so later checks can show that a layer
        // added to one reaches neither the other stack nor the blueprint.
        Stack stack = new Stack().fromBlueprint(blueprint);
        Stack other = new Stack().fromBlueprint(blueprint);

        Template layerTemplate = new Template();
        Parameter dbSize = parameter("DbSize");
        layerTemplate.getParameters().getParameter().add(dbSize);
        layerTemplate.getParameters().getParameter().add(parameter("DbName"));
        Layer layer = LayerBuilder.newInstance().id(4L).name("db").template(layerTemplate).build();
        layer.setHref("http://layers/4");
        // Only DbSize gets a current value and DbName stays unset, which is why the layer resource
        // below carries exactly one parameter.
        layer.setCurrentValueString(dbSize, "3");

        stack.addLayer(layer);
        // A second layer with the same id and name. The count of one below shows that addLayer
        // does not add a layer matching one already held.
        stack.addLayer(LayerBuilder.newInstance().id(4L).name("db").template(layerTemplate).build());

        assertEquals(1, stack.getLayers().getLayer().size());
        assertEquals(1, stack.toTemplate().getResources().getLayerResources().size());
        assertEquals(0, other.toTemplate().getResources().getLayerResources().size());
        assertEquals(0, blueprint.toTemplate().getResources().getLayerResources().size());
        // The layer resource is found under the layer's name, and its template URL is the href set
        // on the layer.
        StackResource layerResource = stack.toTemplate().getResources().getLayerResource("db");
        assertEquals("http://layers/4", layerResource.getTemplateUrl());
        assertEquals(1, layerResource.getParameters().size());
        StackResourceParameter value = layerResource.getParameters().get(0);
        assertEquals("DbSize", value.getName());
        assertEquals("3", value.getValue().get());

        // The blueprint's Eip stays a resource, while the SecurityGroup appears only among
        // security groups, leaving one resource named "ip".
        assertEquals(1, stack.getResources().getResource().size());
        assertEquals("ip", stack.getResources().getResource().get(0).getName());
        assertEquals("web", stack.getSecurityGroups().getSecurityGroup().get(0).getName());
        assertEquals("Size", stack.getParameters().getParameter().get(0).getName());

        // Removing by id 4 drops both the layer and its resource in the template.
        stack.removeLayer(4L);
        assertEquals(0, stack.getLayers().getLayer().size());
        assertNull(stack.toTemplate().getResources().getLayerResource("db"));

        // A blueprint holding one layer blueprint. Its template gets a layer resource named
        // "cache" that points at the layer blueprint's href.
        StackBlueprint withLayers = StackBlueprintBuilder.newInstance().name("cached").build();
        LayerBlueprints layers = new LayerBlueprints();
        LayerBlueprint cache = LayerBlueprintBuilder.newInstance().id(1L).name("cache").build();
        cache.setHref("http://layer-blueprints/1");
        layers.getLayer().add(cache);
        withLayers.setLayers(layers);
        assertEquals("http://layer-blueprints/1", withLayers.toTemplate().getResources().getLayerResource("cache").getTemplateUrl());
    }

    @Test
    public void reservedParametersAreHiddenAndSetOnlyWhereDeclared() {
        Template template = new Template();
        Parameter brokerIp = parameter(ReservedParameterName.BROKER_IP.paramName());
        Parameter secret = parameter(ReservedParameterName.STACK_SECRET.paramName());
        template.getParameters().getParameter().add(parameter(ReservedParameterName.DEFAULT_INSTANCE_TYPE_PARAM_NAME.paramName()));
        template.getParameters().getParameter().add(brokerIp);
        template.getParameters().getParameter().add(secret);
        template.getParameters().getParameter().add(parameter("Size"));
        // Of the four declared parameters, the three reserved ones are kept out of the stack's
        // parameter list, and the instance type one is held apart as the default instance type.
        Stack stack = new Stack().fromTemplate(template);

        assertEquals(1, stack.getParameters().getParameter().size());
        assertEquals("Size", stack.getParameters().getParameter().get(0).getName());
        assertEquals(ReservedParameterName.DEFAULT_INSTANCE_TYPE_PARAM_NAME.paramName(), stack.getDefaultInstanceType().getName());
        // No KeyName parameter was declared, so there is no default key name.
        assertNull(stack.getDefaultKeyName());

        ProjectBroker broker = new ProjectBroker();
        broker.setIp("10.0.0.5");
        broker.setPort(5672);
        stack.setProjectBroker(broker);
        stack.setSecret("s3cret");
        stack.setXmsAddress("xms");

        // Broker IP and secret read back as current values because the template declared them.
        // Port and XMS address were set too but never declared, so they get no current value.
        assertEquals("10.0.0.5", stack.getCurrentValue(brokerIp).get());
        assertEquals("s3cret", stack.getCurrentValue(secret).get());
        assertFalse(stack.hasCurrentValue(parameter(ReservedParameterName.BROKER_PORT.paramName())));
        assertFalse(stack.hasCurrentValue(parameter(ReservedParameterName.XMS_ADDRESS.paramName())));
    }
}
