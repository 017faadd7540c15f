/*
 * Models one network resource with an admin state, a network name and value specs, bound by JAXB
 * straight from the fields. The type is fixed rather than stored: getResourceType always returns
 * NETWORK, and getType builds its string from that constant. Both type methods carry @JsonIgnore,
 * so Jackson output holds only the data fields and whatever the base class adds.
 */
package org.talnonix.service.heat.template.resources.quantum;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.ResourceBase;

/**
 * A Heat resource representing an OpenStack quantum network.
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement(name = "network")
public class Network extends ResourceBase {

    private static final long serialVersionUID = -1028196308101293056L;

    /**
     * A boxed Boolean, so null means the state was never set, which differs from false.
     */
    private Boolean adminStateUp;

    private String networkName;

    /**
     * Kept as one raw string; nothing in this class parses or checks it.
     */
    private String valueSpecs;

    @Override
    @JsonIgnore
    public ResourceType getResourceType() {
        return ResourceType.NETWORK;
    }

    /**
     * Derived from getResourceType, so changing the returned constant changes both methods
     * together.
     */
    @Override
    @JsonIgnore
    public String getType() {
        return getResourceType().value();
    }

    public Boolean getAdminStateUp() {
        return adminStateUp;
    }

    public void setAdminStateUp( Boolean adminStateUp ) {
        this.adminStateUp = adminStateUp;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName( String networkName ) {
        this.networkName = networkName;
    }

    public String getValueSpecs() {
        return valueSpecs;
    }

    public void setValueSpecs( String valueSpecs ) {
        this.valueSpecs = valueSpecs;
    }
}
