/*
 * Fluent builder for a Cookbook: the constructor creates one instance, each setter writes one
 * field on it and returns the builder for chaining, and build returns that same instance.
 */
package org.talnonix.service.builders;

import java.util.List;

import org.talnonix.service.Cookbook;
import org.talnonix.service.CookbookDependency;

public class CookbookBuilder implements Builder<Cookbook> {

	private Cookbook cookbook;

	private CookbookBuilder() {
		cookbook = new Cookbook();
	}

	public static CookbookBuilder newInstance() {
		return new CookbookBuilder();
	}

	public CookbookBuilder name(String name) {
		cookbook.setName(name);
		return this;
	}

	public CookbookBuilder description(String description) {
		cookbook.setDescription(description);
		return this;
	}

	public CookbookBuilder accountId(Long accountId) {
		cookbook.setAccountId(accountId);
		return this;
	}

	public CookbookBuilder href(String href) {
		cookbook.setHref(href);
		return this;
	}

	/**
	 * Passes the caller's list to the cookbook's setter in one call, rather than adding
	 * dependencies one by one.
	 */
	public CookbookBuilder dependencies(List<CookbookDependency> dependencies) {
		cookbook.setDependencies(dependencies);
		return this;
	}

	@Override
	public Cookbook build() {
		return cookbook;
	}

}
