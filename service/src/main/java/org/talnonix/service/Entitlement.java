/*
 * Pairs a resource string with the HTTP actions granted on it, marshalled as an entitlement
 * element. The resource is an attribute and each action is a child element. The action list is
 * created on first access.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "action" })
@XmlRootElement(name = "entitlement")
public class Entitlement implements Serializable {

    private static final long serialVersionUID = -2425103651408076785L;

    @XmlAttribute
    private String resource;

    // Field access maps this without an annotation: each HttpAction becomes an action element
    // holding its wire value, for example GET.
    private List<HttpAction> action;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    // Created on first use, so callers can append to it directly.
    public List<HttpAction> getAction() {
        if (action == null) {
            action = new ArrayList<HttpAction>();
        }
        return action;
    }
}
