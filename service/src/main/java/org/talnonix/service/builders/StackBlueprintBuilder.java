/*
 * Fluent builder for a StackBlueprint. The private constructor creates the blueprint, and
 * newInstance is the only way to get a builder. Each method sets one field and returns the
 * builder, so calls can be chained in any order before build. Parameters and Resources are set as
 * whole objects, such as those assembled with ParametersBuilder and ResourcesBuilder.
 */
package org.talnonix.service.builders;

import org.talnonix.service.CatalogScopeType;
import org.talnonix.service.StackBlueprint;
import org.talnonix.service.heat.template.Parameters;
import org.talnonix.service.heat.template.resources.Resources;

public class StackBlueprintBuilder implements Builder<StackBlueprint> {

    /**
     * Starts as null but is always replaced in the constructor, so it is never null once a builder
     * exists.
     */
    private StackBlueprint stackBlueprint = null;

    public static StackBlueprintBuilder newInstance() {
        return new StackBlueprintBuilder();
    }

    private StackBlueprintBuilder() {
        this.stackBlueprint = new StackBlueprint();
    }

    /**
     * Returns the same blueprint the setters write to, so methods called after build still change
     * it.
     */
    @Override
    public StackBlueprint build() {
        return this.stackBlueprint;
    }

    public StackBlueprintBuilder id(Long id) {
        this.stackBlueprint.setId(id);
        return this;
    }

    public StackBlueprintBuilder name(String name) {
        this.stackBlueprint.setName(name);
        return this;
    }

    public StackBlueprintBuilder type(String type) {
        this.stackBlueprint.setType(type);
        return this;
    }

    public StackBlueprintBuilder author(String author) {
        this.stackBlueprint.setAuthor(author);
        return this;
    }

    public StackBlueprintBuilder accoundId(Long accountId) {
        this.stackBlueprint.setAccountId(accountId);
        return this;
    }

    public StackBlueprintBuilder catalogScope(CatalogScopeType catalogScope) {
        this.stackBlueprint.setCatalogScope(catalogScope);
        return this;
    }

    public StackBlueprintBuilder license(String license) {
        this.stackBlueprint.setLicense(license);
        return this;
    }

    public StackBlueprintBuilder description(String description) {
        this.stackBlueprint.setDescription(description);
        return this;
    }

    public StackBlueprintBuilder copyright(String copyright) {
        this.stackBlueprint.setCopyright(copyright);
        return this;
    }

    public StackBlueprintBuilder href(String href) {
        this.stackBlueprint.setHref(href);
        return this;
    }

    /**
     * Replaces the whole Parameters object; to add single parameters, collect them with
     * ParametersBuilder first and pass the result here.
     */
    public StackBlueprintBuilder parameters(Parameters parameters) {
        this.stackBlueprint.setParameters(parameters);
        return this;
    }

    /**
     * Replaces the whole Resources object rather than adding to it.
     */
    public StackBlueprintBuilder resources(Resources resources) {
        this.stackBlueprint.setResources(resources);
        return this;
    }

}
