/*
 * Fluent builder for a LayerBlueprint; each method sets one field on the instance held by
 * AbstractBuilder and returns the builder for chaining.
 */
package org.talnonix.service.builders;

import org.talnonix.service.CatalogScopeType;
import org.talnonix.service.LayerBlueprint;

public class LayerBlueprintBuilder extends AbstractBuilder<LayerBlueprint> {

    /**
     * Protected so subclasses can supply a prepared LayerBlueprint; other callers use newInstance,
     * which starts from an empty one.
     */
    protected LayerBlueprintBuilder(LayerBlueprint obj) {
        super(obj);
    }

    public static LayerBlueprintBuilder newInstance() {
        return new LayerBlueprintBuilder(new LayerBlueprint());
    }

    public LayerBlueprintBuilder id(Long id) {
        object.setId(id);
        return this;
    }

    public LayerBlueprintBuilder name(String name) {
        object.setName(name);
        return this;
    }

    public LayerBlueprintBuilder catalogScope(CatalogScopeType catalogScope) {
        object.setCatalogScope(catalogScope);
        return this;
    }

    public LayerBlueprintBuilder author(String author) {
        object.setAuthor(author);
        return this;
    }

    public LayerBlueprintBuilder license(String license) {
        object.setLicense(license);
        return this;
    }

}
