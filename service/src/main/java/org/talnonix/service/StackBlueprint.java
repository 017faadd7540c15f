/*
 * Describes a reusable stack definition made of catalog metadata attributes and layer blueprints,
 * with the template inherited from StackBase. Setting layers mirrors each layer blueprint into the
 * template as a stack resource that carries only its href and name, with no parameter values.
 * fromTemplate and toTemplate hand over the template itself rather than a copy, and both are
 * hidden from JSON.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.resources.StackResource;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "layers" })
@XmlRootElement(name = "stackBlueprint")
public class StackBlueprint extends StackBase implements TemplateBasedModel<StackBlueprint> {

    private static final long serialVersionUID = 3779411678737706618L;

    @XmlAttribute
    private String author;

    @XmlAttribute
    private String license;

    @XmlAttribute
    private String copyright;

    @XmlAttribute
    private String type;

    @XmlAttribute
    protected CatalogScopeType catalogScope;

    // Created lazily by getLayers; XML field access fills it without calling setLayers.
    private LayerBlueprints layers;

    public LayerBlueprints getLayers() {
        if (layers == null) {
            layers = new LayerBlueprints();
        }
        return layers;
    }

    // Appends one resource per layer blueprint to whatever the template already holds. A null
    // argument adds none, because getLayers replaces it with an empty container.
    public void setLayers(LayerBlueprints layers) {
        this.layers = layers;
        // sync stack template resources with layers
        for (LayerBlueprint layerBlueprint : getLayers().getLayer()) {
            StackResource stackResource = new StackResource();
            stackResource.setTemplateUrl(layerBlueprint.getHref());
            stackResource.setName(layerBlueprint.getName());
            template.getResources().getResource().add(stackResource);
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public CatalogScopeType getCatalogScope() {
        return catalogScope;
    }

    public void setCatalogScope(CatalogScopeType catalogScope) {
        this.catalogScope = catalogScope;
    }

    @JsonIgnore
    @Override
    public StackBlueprint fromTemplate(Template template) {
        this.template = template;
        return this;
    }

    @JsonIgnore
    @Override
    public Template toTemplate() {
        return template;
    }

    @Override
    protected String getResourcePrefix() {
        return "/stack-blueprints";
    }

}
