package org.talnonix.service.heat.template.commons;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A template value: plain text or a JSON object (an intrinsic function among them). In XML it
 * travels as the JSON text of its raw value.
 */
@XmlJavaTypeAdapter(HeatTemplateValueAdapter.class)
public abstract class HeatTemplateValue implements Serializable {

    private static final long serialVersionUID = -3187206519342917203L;

    /**
     * The raw value, as it stands in the template's JSON.
     */
    public abstract Object get();
}
