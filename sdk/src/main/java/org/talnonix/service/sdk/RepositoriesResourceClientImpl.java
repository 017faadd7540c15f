/*
 * Client for public repositories. The writes and the not-found lookup share one family of cache
 * paths: repository lists, cookbooks, recipes, and recipe requests that carry a query string
 * (/recipes?*), such as the name searches that RecipesResourceClientImpl sends.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.service.Cookbooks;
import org.talnonix.service.Repositories;
import org.talnonix.service.Repository;
import org.talnonix.service.api.RepositoriesApi;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.cache.CacheClearOnObjectNotFound;
import org.talnonix.service.sdk.config.PathParam;

public class RepositoriesResourceClientImpl extends WebResourceRequestBuilderDecorator
		implements RepositoriesApi
{

	@Inject
	private WebResource resource;

	/**
	 * Creation names only the global lists and recipe searches, not account lists or any
	 * single-repository entry.
	 */
	@CacheClear(path = { "/repositories", "/cookbooks", "/recipes", "/recipes?*" })
	@Override
	public Repository createPublic(Repository repo)
	{
		return post(Repository.class, repo, resource.path("repositories"));
	}

	@Override
	public Repositories listPublic()
	{
		return get(Repositories.class, resource.path("repositories"));
	}

	/**
	 * repository_id in the last pattern is bound to repoId through PathParam. On a not-found
	 * result, that entry and all the broader lists are named.
	 */
	@CacheClearOnObjectNotFound(path = { "/repositories", "/cookbooks", "/recipes", "/recipes?*", "/accounts/-*-/repositories", "/repositories/{repository_id}" })
	@Override
	public Repository getDetails(@PathParam(value = "repository_id") Long repoId)
	{
		return get(Repository.class, resource.path("repositories").path(repoId + ""));
	}

	@Override
	public Cookbooks listCookbooks(Long repoId)
	{
		return get(Cookbooks.class, resource.path("repositories").path(repoId + "").path("cookbooks"));
	}

	@CacheClear(path = { "/repositories", "/cookbooks", "/recipes", "/recipes?*", "/accounts/-*-/repositories", "/repositories/{repository_id}" })
	@Override
	public void deleteRepository(@PathParam(value = "repository_id") Long repoId)
	{
		delete(resource.path("repositories").path(repoId + ""));
	}

	@CacheClear(path = { "/repositories", "/cookbooks", "/recipes", "/recipes?*", "/accounts/-*-/repositories", "/repositories/{repository_id}", "/repositories/{repository_id}/*" })
	@Override
	public Repository updateRepository(@PathParam(value = "repository_id") Long repoId, Repository repo)
	{
		return put(Repository.class, repo, resource.path("repositories").path(repoId + ""));
	}

}
