/*
 * Client for restrictions that can list, read, replace and delete them at restrictions or
 * restrictions/{id}. Paths are built on the injected WebResource and passed to inherited helpers.
 * None of its methods carries a cache annotation.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.service.Restriction;
import org.talnonix.service.Restrictions;
import org.talnonix.service.api.RestrictionsApi;

public class RestrictionsResourceClientImpl extends WebResourceRequestBuilderDecorator implements RestrictionsApi
{

    @Inject
    private WebResource resource;

    @Override
    public Restrictions listRestrictions()
    {
        return get(Restrictions.class, resource.path("restrictions"));
    }

    @Override
    public void deleteRestriction(Long restrictionId)
    {
        // The id is prefixed with "" to make a path segment, so a null id becomes the segment
        // "null".
        delete(resource.path("restrictions").path("" + restrictionId));
        
    }

    @Override
    public Restriction getRestriction(Long restrictionId) 
    {
        return get(Restriction.class, resource.path("restrictions").path("" + restrictionId));
    }

    @Override
    public Restriction updateRestriction(Long restrictionId, Restriction restriction)
    {
        return put(Restriction.class, restriction, resource.path("restrictions").path("" + restrictionId));
    }

}
