/*
 * Fluent builder for a Runlist: it sets the phase and adds recipes and attributes to the runlist's
 * own lists, which keep call order.
 */
package org.talnonix.service.builders;

import java.util.List;

import org.talnonix.service.PhaseName;
import org.talnonix.service.Recipe;
import org.talnonix.service.Runlist;
import org.talnonix.service.RunlistAttribute;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;

public class RunlistBuilder implements Builder<Runlist> {

    private Runlist runlist;

    private RunlistBuilder() {
        runlist = new Runlist();
    }

    public static RunlistBuilder newInstance() {
        return new RunlistBuilder();
    }
    
    public RunlistBuilder phase(PhaseName phase) {
        runlist.setPhase(phase);
        return this;
    }
    
    public RunlistBuilder addRecipe(Recipe recipe) {
        runlist.getRecipes().add(recipe);
        return this;
    }

    /**
     * Both addAttribute forms and attributes add to the same attribute list, so they can be mixed;
     * nothing is replaced or de-duplicated.
     */
    public RunlistBuilder addAttribute(RunlistAttribute attribute) {
        runlist.getAttributes().add(attribute);
        return this;
    }
    
    public RunlistBuilder attributes(List<RunlistAttribute> attributes) {
        runlist.getAttributes().addAll(attributes);
        return this;
    }
    
    /**
     * Wraps the key and value in a new RunlistAttribute before adding it.
     */
    public RunlistBuilder addAttribute(String key, HeatTemplateValue value) {
        runlist.getAttributes().add(new RunlistAttribute(key, value));
        return this;
    }

    @Override
    public Runlist build() {
        return runlist;
    }

}
