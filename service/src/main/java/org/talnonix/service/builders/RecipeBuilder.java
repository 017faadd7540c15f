/*
 * Builds a Recipe with a name and the id of its cookbook, setting each on a Recipe made in the
 * private constructor.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Recipe;

public class RecipeBuilder implements Builder<Recipe> {

	private Recipe recipe;

	private RecipeBuilder() {
		recipe = new Recipe();
	}

	public static RecipeBuilder newInstance() {
		return new RecipeBuilder();
	}

	public RecipeBuilder name(String name) {
		recipe.setName(name);
		return this;
	}

	public RecipeBuilder cookbookId(Long cookbookId) {
		recipe.setCookbookId(cookbookId);
		return this;
	}

	@Override
	public Recipe build() {
		return recipe;
	}

}
