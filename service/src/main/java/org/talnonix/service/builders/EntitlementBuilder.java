/*
 * Builds an Entitlement from a resource string and a list of HttpAction values.
 */
package org.talnonix.service.builders;

import java.util.List;

import org.talnonix.service.Entitlement;
import org.talnonix.service.HttpAction;

public class EntitlementBuilder implements Builder<Entitlement> {

	private Entitlement entitlement;

	private EntitlementBuilder() {
		this.entitlement = new Entitlement();
	}

	public static EntitlementBuilder newInstance() {
		return new EntitlementBuilder();
	}

	public EntitlementBuilder resource(String resource) {
		entitlement.setResource(resource);
		return this;
	}

	/**
	 * Adds to the entitlement's existing action list with addAll, so successive calls accumulate
	 * actions and repeats are kept.
	 */
	public EntitlementBuilder action(List<HttpAction> actions) {
		entitlement.getAction().addAll(actions);
		return this;
	}

	@Override
	public Entitlement build() {
		return entitlement;
	}

}
