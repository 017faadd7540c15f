/*
 * Fluent builder for a Layer on top of AbstractBuilder, setting ids, name and account and filling
 * the layer from a Heat template.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Layer;
import org.talnonix.service.heat.template.Template;

public class LayerBuilder extends AbstractBuilder<Layer> {

    protected LayerBuilder(Layer obj) {
        super(obj);
    }

    public static LayerBuilder newInstance() {
        return new LayerBuilder(new Layer());
    }

    public LayerBuilder id(Long id) {
        object.setId(id);
        return this;
    }

    public LayerBuilder name(String name) {
        object.setName(name);
        return this;
    }

    public LayerBuilder accountId(Long accountId) {
        object.setAccountId(accountId);
        return this;
    }

    /**
     * Unlike the other methods, this calls fromTemplate on the layer rather than a plain setter.
     */
    public LayerBuilder template(Template template) {
        object.fromTemplate(template);
        return this;
    }
    
    public LayerBuilder stackId(Long stackId) {
        object.setStackId(stackId);
        return this;
    }

}
