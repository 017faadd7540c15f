/*
 * Models one router resource with an admin state, a router name and value specs, bound by JAXB
 * from its fields. The resource type is fixed at ROUTER by getResourceType, and getType derives
 * its string from that constant. The remaining methods are plain accessors with no checks, so any
 * value, null included, is stored as given.
 */
package org.talnonix.service.heat.template.resources.quantum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.ResourceBase;

/**
 * A Heat resource representing an OpenStack quantum router.
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement(name = "router")
public class Router extends ResourceBase {

    private static final long serialVersionUID = 1935750612055579804L;

    /**
     * A boxed Boolean, so null stands for "not set" rather than false.
     */
    private Boolean adminStateUp;

    private String routerName;

    /**
     * Stored as an unparsed string.
     */
    private String valueSpecs;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.ROUTER;
    }

    /**
     * Reads the type through getResourceType, so both methods report the same type.
     */
    @Override
    public String getType() {
        return getResourceType().value();
    }

    public Boolean getAdminStateUp() {
        return adminStateUp;
    }

    public void setAdminStateUp( Boolean adminStateUp ) {
        this.adminStateUp = adminStateUp;
    }

    public String getRouterName() {
        return routerName;
    }

    public void setRouterName( String routerName ) {
        this.routerName = routerName;
    }

    public String getValueSpecs() {
        return valueSpecs;
    }

    public void setValueSpecs( String valueSpecs ) {
        this.valueSpecs = valueSpecs;
    }
}
