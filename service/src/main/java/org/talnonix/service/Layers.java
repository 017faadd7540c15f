package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper; its only content is the layer elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "layer" })
@XmlRootElement(name = "layers")
public class Layers extends ListContext {

    private static final long serialVersionUID = -3447570584521229372L;

    @XmlElement(type = Layer.class)
    protected List<Layer> layer;

    // Creates the list on first use; callers add items straight into this list.
    public List<Layer> getLayer() {
        if (layer == null) {
            layer = new ArrayList<Layer>();
        }
        return this.layer;
    }

    // The first layer with that id, or null.
    public Layer getLayerById(Long id) {
        // A null id returns null, even when some layers have no id. The scan is linear and also
        // creates the empty list if none existed.
        for (Layer l : getLayer()) {
            if (id != null && id.equals(l.getId())) {
                return l;
            }
        }
        return null;
    }

}
