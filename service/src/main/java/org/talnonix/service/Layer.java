/*
 * Stack part built from its own template, serialized as a layer element with the id of its stack.
 * fromTemplate and toTemplate simply store and return the template field it inherits, and identity
 * rests on the id: layers with equal non-null ids are equal and hash alike, while one with no id
 * equals only itself.
 */
package org.talnonix.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.Template;

/**
 * A part of a stack, made from its own template; a stack holds it as a nested stack resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "layer")
public class Layer extends StackBase implements TemplateBasedModel<Layer> {

    private static final long serialVersionUID = -7800936806414460046L;

    private static final String RESOURCE_PREFIX = "layers";

    @XmlAttribute
    private Long stackId;

    public Long getStackId() {
        return stackId;
    }

    public void setStackId(Long stackId) {
        this.stackId = stackId;
    }

    @Override
    public Layer fromTemplate(Template template) {
        // Stores the given template itself and returns this layer, so the call can be chained
        // right after construction.
        this.template = template;
        return this;
    }

    @Override
    public Template toTemplate() {
        return template;
    }

    @Override
    public boolean equals(Object o) {
        // Also rejects null, since null is never an instance of Layer.
        if (!(o instanceof Layer))
            return false;
        Layer value = (Layer) o;
        // A layer without an id is equal only to itself.
        return this == o || getId() != null && getId().equals(value.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and an id-less layer falls back to its
        // identity hash. Setting the id after the layer is placed in a hash-based set changes its
        // hash, so later look-ups there miss it.
        return getId() == null ? System.identityHashCode(this) : getId().hashCode();
    }

    @Override
    protected String getResourcePrefix() {
        return RESOURCE_PREFIX;
    }
}
