/*
 * Wrapper element projectEnvironment whose only content is a NetworkConfiguration child, written
 * through the field.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "networkConfiguration" })
@XmlRootElement(name = "projectEnvironment")
public class ProjectEnvironment implements Serializable {

    private static final long serialVersionUID = 1629781927168273739L;

    // Null until set; getNetworkConfiguration does not create it on demand.
    private NetworkConfiguration networkConfiguration;

    public NetworkConfiguration getNetworkConfiguration() {
        return networkConfiguration;
    }

    public void setNetworkConfiguration(NetworkConfiguration networkConfiguration) {
        this.networkConfiguration = networkConfiguration;
    }
}
