/*
 * Models a stack that owns a template, inherited from StackBase, and mirrors its layers into that
 * template as stack resources. Each layer set through setLayers or addLayer becomes a
 * StackResource that points at the layer's href and carries the layer's current parameter values;
 * removeLayer drops both the layer and its resource. fromBlueprint gives the stack its own copy of
 * a blueprint's template. The broker, secret and address setters write into reserved template
 * parameters only when the template declares them. All of these methods read and change the same
 * template field.
 */
package org.talnonix.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.json.JSONException;
import org.talnonix.service.heat.parsers.TemplateParser;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.resources.StackResource;
import org.talnonix.service.heat.template.resources.properties.StackResourceParameter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "layers", "sessions" })
@XmlRootElement(name = "stack")
public class Stack extends StackBase implements TemplateBasedModel<Stack>, ClonableFromBlueprint<StackBlueprint, Stack>, ProjectScoped {

    private static final long serialVersionUID = 5961306894022663510L;

    private static final String RESOURCE_PREFIX = "stacks";

    // Not created lazily, unlike layers, so getSessions returns null until setSessions is called.
    private Sessions sessions;

    @XmlAttribute
    private Long projectId;

    @XmlAttribute
    private StackOrigin stackOrigin;

    @XmlAttribute
    private Long blueprintId;

    @XmlAttribute
    private String xsaIp;

    @XmlAttribute
    private Integer xsaPort;

    // Created lazily by getLayers. With field access, XML binding fills this field directly and
    // does not run setLayers or its template sync.
    private Layers layers;

    public Layers getLayers() {
        if (layers == null) {
            layers = new Layers();
        }
        return layers;
    }

    /**
     * Synchronize layers to template
     *
     * @param layers
     *            layers to add to template resources
     */
    public void setLayers(Layers layers) {
        // Appends one resource per layer and does not remove resources already in the template,
        // including those made for earlier layers.
        this.layers = layers;
        // Goes through getLayers, so a null argument gives an empty Layers and adds no resources
        // instead of throwing.
        for (Layer layer : getLayers().getLayer()) {
            StackResource stackResource = resourceFromLayer(layer);
            template.getResources().getResource().add(stackResource);
        }
    }

    public Sessions getSessions() {
        return sessions;
    }

    public void setSessions(Sessions value) {
        this.sessions = value;
    }

    @Override
    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    @Override
    protected String getResourcePrefix() {
        return RESOURCE_PREFIX;
    }

    @Override
    public String toString() {
        // Prints only id and name, leaving out the template and its parameter values.
        return new ToStringBuilder(this).append("id", this.id).append("name", this.name).toString();
    }

    public StackOrigin getStackOrigin() {
        return stackOrigin;
    }

    public void setStackOrigin(StackOrigin stackOrigin) {
        this.stackOrigin = stackOrigin;
    }

    public Long getBlueprintId() {
        return blueprintId;
    }

    public void setBlueprintId(Long blueprintId) {
        this.blueprintId = blueprintId;
    }

    @Override
    public Stack fromTemplate(Template template) {
        this.template = template;
        return this;
    }

    @Override
    public Template toTemplate() {
        return template;
    }

    @Override
    public Stack fromBlueprint(StackBlueprint blueprint) {
        // The blueprint's template is copied through its JSON form, so changes to this stack
        // leave the blueprint and other stacks made from it as they are.
        try {
            TemplateParser parser = new TemplateParser();
            return fromTemplate(parser.fromJSON(parser.fromPojo(blueprint.toTemplate())));
        } catch (JSONException e) {
            // The method declares no checked exception, so a JSON failure is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    // Duplicates are judged by Layer.equals, so adding the same layer twice adds only one list
    // entry and one template resource.
    public void addLayer(Layer layer) {
        if (!getLayers().getLayer().contains(layer)) {
            getLayers().getLayer().add(layer);
            StackResource stackResource = resourceFromLayer(layer);
            template.getResources().getResource().add(stackResource);
        }
    }

    public void removeLayer(Long layerId) {
        // An unknown id leaves both the layer list and the template unchanged.
        Layer layer = getLayers().getLayerById(layerId);
        if (layer != null) {
            getLayers().getLayer().remove(layer);
            // Looked up by layer name, the name resourceFromLayer gave the resource. The null
            // check covers a template that no longer holds it.
            StackResource layerResource = template.getResources().getLayerResource(layer.getName());
            if (layerResource != null) {
                template.getResources().getResource().remove(layerResource);
            }
        }
    }

    // The resource gets the layer's href as its template URL and only those parameters the layer
    // has a current value for. For example, a layer template with parameters a and b, where only b
    // is set, produces a resource with the single parameter b.
    private StackResource resourceFromLayer(Layer layer) {
        StackResource stackResource = new StackResource();
        stackResource.setTemplateUrl(layer.getHref());
        stackResource.setName(layer.getName());

        for (Parameter parameter : layer.toTemplate().getParameters().getParameter()) {
            if (layer.hasCurrentValue(parameter)) {
                StackResourceParameter resourceParameter = new StackResourceParameter();
                resourceParameter.setName(parameter.getName());
                resourceParameter.setValue(layer.getCurrentValue(parameter));
                stackResource.getParameters().add(resourceParameter);
            }
        }

        return stackResource;
    }

    public String getXsaIp() {
        return xsaIp;
    }

    public void setXsaIp(String xsaIp) {
        this.xsaIp = xsaIp;
    }

    public Integer getXsaPort() {
        return xsaPort;
    }

    public void setXsaPort(Integer xsaPort) {
        this.xsaPort = xsaPort;
    }
    
    // Each of the four reserved broker parameters is written only if the template declares it, and
    // missing ones are skipped. When the port parameter exists, broker.getPort() must be non-null,
    // since toString is called on it.
    public void setProjectBroker(ProjectBroker broker){
        Parameter brokerIp = template.getParameters().getParameterByName(ReservedParameterName.BROKER_IP.paramName());
        if (brokerIp != null) {
            setCurrentValueString(brokerIp, broker.getIp());
        }

        Parameter brokerPort = template.getParameters().getParameterByName(ReservedParameterName.BROKER_PORT.paramName());
        if (brokerPort != null) {
            setCurrentValueString(brokerPort, broker.getPort().toString());
        }

        Parameter brokUserName = template.getParameters().getParameterByName(ReservedParameterName.BROKER_USERNAME.paramName());
        if (brokUserName != null) {
            setCurrentValueString(brokUserName, broker.getUserName());
        }

        Parameter brokUserPassword = template.getParameters().getParameterByName(ReservedParameterName.BROKER_PASSWORD.paramName());
        if (brokUserPassword != null) {
            setCurrentValueString(brokUserPassword, broker.getUserPassword());
        }
    }
    
    // Does nothing when the template has no reserved secret parameter.
    public void setSecret(String secret){
        Parameter secretParam = template.getParameters().getParameterByName(ReservedParameterName.STACK_SECRET.paramName());
        if (secretParam != null) {
            setCurrentValueString(secretParam, secret);
        }
    }
    // Does nothing when the template has no reserved address parameter.
    public void setXmsAddress(String xmsAddress){
        Parameter xmsAddressParam = template.getParameters().getParameterByName(ReservedParameterName.XMS_ADDRESS.paramName());
        if (xmsAddressParam != null) {
            setCurrentValueString(xmsAddressParam, xmsAddress);
        }
    }
}
