/*
 * Models one subnet resource: address range, allocation pools, DNS servers, DHCP flag, gateway, IP
 * version, name, owning network id and value specs. JAXB binds it directly from the fields.
 * getResourceType fixes the type at SUBNET, and getType derives its string from that constant. No
 * setter checks its input, so a CIDR, gateway or version is kept exactly as given and is only
 * validated, if at all, wherever the resource is used.
 */
package org.talnonix.service.heat.template.resources.quantum;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.ResourceBase;

/**
 * A Heat resource representing an OpenStack quantum subnet.
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement(name = "subnet")
public class Subnet extends ResourceBase {

    private static final long serialVersionUID = -4095729254384003880L;

    /**
     * All pools are held in one unparsed string rather than a structured list.
     */
    private String allocationPools;

    private String cidr;

    /**
     * No default list, so this is null until set. The setter keeps the caller's list and the
     * getter hands back the same one, so changes on either side show on both.
     */
    private List<String> dnsNameServers;

    /**
     * A boxed Boolean, so null means unset, which is distinct from false.
     */
    private Boolean enableDhcp;

    private String gatewayIp;

    /**
     * A Long with no range check, so values other than 4 or 6 are stored unchanged; null means
     * unset.
     */
    private Long ipVersion;

    private String subnetName;

    /**
     * The owning network is referenced by id only, not by a Network object.
     */
    private String networkId;

    private String valueSpecs;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.SUBNET;
    }

    /**
     * Derived from getResourceType, so both methods always agree.
     */
    @Override
    public String getType() {
        return getResourceType().value();
    }

    public String getAllocationPools() {
        return allocationPools;
    }

    public void setAllocationPools( String allocationPools ) {
        this.allocationPools = allocationPools;
    }

    public String getCidr() {
        return cidr;
    }

    public void setCidr( String cidr ) {
        this.cidr = cidr;
    }

    public Boolean getEnableDhcp() {
        return enableDhcp;
    }

    public void setEnableDhcp( Boolean enableDhcp ) {
        this.enableDhcp = enableDhcp;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    public void setGatewayIp( String gatewayIp ) {
        this.gatewayIp = gatewayIp;
    }

    public Long getIpVersion() {
        return ipVersion;
    }

    public void setIpVersion( Long ipVersion ) {
        this.ipVersion = ipVersion;
    }

    public String getSubnetName() {
        return subnetName;
    }

    public void setSubnetName( String subnetName ) {
        this.subnetName = subnetName;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId( String networkId ) {
        this.networkId = networkId;
    }

    public String getValueSpecs() {
        return valueSpecs;
    }

    public void setValueSpecs( String valueSpecs ) {
        this.valueSpecs = valueSpecs;
    }

    public List<String> getDnsNameServers() {
        return dnsNameServers;
    }

    public void setDnsNameServers( List<String> dnsNameServers ) {
        this.dnsNameServers = dnsNameServers;
    }
}
