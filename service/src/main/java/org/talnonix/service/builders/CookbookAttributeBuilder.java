/*
 * Fluent builder that fills the name and display name of a CookbookAttribute created in the
 * private constructor.
 */
package org.talnonix.service.builders;

import org.talnonix.service.CookbookAttribute;

public class CookbookAttributeBuilder implements Builder<CookbookAttribute> {

	private CookbookAttribute attribute;

	private CookbookAttributeBuilder() {
		attribute = new CookbookAttribute();
	}

	public static CookbookAttributeBuilder newInstance() {
		return new CookbookAttributeBuilder();
	}

	public CookbookAttributeBuilder name(String name) {
		attribute.setName(name);
		return this;
	}

	public CookbookAttributeBuilder displayName(String displayName) {
		attribute.setDisplayName(displayName);
		return this;
	}

	/**
	 * Returns the builder's own instance rather than a new one, so setter calls made later still
	 * change an attribute already returned.
	 */
	@Override
	public CookbookAttribute build() {
		return attribute;
	}
}
