/*
 * Key pair record with an id, a name and a public key, all carried as attributes of one keypair
 * element and also Java-serializable.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "keypair")
public class Keypair implements Serializable {

    private static final long serialVersionUID = -4221632569519105175L;

    /**
     * Boxed, so an id not yet assigned stays null and JAXB leaves the attribute out.
     */
    @XmlAttribute
    private Long id;

    @XmlAttribute
    private String name;

    /**
     * Held as one attribute, so the whole key text travels as a single attribute value.
     */
    @XmlAttribute
    private String publicKey;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
