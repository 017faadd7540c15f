/*
 * Client for a user's key pairs. Each method builds a users/{id}/os-keypairs path on the injected
 * WebResource and hands it to an inherited get, post or delete helper. The three writing methods
 * carry a CacheClear path whose {user_id} placeholder is bound to the userId argument that has the
 * same PathParam name, tying the cleared list to that user.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.service.Keypair;
import org.talnonix.service.Keypairs;
import org.talnonix.service.api.OsKeypairsApi;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.config.PathParam;

public class OsKeypairsResourceClientImpl extends WebResourceRequestBuilderDecorator implements OsKeypairsApi {

	/**
	 * Used both inside each CacheClear path and in each PathParam, which keeps the placeholder and
	 * its argument in step.
	 */
	private static final String USER_PARAM = "user_id";

	@Inject
	private WebResource resource;

	@Override
	public Keypairs listKeypairs(Long userId) {
		return get(Keypairs.class, resource.path("users").path(userId + "")
				.path("os-keypairs"));
	}

	@Override
	public Keypair getKeypair(Long userId, String keypairName) {
		return get(Keypair.class, resource.path("users").path(userId + "")
				.path("os-keypairs").path(keypairName));
	}

	@CacheClear(path = "users/{" + USER_PARAM + "}/os-keypairs")
	@Override
	public Keypair generateKeypair(@PathParam(USER_PARAM) Long userId,
			String keypairName) {
		// Generation posts with no body, and the key pair name is the last path segment. By
		// contrast, importKeypair sends the Keypair as the body to the collection path.
		return post(Keypair.class, resource.path("users").path(userId + "")
				.path("os-keypairs").path(keypairName));
	}

	@CacheClear(path = "users/{" + USER_PARAM + "}/os-keypairs")
	@Override
	public Keypair importKeypair(@PathParam(USER_PARAM) Long userId,
			Keypair keypair) {
		return post(Keypair.class, keypair, resource.path("users")
				.path(userId + "").path("os-keypairs"));
	}

	@CacheClear(path = "users/{" + USER_PARAM + "}/os-keypairs")
	@Override
	public void deleteKeypair(@PathParam(USER_PARAM) Long userId,
			String keypairName) {
		delete(resource.path("users").path(userId + "").path("os-keypairs")
				.path(keypairName));
	}

}
