/*
 * Shared base for stacks and stack blueprints that keeps all content in one Template, which holds
 * resources, parameters, outputs, mappings and the description. getResources hides nested stack
 * and security group resources, getSecurityGroups returns only the security groups, and
 * getParameters hides reserved parameter names, which have their own getters. The resource,
 * parameter and default setters append to the template rather than replace. The getters for
 * resources, security groups and parameters build fresh containers, so changing those containers
 * does not change the template, while outputs and mappings are handed over directly.
 */
package org.talnonix.service;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.Mappings;
import org.talnonix.service.heat.template.Outputs;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Parameters;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.ResourceBase;
import org.talnonix.service.heat.template.resources.Resources;
import org.talnonix.service.heat.template.resources.SecurityGroup;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ StackBlueprint.class, Stack.class })
@XmlType(name = "stackBase", propOrder = { "template" })
public abstract class StackBase extends Parameterizable {

    private static final long serialVersionUID = -1114839842510956815L;

    // Resource types left out of getResources; security groups are reached through
    // getSecurityGroups instead.
    private static final Set<ResourceType> RESERVED_RESOURCE_TYPES = new HashSet<ResourceType>(Arrays.asList(ResourceType.STACK,
            ResourceType.SECURITY_GROUP));

    @XmlAttribute
    protected String name;

    @XmlAttribute
    protected Long accountId;

    @XmlElement
    protected Template template;

    // Starts with an empty Template, so accessors have one to work on before fromTemplate or a
    // setter supplies another.
    public StackBase() {
        super();
        this.template = new Template();
    }

    public Resources getResources() {
        Resources res = new Resources();
        for (ResourceBase r : template.getResources().getResource()) {
            if (!RESERVED_RESOURCE_TYPES.contains(r.getResourceType())) {
                res.getResource().add(r);
            }
        }
        return res;
    }

    public SecurityGroups getSecurityGroups() {
        SecurityGroups securityGroups = new SecurityGroups();
        for (ResourceBase resource : template.getResources().getResource()) {
            if (ResourceType.SECURITY_GROUP.equals(resource.getResourceType())) {
                // The cast requires every resource that reports the security group type to be a
                // SecurityGroup instance; otherwise it throws ClassCastException.
                securityGroups.getSecurityGroup().add((SecurityGroup) resource);
            }
        }
        return securityGroups;
    }

    /**
     * Set security groups as stack resources
     *
     * @param securityGroups
     */
    public void setSecurityGroups(SecurityGroups securityGroups) {
        // Appends to the existing resources and does not replace groups already there.
        template.getResources().getResource().addAll(securityGroups.getSecurityGroup());
    }

    public void addSecurityGroup(SecurityGroup securityGroup) {
        template.getResources().getResource().add(securityGroup);
    }

    public void removeSecurityGroup(SecurityGroup securityGroup) {
        // Removes the first element equal to the argument; nothing happens if none is equal.
        template.getResources().getResource().remove(securityGroup);
    }

    public void setResources(Resources resources) {
        template.getResources().getResource().addAll(resources.getResource());
    }

    public String getDescription() {
        return this.template.getDescription();
    }

    public void setDescription(String description) {
        this.template.setDescription(description);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Parameters getParameters() {
        final Parameters params = new Parameters();
        for (Parameter p : template.getParameters().getParameter()) {
            // Reserved names, such as the default instance type, are left out here and reached
            // through the dedicated getters below.
            if (ReservedParameterName.isNotReservedName(p.getName())) {
                params.getParameter().add(p);
            }
        }
        return params;
    }

    // Appends, so parameters from earlier calls remain.
    public void setParameters(Parameters parameters) {
        template.getParameters().getParameter().addAll(parameters.getParameter());
    }

    public Outputs getOutputs() {
        return template.getOutputs();
    }

    public void setOutputs(Outputs outputs) {
        template.setOutputs(outputs);
    }

    public Mappings getMappings() {
        return template.getMappings();
    }

    public void setMappings(Mappings mappings) {
        template.setMappings(mappings);
    }

    public Parameter getDefaultInstanceType() {
        return template.getParameters().getParameterByName(ReservedParameterName.DEFAULT_INSTANCE_TYPE_PARAM_NAME.paramName());
    }

    // Adds the parameter without checking its name, so getDefaultInstanceType finds it only if it
    // already carries the reserved name. The same holds for the image id and key name setters
    // below.
    public void setDefaultInstanceType(Parameter defaultInstanceType) {
        template.getParameters().getParameter().add(defaultInstanceType);
    }

    public Parameter getDefaultImageId() {
        return template.getParameters().getParameterByName(ReservedParameterName.DEFAULT_IMAGE_ID_PARAM_NAME.paramName());
    }

    public void setDefaultImageId(Parameter defaultImageId) {
        template.getParameters().getParameter().add(defaultImageId);
    }

    public Parameter getDefaultKeyName() {
        return template.getParameters().getParameterByName(ReservedParameterName.DEFAULT_KEY_NAME_PARAM_NAME.paramName());
    }

    public void setDefaultKeyName(Parameter defaultKeyName) {
        template.getParameters().getParameter().add(defaultKeyName);
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

}
