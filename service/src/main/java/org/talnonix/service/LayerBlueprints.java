/*
 * JAXB root element layerBlueprints that wraps a list of LayerBlueprint entries, read and written
 * through the field.
 */
package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "layer" })
@XmlRootElement(name = "layerBlueprints")
public class LayerBlueprints extends ListContext {

    private static final long serialVersionUID = -789242390265056612L;

    // Each entry is written as a layer element, taken from the field name, not as layerBlueprint.
    @XmlElement(type = LayerBlueprint.class)
    protected List<LayerBlueprint> layer;

    // Creates the list on first use; callers add items straight into this list.
    public List<LayerBlueprint> getLayer() {
        // Null until first use or unmarshalling; the getter never returns null.
        if (layer == null) {
            layer = new ArrayList<LayerBlueprint>();
        }
        return this.layer;
    }

}
