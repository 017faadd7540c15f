/*
 * Concrete launch resource that adds nothing to LaunchBase except its fixed type: both type
 * methods report LAUNCH_CONFIGURATION and are hidden from Jackson, so JSON names this subtype
 * through the launchConfiguration wrapper key declared on LaunchBase.
 */
package org.talnonix.service.heat.template.resources;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "launchConfiguration")
public class LaunchConfiguration extends LaunchBase {

    private static final long serialVersionUID = 5286019621288141630L;
    @Override
    @JsonIgnore
    public ResourceType getResourceType() {
        return ResourceType.LAUNCH_CONFIGURATION;
    }
    @Override
    @JsonIgnore
    public String getType() {
        return  ResourceType.LAUNCH_CONFIGURATION.value();
    }
}
