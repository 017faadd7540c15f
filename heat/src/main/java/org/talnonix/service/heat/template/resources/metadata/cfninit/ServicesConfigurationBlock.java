package org.talnonix.service.heat.template.resources.metadata.cfninit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines service initialization tasks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "services")
@XmlRootElement(name = "serviceConfigurationBlock")
public class ServicesConfigurationBlock implements Serializable {

    private static final long serialVersionUID = 2916573640576149314L;

    /**
     * Marshalled as an XML attribute of the block element, not as a child element.
     */
    @XmlAttribute
    private String name;

    /**
     * Starts empty, never null, so getService can iterate without a check.
     */
    private List<ServiceConfiguration> services = new ArrayList<ServiceConfiguration>();

    /**
     * Gets the value of the services property.
     */
    public List<ServiceConfiguration> getServices() {
        // Returns the live list; changes made by callers alter this block directly.
        return services;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName( String value ) {
        this.name = value;
    }

    /**
     * Returns the first service with a matching name, or null if none matches or the list is
     * empty. A null serviceName throws NullPointerException, while a service with a null name is
     * simply skipped.
     */
    public ServiceConfiguration getService( String serviceName ) {
        for ( ServiceConfiguration serviceConfiguration: services ) {
            if ( serviceName.equals( serviceConfiguration.getName() ) ) {
                return serviceConfiguration;
            }
        }
        return null;
    }
}
