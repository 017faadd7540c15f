/*
 * Holds a whole template as a JAXB root element: the description and format version travel as XML
 * attributes, and the four sections as child elements in the order parameters, resources, outputs,
 * mappings. JAXB binds the fields directly and skips the getters, so a section that was never set
 * stays null and is left out when marshalled. Calling any section getter stores an empty section,
 * which is then written out as an empty element.
 */
package org.talnonix.service.heat.template;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.resources.Resources;

/**
 * A whole template. Each section getter creates an empty section on first use, so callers never
 * see null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "parameters", "resources", "outputs", "mappings" })
@XmlRootElement(name = "template")
public class Template implements Serializable {

    private static final long serialVersionUID = 7351937457628139458L;

    @XmlAttribute
    private String description;

    @XmlAttribute
    private String formatVersion;

    // Null until a getter or setter fills it. A setter can put null back, and the next getter then
    // stores a fresh empty section in its place.
    private Parameters parameters;

    private Resources resources;

    private Outputs outputs;

    private Mappings mappings;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormatVersion() {
        return formatVersion;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public Parameters getParameters() {
        // This getter changes state, so calling it on a template before marshalling adds an empty
        // parameters element to the output.
        if (parameters == null) {
            parameters = new Parameters();
        }
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Resources getResources() {
        if (resources == null) {
            resources = new Resources();
        }
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public Outputs getOutputs() {
        if (outputs == null) {
            outputs = new Outputs();
        }
        return outputs;
    }

    public void setOutputs(Outputs outputs) {
        this.outputs = outputs;
    }

    public Mappings getMappings() {
        if (mappings == null) {
            mappings = new Mappings();
        }
        return mappings;
    }

    public void setMappings(Mappings mappings) {
        this.mappings = mappings;
    }
}
