package org.talnonix.service.api;

import java.util.List;

import org.talnonix.service.Recipe;
import org.talnonix.service.Recipes;

/**
 * The calls of the service's recipes API.
 */
public interface RecipesApi {

    Recipe getRecipe(Long recipeId);

    /**
     * Looks recipes up by name rather than by id.
     */
    Recipes searchRecipe(List<String> names);
}
