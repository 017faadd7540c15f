/*
 * Holds the list of service configuration blocks read from a services element and looks blocks up
 * by name. getService walks the list in order and returns the first block whose name equals the
 * argument, or null. getDefaultServiceBlock is that lookup with the name "default". There is no
 * setter, so blocks are added through the list that getServicesBlocks returns.
 */
package org.talnonix.service.heat.template.resources.metadata.cfninit;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines services initialization tasks. <xsd:element ref="services" minOccurs="0"/>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "servicesBlocks")
@XmlRootElement(name = "services")
public class Services implements Serializable {

    private static final long serialVersionUID = -5216186584689748164L;
    public static final String DEFAULT_SERVICES_BLOCK_NAME = "default";

    /**
     * Starts empty, so every lookup returns null until blocks are added to the list returned by
     * the getter.
     */
    private List<ServicesConfigurationBlock> servicesBlocks = new ArrayList<ServicesConfigurationBlock>();

    /**
     * Gets the value of the servicesBlocks property.
     */
    public List<ServicesConfigurationBlock> getServicesBlocks() {
        return servicesBlocks;
    }

    public ServicesConfigurationBlock getService( String serviceBlockName ) {
        for ( ServicesConfigurationBlock serviceConfigBlock: servicesBlocks ) {
            // Calling equals on the argument means a null name throws NullPointerException, while
            // blocks with a null name never match. With duplicates the first wins: for blocks
            // "default", "web", "default", a lookup of "default" returns the first one.
            if ( serviceBlockName.equals( serviceConfigBlock.getName() ) ) {
                return serviceConfigBlock;
            }
        }
        return null;
    }

    /**
     * Keeps Jackson from writing this derived lookup out as its own property.
     */
    @JsonIgnore
    public ServicesConfigurationBlock getDefaultServiceBlock() {
        return getService( Services.DEFAULT_SERVICES_BLOCK_NAME );
    }
}
