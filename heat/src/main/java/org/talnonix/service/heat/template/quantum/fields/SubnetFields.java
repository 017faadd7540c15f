/*
 * Pairs each subnet property, from address pools and CIDR through DHCP, gateway, IP version and
 * DNS servers, with its lowercase JSON key string.
 */
package org.talnonix.service.heat.template.quantum.fields;

import org.talnonix.service.heat.template.fields.JsonKey;

public enum SubnetFields implements JsonKey {

    ALLOCATION_POOLS("allocation_pools"),
    CIDR("cidr"),
    DNS_NAMESERVERS("dns_nameservers"),
    ENABLE_DHCP("enable_dhcp"),
    GATEWAY_IP("gateway_ip"),
    IP_VERSION("ip_version"),
    NAME("name"),
    NETWORK_ID("network_id"),
    VALUE_SPECS("value_specs");

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private String jsonKey;

    SubnetFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return this.jsonKey;
    }
}
