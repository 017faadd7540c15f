/*
 * Client for stack blueprints: lists, single reads, removal, update, and promotion of a stack into
 * a blueprint. Removal and promotion name the global and per-account blueprint lists. Update names
 * only the one blueprint entry, bound to its id argument through PathParam.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.rest.exception.ValidationException;
import org.talnonix.service.StackBlueprint;
import org.talnonix.service.StackBlueprints;
import org.talnonix.service.api.StackBlueprintsApi;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.config.PathParam;

public class StackBlueprintsResourceClientImpl extends WebResourceRequestBuilderDecorator implements
        StackBlueprintsApi
{

    @Inject
    private WebResource resource;

    @Override
    public StackBlueprints list() throws ObjectNotFoundException
    {
        return get(StackBlueprints.class, resource.path("stack-blueprints"));
    }

    @Override
    public StackBlueprint getStackBlueprint(Long id) throws ObjectNotFoundException
    {
        return get(StackBlueprint.class, resource.path("stack-blueprints").path("" + id));
    }

    /**
     * There is no placeholder here, so remove needs no PathParam, and the -*- segment stands for
     * any account.
     */
    @CacheClear(path = { "/stack-blueprints", "/accounts/-*-/stack-blueprints" })
    @Override
    public void remove(Long id)
    {
        delete(resource.path("stack-blueprints").path("" + id));
    }

    @CacheClear(path = { "/accounts/-*-/stack-blueprints", "/stack-blueprints" })
    @Override
    public StackBlueprint promote(Long stackId, StackBlueprint blueprint)
    {
        // Promotion posts the blueprint body to the collection with the source stack id as a query
        // parameter. For example, stack 12 gives stack-blueprints?stackId=12, and a null stackId
        // is sent as the text null.
        return post(StackBlueprint.class, blueprint, resource.path("stack-blueprints").queryParam("stackId", stackId + ""));
    }

    @CacheClear(path = { "/stack-blueprints/{blueprint_id}" })
    @Override
    public StackBlueprint update(@PathParam("blueprint_id") Long id, StackBlueprint definition)
            throws ObjectNotFoundException, ValidationException
    {
        return put(StackBlueprint.class, definition, resource.path("stack-blueprints").path("" + id));
    }

}
