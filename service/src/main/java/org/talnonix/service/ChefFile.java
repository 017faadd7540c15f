/*
 * Holds the list of ChefCookbook entries for a chefFile element. The list is exposed only through
 * a getter that creates it, so callers fill it in place.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "cookbooks" })
@XmlRootElement(name = "chefFile")
public class ChefFile implements Serializable {

    private static final long serialVersionUID = -4402582880442777100L;

    // Field access maps this list without an annotation, as one cookbooks child element per entry.
    private List<ChefCookbook> cookbooks;

    // Created on first use, so callers can append to it directly.
    public List<ChefCookbook> getCookbooks() {
        if (cookbooks == null) {
            cookbooks = new ArrayList<ChefCookbook>();
        }
        return cookbooks;
    }
}
