/*
 * Client for users and per-user data: entitlements, groups, projects and access tokens. Each
 * method appends segments under users on the injected WebResource and calls an inherited get,
 * post, put or delete helper. Writes carry CacheClear paths, and {user_id} is bound to the
 * argument marked PathParam(USER_ID).
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import java.util.List;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.service.AccessTokens;
import org.talnonix.service.Entitlement;
import org.talnonix.service.Entitlements;
import org.talnonix.service.Groups;
import org.talnonix.service.Projects;
import org.talnonix.service.ScopeType;
import org.talnonix.service.User;
import org.talnonix.service.Users;
import org.talnonix.service.api.UsersApi;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.config.PathParam;

public class UsersResourceClientImpl extends WebResourceRequestBuilderDecorator implements UsersApi {

	private static final String USER_ID = "user_id";

	@Inject
	private WebResource resource;

	@CacheClear(path = "/users")
	@Override
	public User createUser(User user) {
		return post(User.class, user, resource.path("users"));
	}

	@Override
	public Users getUsers() {
		return get(Users.class, resource.path("users"));
	}

	@Override
	public User getUser(Long userId) {
		return get(User.class, resource.path("users").path(userId + ""));
	}

	/**
	 * Deleting a user names the global list and the user lists under every account, project and
	 * group, using -*- for the id. The paths have no placeholder, so userId needs no PathParam.
	 */
	@CacheClear(path = { "/users", "/accounts/-*-/users", "/projects/-*-/users", "/groups/-*-/users"})
	@Override
	public void removeUser(Long userId) {
		delete(resource.path("users").path("" + userId));
	}

	/**
	 * Updating a user names only that user's own entry.
	 */
	@CacheClear(path = "/users/{" + USER_ID + "}")
	@Override
	public User updateUser(@PathParam(USER_ID)Long userId, User user) {
		return put(User.class, user, resource.path("users").path("" + userId));
	}

	@Override
	public Entitlements getUserEntitlements(Long userId) {
		return get(Entitlements.class, resource.path("users").path("" + userId).path("entitlements"));
	}

	/**
	 * Adding, removing or replacing entitlements names only that user's entitlement list.
	 */
	@CacheClear(path = "/users/{" + USER_ID + "}/entitlements")
	@Override
	public Entitlement createUserEntitlement(@PathParam(USER_ID)Long userId, Entitlement entitlement) {
		return post(Entitlement.class, entitlement, resource.path("users").path("" + userId).path("entitlements"));
	}

	@CacheClear(path = "/users/{" + USER_ID + "}/entitlements")
	@Override
	public void removeUserEntitlement(@PathParam(USER_ID)Long userId, Long entitlementId) {
		delete(resource.path("users").path("" + userId).path("entitlements").path("" + entitlementId));
	}

	@Override
	public Groups getUserGroups(Long userId) {
		return get(Groups.class, resource.path("users").path("" + userId).path("groups"));
	}

	@Override
	public Projects getUserProjects(Long userId) throws ObjectNotFoundException {
		return get(Projects.class, resource.path("users").path("" + userId).path("projects"));
	}

	@Override
	public AccessTokens getUserAccessTokens(Long userId, List<ScopeType> scopes) {
		// A null scopes list sends no scope parameter. Otherwise each enum constant's name is
		// added as another scope value, so two scopes give
		// access-tokens?scope=<first>&scope=<second>. res is reassigned because Jersey's
		// queryParam returns a new WebResource rather than changing the one it is called on.
		WebResource res = resource.path("users").path("" + userId).path("access-tokens");
		if(scopes != null) {
			for (ScopeType st : scopes) {
				res = res.queryParam("scope", st.name());
			}
		}
		return get(AccessTokens.class, res);
	}

	@CacheClear(path = "/users/{" + USER_ID + "}/entitlements")
	@Override
	public Entitlements updateUserEntitlements(@PathParam(USER_ID)Long userId, Entitlements entitlements) {
		return put(Entitlements.class, entitlements, resource.path("users").path("" + userId).path("entitlements"));
	}

}
