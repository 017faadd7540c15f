/*
 * Holds the mixed list of template resources and answers lookups over it by name, by enum kind, by
 * type string and by stack class. JAXB maps each list entry to an element whose name picks the
 * concrete class, so an eip element becomes an Eip and an otherResource element an
 * UnsupportedResource. Every lookup goes through getResource, so the list is created on first use
 * and searches scan it in insertion order.
 */
package org.talnonix.service.heat.template.resources;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.quantum.Network;
import org.talnonix.service.heat.template.resources.quantum.Router;
import org.talnonix.service.heat.template.resources.quantum.Subnet;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "resource"
})
@XmlRootElement(name = "resources")
public class Resources implements Serializable{
	private static final long serialVersionUID = 2205516971289300754L;
	@XmlElements({
		@XmlElement(name = "eip", type = Eip.class),
		@XmlElement(name = "eipAssociation", type = EipAssociation.class),
		@XmlElement(name = "stack", type = StackResource.class),
		@XmlElement(name = "instance", type = Instance.class),
		@XmlElement(name = "launchConfiguration", type = LaunchConfiguration.class),
		@XmlElement(name = "autoScalingGroup", type = AutoScalingGroup.class),
		@XmlElement(name = "instanceGroup", type = InstanceGroup.class),
		@XmlElement(name = "securityGroup", type = SecurityGroup.class),
		@XmlElement(name = "waitCondition", type = WaitCondition.class),
		@XmlElement(name = "waitConditionHandle", type = WaitConditionHandle.class),
		@XmlElement(name = "network", type = Network.class),
		@XmlElement(name = "router", type = Router.class),
		@XmlElement(name = "subnet", type = Subnet.class),
		@XmlElement(name = "otherResource", type = UnsupportedResource.class)
	})
    private List<ResourceBase> resource;

    // Never returns null; the list is created once and kept, so additions made through the
    // returned list persist in this object.
    public List<ResourceBase> getResource() {
        if (resource == null){
            resource = new ArrayList<ResourceBase>();
        }
        return resource;
    }
    // Returns the first StackResource whose name equals layerName, or null; a resource with that
    // name but another class is skipped, and a null layerName matches a stack with a null name.
    public StackResource getLayerResource(String layerName)
    {
        for (ResourceBase resourceBase : getResource()) {
            if (StringUtils.equals(layerName, resourceBase.getName()) && resourceBase instanceof StackResource) {
                return (StackResource) resourceBase;
            }
        }
        return null;
    }
    // Collects every StackResource in list order into a fresh list, so changing the result does
    // not alter the held resource list.
    public List<StackResource> getLayerResources()
    {
        final List<StackResource> list = new ArrayList<StackResource>();
        for (ResourceBase resourceBase : getResource())  {
            if(resourceBase instanceof StackResource) {
                final StackResource stackResource = (StackResource) resourceBase;
               list.add(stackResource);
            }

        }
        return list;
    }
    @JsonIgnore
    public List<ResourceBase> getResourcesByResourceType(ResourceType type) {
        List<ResourceBase> list = new ArrayList<ResourceBase>();
        for (ResourceBase resource : getResource()) {
            if (type.equals(resource.getResourceType())){
                list.add(resource);
            }
        }
        return list;
    }

    @JsonIgnore
    public List<ResourceBase> getResourcesByType(String type) {
        List<ResourceBase> list = new ArrayList<ResourceBase>();
        for (ResourceBase resource : getResource()) {
            if (StringUtils.equals(type, resource.getType())){
                list.add(resource);
            }
        }
        return list;
    }

    @JsonIgnore
    public ResourceBase getResourceByName(String name){
        for (ResourceBase resource : getResource()) {
            if (StringUtils.equals(name, resource.getName())){
                return resource;
            }
        }
        return null;
    }

}
