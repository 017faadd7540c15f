/*
 * Guice module that builds the SDK's object graph. Each time Guice runs configure, once per
 * injector built from it, a new Jersey client is made with TemplateJsonProvider registered and a
 * new ResponseCache added as a filter, and the WebResource for the service URL is bound as a
 * single instance. A CacheClearInterceptor holding that same cache wraps every method annotated
 * @CacheClear or @CacheClearOnObjectNotFound, and each *Api interface is bound to its
 * ResourceClientImpl, so injectors never share kept replies.
 */
package org.talnonix.service.sdk.config;

import com.google.inject.AbstractModule;
import com.google.inject.matcher.Matchers;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import org.talnonix.service.api.OsKeypairsApi;
import org.talnonix.service.api.ProjectsApi;
import org.talnonix.service.api.RecipesApi;
import org.talnonix.service.api.RepositoriesApi;
import org.talnonix.service.api.RestrictionsApi;
import org.talnonix.service.api.StackBlueprintsApi;
import org.talnonix.service.api.StacksApi;
import org.talnonix.service.api.UsersApi;
import org.talnonix.service.sdk.OsKeypairsResourceClientImpl;
import org.talnonix.service.sdk.ProjectsResourceClientImpl;
import org.talnonix.service.sdk.RecipesResourceClientImpl;
import org.talnonix.service.sdk.RepositoriesResourceClientImpl;
import org.talnonix.service.sdk.RestrictionsResourceClientImpl;
import org.talnonix.service.sdk.StackBlueprintsResourceClientImpl;
import org.talnonix.service.sdk.StacksResourceClientImpl;
import org.talnonix.service.sdk.UsersResourceClientImpl;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.cache.CacheClearInterceptor;
import org.talnonix.service.sdk.cache.CacheClearOnObjectNotFound;
import org.talnonix.service.sdk.cache.ResponseCache;

/**
 * The SDK's start: an injector made from this module gives each *Api, talking to the service at
 * the given URL, with one reply cache per module.
 */
public class SdkModule extends AbstractModule {

    private final String serviceUrl;

    public SdkModule(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    @Override
    protected void configure() {
        // Registers TemplateJsonProvider so Template and TemplateBasedModel bodies can be read and
        // written as template/json.
        ClientConfig config = new DefaultClientConfig(TemplateJsonProvider.class);
        Client client = Client.create(config);
        // This one cache instance serves both as the client's GET filter and, through the
        // interceptor below, as what annotated calls clear; two separate instances would leave
        // cleared paths still answered.
        ResponseCache cache = new ResponseCache(client, serviceUrl);
        client.addFilter(cache);
        // Every implementation injected with a WebResource gets this same instance, and with it
        // the same client and cache.
        bind(WebResource.class).toInstance(client.resource(serviceUrl));

        // Guice intercepts only instances it constructs itself; the Api implementations below are
        // bound with to(), so Guice builds them and their annotated methods get the interceptor.
        bindInterceptor(Matchers.any(), Matchers.annotatedWith(CacheClear.class)
                .or(Matchers.annotatedWith(CacheClearOnObjectNotFound.class)), new CacheClearInterceptor(cache));

        // Unscoped linked bindings: each getInstance builds a new implementation, but all of them
        // share the WebResource and cache bound above.
        bind(ProjectsApi.class).to(ProjectsResourceClientImpl.class);
        bind(StacksApi.class).to(StacksResourceClientImpl.class);
        bind(UsersApi.class).to(UsersResourceClientImpl.class);
        bind(OsKeypairsApi.class).to(OsKeypairsResourceClientImpl.class);
        bind(RecipesApi.class).to(RecipesResourceClientImpl.class);
        bind(RepositoriesApi.class).to(RepositoriesResourceClientImpl.class);
        bind(RestrictionsApi.class).to(RestrictionsResourceClientImpl.class);
        bind(StackBlueprintsApi.class).to(StackBlueprintsResourceClientImpl.class);
    }
}
