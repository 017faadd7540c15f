/*
 * Client for stacks and their sub-resources: sessions, parameter values, templates, layers and
 * events. Paths are stacks/{id} plus a fixed tail, built on the injected WebResource and sent
 * through inherited get, post, put and delete helpers. Writes carry CacheClear paths whose
 * {stack_id} placeholder is bound through the STACK_ID_PATH_PARAM name. Session writes name the
 * current session and the events list together, while template, parameter and layer writes name
 * the stack's own entry.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.service.Layer;
import org.talnonix.service.ParametersValues;
import org.talnonix.service.Session;
import org.talnonix.service.Stack;
import org.talnonix.service.Stacks;
import org.talnonix.service.api.StacksApi;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.model.stack.Events;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.config.PathParam;

public class StacksResourceClientImpl extends WebResourceRequestBuilderDecorator implements
        StacksApi
{

    /**
     * Must equal the placeholder text stack_id spelled out in the CacheClear paths below, which do
     * not use this constant.
     */
    private static final String STACK_ID_PATH_PARAM = "stack_id";
    
    @Inject
    private WebResource resource;

    @Override
    public Stacks list()
    {
        return get(Stacks.class, resource.path("stacks"));
    }

    @Override
    public Stack get(Long stackId)
    {
        return get(Stack.class, resource.path("stacks").path("" + stackId));
    }

    /**
     * Removal names the global and account stack lists and the stack's own entry.
     */
    @CacheClear(path = { "/stacks", "/accounts/-*-/stacks", "/stacks/{stack_id}" })
    @Override
    public void remove(@PathParam(STACK_ID_PATH_PARAM) Long stackId) throws ObjectNotFoundException
    {
        delete(resource.path("stacks").path("" + stackId));
    }

    @CacheClear(path = { "/stacks/{stack_id}/sessions/current", "/stacks/{stack_id}/events" })
    @Override
    public Session createSession(@PathParam(STACK_ID_PATH_PARAM)Long stackId)
    {
        // A new session is posted without a body to the sessions collection. After that it is
        // read, updated and deleted at sessions/current.
        return post(Session.class, resource.path("stacks").path("" + stackId).path("sessions"));
    }

    @CacheClear(path = { "/stacks/{stack_id}/sessions/current", "/stacks/{stack_id}/events" })
    @Override
    public void removeSession(@PathParam(STACK_ID_PATH_PARAM)Long stackId)
    {
        delete(resource.path("stacks").path("" + stackId).path("sessions").path("current"));
    }

    @Override
    public Session getSession(Long stackId)
    {
        return get(Session.class, resource.path("stacks").path("" + stackId).path("sessions").path("current"));
    }

    @Override
    public ParametersValues getParametersValues(Long stackId)
    {
        return get(ParametersValues.class, resource.path("stacks").path("" + stackId).path("parameters-values"));
    }

    /**
     * Changing parameters alters the stack itself, so its cached entry is cleared with the values.
     */
    @CacheClear(path = { "/stacks/{stack_id}", "/stacks/{stack_id}/parameters-values" })
    @Override
    public ParametersValues updateParametersValues(@PathParam(value = STACK_ID_PATH_PARAM) Long stackId, ParametersValues parametersValues)
    {
        return put(ParametersValues.class, parametersValues, resource.path("stacks").path("" + stackId).path("parameters-values"));
    }

    @CacheClear(path = "/stacks/{stack_id}")
    @Override
    public Template updateStackTemplate(@PathParam(value = STACK_ID_PATH_PARAM) Long stackId, Template template)
    {
        // The stack's template is replaced by a PUT on the stack path itself, with "template/json"
        // passed as both extra string arguments.
        return put(Template.class, template, resource.path("stacks").path("" + stackId), "template/json", "template/json");
    }

    @CacheClear(path = "/stacks/{stack_id}")
    @Override
    public Layer createStackLayer(@PathParam(value = STACK_ID_PATH_PARAM) Long stackId, Long blueprintId, Layer layer)
    {
        WebResource path = resource.path("stacks").path("" + stackId).path("layers");
        // blueprintId goes into the query through toString, so a null value throws
        // NullPointerException before any request. For example, stack 5 with blueprint 2 gives
        // stacks/5/layers?blueprintId=2.
        path = path.queryParam("blueprintId", blueprintId.toString());
        return post(Layer.class, layer, path);
    }

    @CacheClear(path = "/stacks/{stack_id}")
    @Override
    public Layer createStackLayer(@PathParam(value = STACK_ID_PATH_PARAM) Long stackId, Layer layer)
    {
        // Without a blueprint, the layer goes to the freehand segment, for example
        // stacks/5/layers/freehand.
        return post(Layer.class, layer, resource.path("stacks").path("" + stackId).path("layers").path("freehand"));
    }

    /**
     * The session comes first and the stack id second, unlike the other methods here, and
     * PathParam still binds stack_id to the second argument.
     */
    @CacheClear(path = { "/stacks/{stack_id}/sessions/current", "/stacks/{stack_id}/events" })
    @Override
    public Session updateSessionStatus(Session session, @PathParam(STACK_ID_PATH_PARAM)Long stackId) throws ObjectNotFoundException
    {
        return put(Session.class, session, resource.path("stacks").path("" + stackId).path("sessions").path("current"));
    }

    @Override
    public Events listEvents(Long stackId)
    {
        return get(Events.class, resource.path("stacks").path("" + stackId).path("events"));
    }

}
