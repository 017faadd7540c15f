/*
 * Collects Layer objects into a Layers container, adding each one in call order; build returns the
 * container.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Layer;
import org.talnonix.service.Layers;

public class LayersBuilder extends AbstractBuilder<Layers> {

    protected LayersBuilder(Layers obj) {
        super(obj);
    }

    public static LayersBuilder newInstance() {
        return new LayersBuilder(new Layers());
    }

    public LayersBuilder layer(Layer layer) {
        object.getLayer().add(layer);
        return this;
    }

}
