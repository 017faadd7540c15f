/*
 * Read-only client for recipes. It fetches one recipe by id, or runs a search that sends each
 * requested name as a query parameter.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.core.MultivaluedMap;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.service.Recipe;
import org.talnonix.service.Recipes;
import org.talnonix.service.api.RecipesApi;

public class RecipesResourceClientImpl extends WebResourceRequestBuilderDecorator implements
        RecipesApi {

	@Inject
    WebResource resource;

	@Override
    public Recipe getRecipe(Long recipeId) {
        return get(Recipe.class, resource.path("recipes/" + recipeId));
    }
    
    @Override
    public Recipes searchRecipe(List<String> names) {
    	// Each name adds another "name" value, so ["a","b"] gives recipes?name=a&name=b. An empty
    	// list sends plain recipes, and a null list throws NullPointerException in the loop.
    	MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
    	for (String s : names) {
    		queryParams.add("name", s);
    	}
        return get(Recipes.class, resource.path("recipes").queryParams(queryParams));
    }

}
