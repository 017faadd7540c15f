/*
 * Builds a NetworkConfiguration whose only field set here is the default subnet name; the private
 * constructor makes newInstance the only way to get a builder.
 */
package org.talnonix.service.builders;

import org.talnonix.service.NetworkConfiguration;

public class NetworkConfigurationBuilder extends AbstractBuilder<NetworkConfiguration> {

    private NetworkConfigurationBuilder() {
        super(new NetworkConfiguration());
    }

    public static NetworkConfigurationBuilder newInstance() {
        return new NetworkConfigurationBuilder();
    }

    public NetworkConfigurationBuilder defaultSubnetName(String defaultSubnetName) {
        object.setDefaultSubnetName(defaultSubnetName);
        return this;
    }

}
